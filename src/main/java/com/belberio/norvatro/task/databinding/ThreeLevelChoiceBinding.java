/*
 * Gives typed access to the views of the layout at LayoutIds.taskDetail2: three RecyclerViews, a
 * title, a button, and placeholder, divider and footer views in a ConstraintLayout root. inflate
 * builds the tree and passes its root to bind, which checks eight children by id, uses the root
 * itself as contentLayout, and throws naming the first child it cannot find. rootView and
 * contentLayout therefore end up as the same object.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

public final class ThreeLevelChoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final View footerView;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View placeholderView;

  /**
   * Constructor parameters follow a different order from the field declarations, with
   * placeholderView fourth and dividerView and footerView last; each is stored by name, so only
   * call sites need this exact order.
   */
  public ThreeLevelChoiceBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull ConstraintLayout contentLayout, @NonNull View placeholderView,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
      @NonNull RecyclerView thirdList, @NonNull TextView titleText,
      @NonNull View dividerView, @NonNull View footerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.firstList = firstList;
    this.footerView = footerView;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.titleText = titleText;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeLevelChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return ThreeLevelChoiceBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeLevelChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.taskDetail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ThreeLevelChoiceBinding.bind(root);
  }

  @NonNull
  public static ThreeLevelChoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // actionButton is found under ViewIds.secondButton, and titleText further down under
      // ViewIds.detailTitleText.
      id = ViewIds.secondButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast comes after the button lookup, so a missing button is reported before a wrong
      // root type could throw ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.placeholderView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // The three lists are looked up first, second, third; a view with one of these ids that is
      // not a RecyclerView throws ClassCastException at the assignment rather than returning null.
      id = ViewIds.firstList;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = ViewIds.secondList;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = ViewIds.thirdList;
      RecyclerView thirdList = ViewBindings.findChildViewById(rootView, id);
      if (thirdList == null) {
        break missingId;
      }

      id = ViewIds.detailTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      return new ThreeLevelChoiceBinding((ConstraintLayout) rootView, actionButton, contentLayout,
          placeholderView, firstList, secondList, thirdList, titleText, dividerView, footerView);
    }
    // id still holds the first failing lookup, for example ViewIds.footerView when every view but
    // the footer is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
