/*
 * Gives typed access to the views of the LayoutIds.task_list layout under a CoordinatorLayout
 * root. These are an app bar with a toolbar, a ClearEditText search field from the common library,
 * filter and action bars, a RecyclerView with a SwipeRefreshLayout, two text views and a divider.
 * inflate creates the tree and hands it to bind. bind looks up each child by id in a fixed order
 * and throws, naming the first id it cannot find. No nested bindings are involved, so each field
 * is a view from the one inflated tree.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;
import com.belberio.lib.common.view.ClearEditText;
import com.google.android.material.appbar.AppBarLayout;

public final class WorkOrderChoiceDeviceBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final LinearLayout filterBar;

  @NonNull
  public final LinearLayoutCompat actionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  /**
   * Typed as plain View, so the divider id may belong to any view class in the layout without
   * breaking the lookup.
   */
  @NonNull
  public final View divider;

  public WorkOrderChoiceDeviceBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ClearEditText searchInput, @NonNull LinearLayout filterBar,
      @NonNull LinearLayoutCompat actionBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView countText, @NonNull TextView hintText, @NonNull View divider) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.searchInput = searchInput;
    this.filterBar = filterBar;
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.countText = countText;
    this.hintText = hintText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkOrderChoiceDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderChoiceDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes parent supply only layout params; attachment happens through
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderChoiceDeviceBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labeled block, it still holds the
    // id whose view was not found.
    int id;
    missingId: {
      id = ViewIds.app_bar;
      // findChildViewById returns null when no view under rootView carries the id, and each null
      // leads to the same break.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.list_search_input;
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ViewIds.filter_bar;
      LinearLayout filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = ViewIds.action_bar;
      LinearLayoutCompat actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // ViewIds.toolbar is shared with TaskFormBinding, which also requires a Toolbar under that
      // id.
      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ViewIds.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException after all lookups have passed.
      return new WorkOrderChoiceDeviceBinding((CoordinatorLayout) rootView, appBar, searchInput, filterBar,
          actionBar, recyclerView, swipeRefresh, toolbar, countText, hintText, divider);
    }
    // Reached only through a break. Example: with app_bar, list_search_input and filter_bar found
    // but action_bar absent, id stays at ViewIds.action_bar and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
