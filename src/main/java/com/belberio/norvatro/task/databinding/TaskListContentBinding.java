/*
 * Binds the LayoutIds.taskListContent layout: a ConstraintLayout root holding a nested empty-state
 * view and an image list. bind finds the empty-state view and wraps it with the library's
 * ImageTextBinding.bind before looking up the list. The nested binding is therefore built first,
 * and the root is cast only once both children are in hand.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;
import com.belberio.lib.common.databinding.ImageTextBinding;

public final class TaskListContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its own children are reached through it.
   */
  @NonNull
  public final ImageTextBinding emptyState;

  @NonNull
  public final RecyclerView commentImages;

  public TaskListContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextBinding emptyState, @NonNull RecyclerView commentImages) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.commentImages = commentImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskListContentBinding bind(@NonNull View rootView) {
    int id = ViewIds.emptyState;
    View emptyState = ViewBindings.findChildViewById(rootView, id);
    if (emptyState != null) {
      // Runs before the commentImages lookup, so any exception from ImageTextBinding.bind surfaces
      // before the list is checked.
      ImageTextBinding binding_emptyState = ImageTextBinding.bind(emptyState);
      // The same commentImages id that TaskItemDetailBinding resolves inside its panel.
      id = ViewIds.commentImages;
      RecyclerView commentImages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commentImages != null) {
        return new TaskListContentBinding((ConstraintLayout) rootView, binding_emptyState,
            commentImages);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static TaskListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the content root. addView, when requested, happens before
    // bind checks the children.
    View root = inflater.inflate(LayoutIds.taskListContent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
