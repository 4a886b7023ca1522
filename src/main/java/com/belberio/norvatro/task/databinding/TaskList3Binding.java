/*
 * Binds the LayoutIds.taskList3 screen: a CoordinatorLayout root holding two checkable tabs, two
 * count labels, a back button, a RelativeLayout content area, a list, a swipe-refresh container, a
 * toolbar, a title and a bottom ConstraintLayout. bind looks up all eleven children in a fixed
 * order and stops at the first one that is not found. inflate creates the tree and reaches the
 * same checks.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;
import com.belberio.lib.common.view.text.CheckedCountTextView;

public final class TaskList3Binding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CheckedTextView firstTab;

  @NonNull
  public final CheckedTextView secondTab;

  @NonNull
  public final ImageButton backButton;

  /**
   * CheckedCountTextView comes from the shared library. bind only casts to it, so the view with
   * this id must be that class or a subclass.
   */
  @NonNull
  public final CheckedCountTextView firstCountText;

  @NonNull
  public final CheckedCountTextView secondCountText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Named topBar but filled from the constructor's toolbar argument, which bind finds under
   * ViewIds.toolbar.
   */
  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  public TaskList3Binding(@NonNull CoordinatorLayout rootView, @NonNull CheckedTextView firstTab,
      @NonNull CheckedTextView secondTab, @NonNull ImageButton backButton,
      @NonNull CheckedCountTextView firstCountText, @NonNull CheckedCountTextView secondCountText,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull Toolbar toolbar, @NonNull TextView titleText,
      @NonNull ConstraintLayout bottomLayout) {
    this.rootView = rootView;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.backButton = backButton;
    this.firstCountText = firstCountText;
    this.secondCountText = secondCountText;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topBar = toolbar;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskList3Binding bind(@NonNull View rootView) {
    // Lookups run in field order, tabs first. When several children are absent, only the earliest
    // in this order is reported.
    int id = ViewIds.firstTab;
    CheckedTextView firstTab = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
    if (firstTab != null) {
      id = ViewIds.secondTab;
      CheckedTextView secondTab = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTab != null) {
        id = ViewIds.backButton;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
          id = ViewIds.firstCountText;
          CheckedCountTextView firstCountText =
              (CheckedCountTextView) ViewBindings.findChildViewById(rootView, id);
          if (firstCountText != null) {
            id = ViewIds.secondCountText;
            CheckedCountTextView secondCountText =
                (CheckedCountTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondCountText != null) {
              id = ViewIds.contentLayout;
              RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
              if (contentLayout != null) {
                id = ViewIds.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                  id = ViewIds.refreshLayout;
                  SwipeRefreshLayout refreshLayout =
                      (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                  if (refreshLayout != null) {
                    // ViewIds.toolbar is the same constant that
                    // WorkOrderOperationModifyTimeBinding and WorkOrderOperationNoticeBinding look
                    // up, each casting the result to Toolbar.
                    id = ViewIds.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                      // Uses the plain titleText id, while the form, detail and summary layouts
                      // use their own prefixed title ids.
                      id = ViewIds.titleText;
                      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                      if (titleText != null) {
                        id = ViewIds.bottomLayout;
                        ConstraintLayout bottomLayout =
                            (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (bottomLayout != null) {
                          // The root is cast only here, once all eleven children are found. A
                          // non-CoordinatorLayout root then throws ClassCastException rather than
                          // the NullPointerException below.
                          return new TaskList3Binding((CoordinatorLayout) rootView, firstTab,
                              secondTab, backButton, firstCountText, secondCountText, contentLayout,
                              recyclerView, refreshLayout, toolbar, titleText, bottomLayout);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached from any failed level of the nesting; id names the child that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static TaskList3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is not attached and gets no layout params from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value as the list root, and parent, when given, still supplies
    // layout params for it.
    View root = inflater.inflate(LayoutIds.taskList3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so a child that is not found leaves the root already attached
    // to parent when the exception is thrown.
    return bind(root);
  }
}
