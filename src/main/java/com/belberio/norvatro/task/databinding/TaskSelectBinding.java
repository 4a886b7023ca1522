/*
 * Gives typed access to the views of the taskSelect layout. bind finds two buttons, a list, a
 * divider and a footer by id, in that order, and uses the root itself as listLayout, so rootView
 * and listLayout refer to one object. A failed lookup stops the sequence and is thrown with its
 * resource name.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

public final class TaskSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final RecyclerView itemList;

  /**
   * bind sets this to the root itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final Button secondButton;

  public TaskSelectBinding(@NonNull ConstraintLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull ConstraintLayout listLayout,
      @NonNull RecyclerView itemList, @NonNull View divider,
      @NonNull ConstraintLayout footerLayout) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.listLayout = listLayout;
    this.itemList = itemList;
    this.divider = divider;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the new root for bind; parent only supplies layout params.
    View root = inflater.inflate(LayoutIds.taskSelect, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // With firstButton present and secondButton absent, id is ViewIds.secondButton at the break
      // and the message names it.
      id = ViewIds.firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ViewIds.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches only its
      // descendants; a root that is not a ConstraintLayout throws ClassCastException after the
      // button lookups.
      ConstraintLayout listLayout = (ConstraintLayout) rootView;

      id = ViewIds.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // listLayout fills both the rootView and listLayout parameters.
      return new TaskSelectBinding(listLayout, firstButton, secondButton, listLayout, itemList,
          divider, footerLayout);
    }
    // Reached only through a break, with id set to the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
