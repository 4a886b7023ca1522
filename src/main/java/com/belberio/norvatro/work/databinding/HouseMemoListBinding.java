/*
 * Gives typed, non-null references to the views of the list_screen2 layout, whose root is a
 * CoordinatorLayout. Both inflate methods build the view tree and pass its root to bind. bind
 * looks up six required children by id in a fixed order and stores them in final fields. The first
 * child not found stops binding with a NullPointerException naming that id, so an instance is
 * returned only when every view exists.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;

public final class HouseMemoListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Stores the references without checking them; the non-null guarantee comes from bind.
   */
  public HouseMemoListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView totalLabel,
      @NonNull TextView emptyLabel, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.totalLabel = totalLabel;
    this.emptyLabel = emptyLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseMemoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseMemoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout's own root rather than the
    // parent. A given parent only supplies layout params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.list_screen2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseMemoListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id that was not found, e.g.
    // LIST_REFRESH_LAYOUT when the refresh layout is absent.
    int id;
    missingId: {
      id = R.id.LIST_RECYCLER_VIEW;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.LIST_REFRESH_LAYOUT;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.TOOLBAR;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.LIST_TOTAL_LABEL;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.LIST_EMPTY_LABEL;
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.LIST_TITLE_LABEL;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Casts the given root, so a root that is not a CoordinatorLayout fails here with
      // ClassCastException.
      return new HouseMemoListBinding((CoordinatorLayout) rootView, recyclerView, refreshLayout,
          toolbar, totalLabel, emptyLabel, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
