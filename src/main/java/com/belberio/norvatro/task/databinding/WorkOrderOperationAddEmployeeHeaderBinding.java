/*
 * Gives typed access to a search icon and a text input in the layout at LayoutIds.taskSearch2.
 * inflate builds the tree and hands its root to bind, which checks both children and either
 * returns a binding or throws naming the one that is missing.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

public final class WorkOrderOperationAddEmployeeHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final EditText inputText;

  public WorkOrderOperationAddEmployeeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull EditText inputText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkOrderOperationAddEmployeeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return WorkOrderOperationAddEmployeeHeaderBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderOperationAddEmployeeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is taskSearch2, and attachToRoot is false, so the parent only lends layout
    // params; addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.taskSearch2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return WorkOrderOperationAddEmployeeHeaderBinding.bind(root);
  }

  @NonNull
  public static WorkOrderOperationAddEmployeeHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.searchIcon;
      // iconImage comes from ViewIds.searchIcon, and inputText below from ViewIds.searchInput.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.searchInput;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a ConstraintLayout throws ClassCastException
      // after both lookups succeed.
      return new WorkOrderOperationAddEmployeeHeaderBinding((ConstraintLayout) rootView, iconImage, inputText);
    }
    // id holds whichever lookup came back null first; ViewIds.searchIcon is checked before
    // ViewIds.searchInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
