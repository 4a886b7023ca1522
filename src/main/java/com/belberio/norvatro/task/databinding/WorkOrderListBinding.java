/*
 * Binds the work order list screen. Its CoordinatorLayout root holds a submit button, a content
 * layout, a list, a search field, a swipe-refresh layout and a toolbar. inflate builds the tree,
 * and bind finds the six children in that order. bind throws a NullPointerException naming the
 * first absent id, so a returned binding has every field set.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WorkOrderListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final EditText searchEdit;

  /**
   * Uses the same ViewIds.refreshLayout constant that WorkOrderHandleDetailBinding reads as a
   * NestedScrollView; the type is checked per layout, and here the view must be a
   * SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  public WorkOrderListBinding(@NonNull CoordinatorLayout rootView, @NonNull Button submitButton,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView listView,
      @NonNull EditText searchEdit, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.searchEdit = searchEdit;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params; when attachToParent is true, the view is added below
    // and parent must not be null.
    View root = inflater.inflate(com.belberio.norvatro.task.LayoutIds.workOrderList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.belberio.norvatro.task.ViewIds.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.searchEdit;
      // The view must be an EditText or a subclass of it; another widget under this id fails with
      // ClassCastException at this assignment.
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout, even
      // after all six lookups have succeeded.
      return new WorkOrderListBinding((CoordinatorLayout) rootView, submitButton, contentLayout,
          listView, searchEdit, refreshLayout, toolbar);
    }
    // id still holds the failed lookup's id, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
