/*
 * Gives typed access to the six child views of the taskEmptyState layout plus its root. inflate
 * builds the view tree and hands its root to bind, which looks up each child by id and constructs
 * the binding only when none is absent. Because findChildViewById is generic, a view found under
 * the right id but of another type fails with ClassCastException at the assignment, not with the
 * missing-view exception.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

public final class TaskEmptyStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout emptyFrame;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView messageText;

  public TaskEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout emptyFrame, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView iconView, @NonNull RecyclerView listView,
      @NonNull TextView messageText, @NonNull View divider) {
    this.rootView = rootView;
    this.emptyFrame = emptyFrame;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.listView = listView;
    this.messageText = messageText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the next step so the inflated
    // root, not parent, is what gets bound.
    View root = inflater.inflate(LayoutIds.taskEmptyState, parent, false);
    // Passing true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskEmptyStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The six lookups run top to bottom and stop at the first null; with emptyFrame and
      // contentLayout present but iconView absent, the message names the iconView id.
      id = ViewIds.emptyFrame;
      FrameLayout emptyFrame = ViewBindings.findChildViewById(rootView, id);
      if (emptyFrame == null) {
        break missingId;
      }

      id = ViewIds.emptyContentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = ViewIds.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The divider is stored from the bottomDivider id.
      id = ViewIds.bottomDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new TaskEmptyStateBinding((ConstraintLayout) rootView, emptyFrame, contentLayout,
          iconView, listView, messageText, divider);
    }
    // id still names the failed lookup; getResourceName turns it into a package:type/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
