/*
 * Binds a CoordinatorLayout screen with a collapsing toolbar, a NestedScrollView, a button and an
 * included content section wrapped in TaskRatingBinding. inflate uses LayoutIds.collapsingToolbar
 * and passes the root to bind. bind looks up five children in order and nests the included
 * section's binding. The first ID it cannot find is named in a thrown NullPointerException.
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

public final class WorkOrderOperationCommonBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Button button;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding for the included section found under ViewIds.contentBinding, built by
   * TaskRatingBinding.bind on that section's root.
   */
  @NonNull
  public final TaskRatingBinding contentBinding;

  public WorkOrderOperationCommonBinding(@NonNull CoordinatorLayout root, @NonNull Button button,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TaskRatingBinding contentBinding) {
    this.root = root;
    this.button = button;
    this.collapsingToolbar = collapsingToolbar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.contentBinding = contentBinding;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static WorkOrderOperationCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderOperationCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID here is LayoutIds.collapsingToolbar. Attaching is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.collapsingToolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderOperationCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its ID in id before searching. A layout missing only the scroll view
      // breaks after two successful lookups, with id equal to ViewIds.collapsingScrollView.
      id = ViewIds.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = ViewIds.collapsingScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Looked up last, so the included section is bound only after every other child exists.
      id = ViewIds.contentBinding;
      View contentBinding = ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }
      // TaskRatingBinding.bind runs on the found include root before the outer binding is
      // constructed.
      TaskRatingBinding binding_contentBinding = TaskRatingBinding.bind(contentBinding);

      return new WorkOrderOperationCommonBinding((CoordinatorLayout) rootView, button, collapsingToolbar,
          scrollView, toolbar, binding_contentBinding);
    }
    // Reached only through a break; the resource name, not the number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
