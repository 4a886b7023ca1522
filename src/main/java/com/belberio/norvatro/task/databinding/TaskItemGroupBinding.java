/*
 * Binds a ConstraintLayout that contains two included layouts, a task item and a task info
 * section. bind takes the root itself as the container. It then finds each included root by id and
 * wraps it in its own binding class, throwing with the missing id's name if either cannot be
 * found.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

public final class TaskItemGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it with the cast root rather than with a looked-up child.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TaskItemBinding taskItem;

  @NonNull
  public final TaskInfoBinding taskInfo;

  public TaskItemGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TaskItemBinding taskItem,
      @NonNull TaskInfoBinding taskInfo) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.taskItem = taskItem;
    this.taskInfo = taskInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the root; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.taskItemGroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a wrong root type fails with ClassCastException before any id
      // lookup.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;
      id = ViewIds.taskItem;
      View taskItem = ViewBindings.findChildViewById(rootView, id);
      if (taskItem == null) {
        break missingId;
      }
      // The included view found here becomes the root passed to TaskItemBinding.bind.
      TaskItemBinding binding_taskItem = TaskItemBinding.bind(taskItem);

      id = ViewIds.taskInfo;
      View taskInfo = ViewBindings.findChildViewById(rootView, id);
      if (taskInfo == null) {
        break missingId;
      }
      TaskInfoBinding binding_taskInfo = TaskInfoBinding.bind(taskInfo);

      return new TaskItemGroupBinding((ConstraintLayout) rootView, containerLayout, binding_taskItem,
          binding_taskInfo);
    }
    // Names taskItem's id if the first lookup failed, otherwise taskInfo's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
