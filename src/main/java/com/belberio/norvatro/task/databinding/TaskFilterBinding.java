/*
 * Gives typed access to the views of the taskFilter layout. bind looks up seven children by id,
 * one after another, and takes the root itself as filterLayout, so the finished binding exposes
 * the root under two fields. Any null lookup ends the labeled block, and the recorded id is thrown
 * as a NullPointerException naming that resource.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

public final class TaskFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final RadioButton secondOption;

  @NonNull
  public final View divider;

  /**
   * bind passes the root for both this field and rootView, so they hold the same object.
   */
  @NonNull
  public final ConstraintLayout filterLayout;

  public TaskFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull ConstraintLayout filterLayout,
      @NonNull RadioButton firstOption, @NonNull RadioButton secondOption,
      @NonNull RadioGroup optionGroup, @NonNull View divider,
      @NonNull ConstraintLayout footerLayout) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.filterLayout = filterLayout;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.optionGroup = optionGroup;
    this.divider = divider;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout params; attachToRoot false makes inflate return the
    // new root for bind.
    View root = inflater.inflate(LayoutIds.taskFilter, parent, false);
    // A null parent with this flag set throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups are ordered, so the earliest absent view is the one reported; if firstButton
      // exists but secondButton does not, the message names the secondButton id.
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

      // The root cannot be found by id because findChildViewById searches only below it, so it is
      // cast directly; a root that is not a ConstraintLayout throws ClassCastException here, after
      // the two button lookups but before the rest.
      ConstraintLayout filterLayout = (ConstraintLayout) rootView;

      id = ViewIds.firstOption;
      RadioButton firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = ViewIds.secondOption;
      RadioButton secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = ViewIds.optionGroup;
      RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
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

      // filterLayout fills both the rootView and filterLayout parameters.
      return new TaskFilterBinding(filterLayout, firstButton, secondButton, filterLayout,
          firstOption, secondOption, optionGroup, divider, footerLayout);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
