/*
 * Binds the work order handling screen. Its ConstraintLayout root holds an action button, a
 * collapsing toolbar, a content layout, a scroll view, a toolbar and a nested section that has its
 * own binding class. bind looks up each part in that order. For the nested section it finds the
 * section's root view and passes it to LayoutWorkOrderHandleBinding.bind, so the inner binding is
 * built only after the five views before it are found. Any missing id here stops the process with
 * a NullPointerException that names that id.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class WorkOrderHandleDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Found under the id contentLayoutHandle, not contentLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Found under the id refreshLayout; in this layout that view must be a NestedScrollView, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A child binding rather than a view; it wraps the subtree found under the handleBinding id.
   */
  @NonNull
  public final LayoutWorkOrderHandleBinding handleBinding;

  public WorkOrderHandleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout contentLayout, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull LayoutWorkOrderHandleBinding handleBinding) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.collapsingToolbar = collapsingToolbar;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.handleBinding = handleBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkOrderHandleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderHandleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params; when attachToParent is true, the view is added below
    // and parent must not be null.
    View root = inflater.inflate(com.belberio.norvatro.task.LayoutIds.workOrderHandleDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderHandleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.belberio.norvatro.task.ViewIds.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.contentLayoutHandle;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.refreshLayout;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.handleBinding;
      // Fetched as a plain View and handed to the nested bind, which does its own typed lookups
      // inside it.
      View handleBinding = ViewBindings.findChildViewById(rootView, id);
      if (handleBinding == null) {
        break missingId;
      }
      // Nothing here catches exceptions from the nested bind, so a view missing inside the section
      // surfaces from that call rather than from the throw below.
      LayoutWorkOrderHandleBinding binding_handleBinding = LayoutWorkOrderHandleBinding.bind(handleBinding);

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new WorkOrderHandleDetailBinding((ConstraintLayout) rootView, actionButton,
          collapsingToolbar, contentLayout, scrollView, toolbar, binding_handleBinding);
    }
    // Reached only through a break, so id names the first missing view among the six lookups, in
    // their listed order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
