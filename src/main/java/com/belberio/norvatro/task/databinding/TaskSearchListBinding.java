/*
 * Gives typed access to the views of the searchList layout: a ClearEditText input, a clear icon, a
 * filter bar, a list, a bottom bar and a count label under a ConstraintLayout root. bind looks
 * them up in that order and constructs the binding only when all six are found; otherwise it
 * throws with the name of the first missing id.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;
import com.belberio.lib.common.view.ClearEditText;

public final class TaskSearchListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final ConstraintLayout filterBar;

  @NonNull
  public final LinearLayoutCompat bottomBar;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final RecyclerView taskList;

  public TaskSearchListBinding(@NonNull ConstraintLayout rootView, @NonNull ClearEditText searchInput,
      @NonNull ImageView clearIcon, @NonNull ConstraintLayout filterBar,
      @NonNull RecyclerView taskList, @NonNull LinearLayoutCompat bottomBar,
      @NonNull TextView countLabel) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.filterBar = filterBar;
    this.taskList = taskList;
    this.bottomBar = bottomBar;
    this.countLabel = countLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root for bind, while parent only supplies
    // layout params.
    View root = inflater.inflate(LayoutIds.searchList, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskSearchListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.searchInput;
      // A view under the searchInput id that is not a ClearEditText throws ClassCastException at
      // this assignment, since findChildViewById casts to the target type.
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ViewIds.clearIcon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      // filterBar is found under the searchFilterLayout id; if the input and icon exist but this
      // does not, the message names searchFilterLayout.
      id = ViewIds.searchFilterLayout;
      ConstraintLayout filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = ViewIds.taskList;
      RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      id = ViewIds.bottomBar;
      LinearLayoutCompat bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = ViewIds.countLabel;
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new TaskSearchListBinding((ConstraintLayout) rootView, searchInput, clearIcon, filterBar,
          taskList, bottomBar, countLabel);
    }
    // id holds the failed lookup, and getResourceName turns it into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
