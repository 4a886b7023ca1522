/*
 * Gives typed access to the views of the taskToolbarScroll layout: two buttons, a linear content
 * layout, a toolbar and a scroll view under a CoordinatorLayout root, plus an included bar wrapped
 * in its own TaskRadioFilter2Binding. bind finds each child by id in a fixed order and throws
 * naming the first one missing. The included bar's inner views are reached through includedBar.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

public final class TaskToolbarScrollBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Nested binding built from the view found under ViewIds.includedBar rather than held as a plain
   * view.
   */
  @NonNull
  public final TaskRadioFilter2Binding includedBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  public TaskToolbarScrollBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull LinearLayout contentLayout, @NonNull TaskRadioFilter2Binding includedBar,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.contentLayout = contentLayout;
    this.includedBar = includedBar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskToolbarScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return TaskToolbarScrollBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static TaskToolbarScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only gives layout params; addView does the attaching,
    // and a null parent with attachToParent true fails there.
    View root = inflater.inflate(LayoutIds.taskToolbarScroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TaskToolbarScrollBinding.bind(root);
  }

  @NonNull
  public static TaskToolbarScrollBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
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

      id = ViewIds.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.includedBar;
      // Taken as a plain View because the next step wraps it; the null check ensures
      // TaskRadioFilter2Binding.bind never gets null.
      View includedBar = ViewBindings.findChildViewById(rootView, id);
      if (includedBar == null) {
        break missingId;
      }
      // The nested bind runs before the scrollView and toolbar lookups, so it is called even when
      // one of those is later found missing and the outer bind throws.
      TaskRadioFilter2Binding binding_includedBar = TaskRadioFilter2Binding.bind(includedBar);

      id = ViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast here without a check, so a root other than a CoordinatorLayout throws
      // ClassCastException after every lookup has passed.
      return new TaskToolbarScrollBinding((CoordinatorLayout) rootView, firstButton, secondButton,
          contentLayout, binding_includedBar, scrollView, toolbar);
    }
    // id is left at the first failing lookup, for example ViewIds.scrollView when only the scroll
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
