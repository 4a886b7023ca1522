/*
 * Binds the views of one layout whose root is a ConstraintLayout holding a header, two dividers,
 * three RecyclerViews, a footer, a spacer and a bottom layout. The inflate overloads build the
 * view tree and hand it to bind. bind finds each child by id and stops at the first one that is
 * absent, so a binding it returns holds every view. The root appears both as rootView and as
 * contentLayout, and both fields refer to the same object.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutResourceIds;
import app.res.ResourceIds;

public final class DetailListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listThree;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final View spacerView;

  /**
   * Arguments are positional and follow the lookup order in bind rather than the field order, so a
   * new view must be added at the matching position in both places.
   */
  public DetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull TextView headerText, @NonNull View dividerOne, @NonNull View dividerTwo,
      @NonNull RecyclerView listOne, @NonNull RecyclerView listTwo, @NonNull TextView footerText,
      @NonNull RecyclerView listThree, @NonNull View spacerView,
      @NonNull ConstraintLayout bottomLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerText = headerText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.footerText = footerText;
    this.listThree = listThree;
    this.spacerView = spacerView;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without attaching. Attaching, when asked, happens on the next line, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.detailList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so on the first miss the break leaves id
    // naming that view. For example, if listTwo is absent, headerText through listOne have already
    // been found and the message names listTwo.
    missingId: {
      // The root itself serves as the content layout. This cast throws ClassCastException before
      // any lookup if the layout's root is some other type.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ResourceIds.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ResourceIds.dividerOne;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = ResourceIds.dividerTwo;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = ResourceIds.listOne;
      RecyclerView listOne = ViewBindings.findChildViewById(rootView, id);
      if (listOne == null) {
        break missingId;
      }

      id = ResourceIds.listTwo;
      RecyclerView listTwo = ViewBindings.findChildViewById(rootView, id);
      if (listTwo == null) {
        break missingId;
      }

      id = ResourceIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIds.listThree;
      RecyclerView listThree = ViewBindings.findChildViewById(rootView, id);
      if (listThree == null) {
        break missingId;
      }

      id = ResourceIds.spacerView;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = ResourceIds.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      return new DetailListBinding((ConstraintLayout) rootView, contentLayout,
          headerText, dividerOne, dividerTwo, listOne, listTwo, footerText, listThree, spacerView,
          bottomLayout);
    }
    // The numeric id is turned back into its resource name so the message names the view instead
    // of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
