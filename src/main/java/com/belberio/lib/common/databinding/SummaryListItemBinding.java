/*
 * Binds a list item layout whose ConstraintLayout root contains an inner body layout, a subtitle,
 * a constraint Group, a RecyclerView and six labels. inflate builds the tree and passes it to
 * bind. bind resolves the ten children by id and throws on the first one that is absent. The root
 * fills both rootView and containerLayout.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutResourceIds;
import app.res.ResourceIds;

public final class SummaryListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * A ConstraintLayout Group has no children of its own. It applies visibility and elevation to
   * the views whose ids it references, so toggling it affects those views together.
   */
  @NonNull
  public final Group detailGroup;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView subtitleText;

  /**
   * Arguments are positional, with subtitleText fourth and the labels last in one-to-six order.
   * Calls must follow this list rather than the alphabetical field order.
   */
  public SummaryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView subtitleText, @NonNull Group detailGroup, @NonNull RecyclerView itemList,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
      @NonNull TextView labelFour, @NonNull TextView labelFive, @NonNull TextView labelSix) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.containerLayout = containerLayout;
    this.subtitleText = subtitleText;
    this.detailGroup = detailGroup;
    this.itemList = itemList;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added to it directly after
    // inflation.
    View root = inflater.inflate(LayoutResourceIds.summaryListItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bodyLayout is checked before the root is cast. An absent bodyLayout is therefore reported
      // even when the root has the wrong type.
      id = ResourceIds.bodyLayout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      // containerLayout is the root cast to ConstraintLayout. Another ViewGroup type as root
      // throws ClassCastException here, once bodyLayout has been found.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = ResourceIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.detailGroup;
      Group detailGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailGroup == null) {
        break missingId;
      }

      id = ResourceIds.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // The labels are looked up in one-to-six order. For example, with labelThree and labelFive
      // both absent, the break happens at labelThree and only that name appears in the message.
      id = ResourceIds.labelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ResourceIds.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ResourceIds.labelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = ResourceIds.labelFour;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = ResourceIds.labelFive;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = ResourceIds.labelSix;
      TextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and containerLayout.
      return new SummaryListItemBinding((ConstraintLayout) rootView, bodyLayout, containerLayout,
          subtitleText, detailGroup, itemList, labelOne, labelTwo, labelThree, labelFour, labelFive,
          labelSix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
