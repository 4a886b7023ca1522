/*
 * Gives typed access to the views of the taskList layout: a CoordinatorLayout screen with a
 * toolbar, a back button, a title, count and filter texts, a swipe-refresh container and a
 * RecyclerView, an empty-state layout and a bottom layout. inflate creates the tree and passes its
 * root to bind, which finds nine required children by id in a fixed order. bind either returns a
 * binding with every field set or throws naming the first child it could not find.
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

public final class TaskListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CheckedCountTextView countText;

  @NonNull
  public final CheckedTextView filterText;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * bottomLayout is the last constructor parameter even though it is the second field declared, so
   * call sites must keep this parameter order.
   */
  public TaskListBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton backButton,
      @NonNull CheckedCountTextView countText, @NonNull CheckedTextView filterText,
      @NonNull RelativeLayout emptyLayout, @NonNull RecyclerView listView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView titleText, @NonNull ConstraintLayout bottomLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.countText = countText;
    this.filterText = filterText;
    this.emptyLayout = emptyLayout;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return TaskListBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static TaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params; addView below does the
    // attaching, and with attachToParent true a null parent fails there.
    View root = inflater.inflate(LayoutIds.taskList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TaskListBinding.bind(root);
  }

  @NonNull
  public static TaskListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.backButton;
      // findChildViewById searches below the root and casts to the declared type, so a view with
      // this id of a different class throws ClassCastException rather than returning null.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.countText;
      CheckedCountTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ViewIds.filterText;
      CheckedTextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = ViewIds.emptyLayout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = ViewIds.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The swipe-refresh container is found by ViewIds.refreshContainer, and the title text below
      // by ViewIds.headerTitleText, not by ids matching the field names.
      id = ViewIds.refreshContainer;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.headerTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a CoordinatorLayout fails only after all nine
      // lookups succeed.
      return new TaskListBinding((CoordinatorLayout) rootView, backButton, countText, filterText,
          emptyLayout, listView, refreshLayout, toolbar, titleText, bottomLayout);
    }
    // id names the first failing lookup; for instance, if backButton exists but countText does
    // not, the message names ViewIds.countText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
