/*
 * Gives typed access to the views of the taskCollapsing layout, which has a CoordinatorLayout
 * root. inflate creates the tree and passes its root to bind, which finds five required children
 * by id in a fixed order and throws naming the first one missing. One of them is an included
 * layout, wrapped in its own InputInfoPanelBinding so its inner views are reached through
 * includedToolbar.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class TaskCollapsingBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nested binding for the included layout, built from the view found under
   * ViewIds.includedToolbar rather than held as a plain view reference.
   */
  @NonNull
  public final InputInfoPanelBinding includedToolbar;

  public TaskCollapsingBinding(@NonNull CoordinatorLayout rootView, @NonNull Button actionButton,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull InputInfoPanelBinding includedToolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.collapsingToolbar = collapsingToolbar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.includedToolbar = includedToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCollapsingBinding inflate(@NonNull LayoutInflater inflater) {
    return TaskCollapsingBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCollapsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false and addView below does
    // the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.taskCollapsing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TaskCollapsingBinding.bind(root);
  }

  @NonNull
  public static TaskCollapsingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Field names do not match ids here: actionButton comes from ViewIds.primaryButton, and
      // scrollView, further down, from ViewIds.refreshContainer.
      id = ViewIds.primaryButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = ViewIds.refreshContainer;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.includedToolbar;
      // Fetched as a plain View because the next step wraps it; the null check comes first, so
      // InputInfoPanelBinding.bind never receives null.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      InputInfoPanelBinding binding_includedToolbar = InputInfoPanelBinding.bind(includedToolbar);

      // The root is cast without a check, so a root that is not a CoordinatorLayout throws
      // ClassCastException only after all five lookups succeed.
      return new TaskCollapsingBinding((CoordinatorLayout) rootView, actionButton, collapsingToolbar,
          scrollView, toolbar, binding_includedToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
