/*
 * Binds a scrolling list page whose CoordinatorLayout root holds a CollapsingToolbarLayout, a
 * Toolbar, a SwipeRefreshLayout and a RecyclerView. bind resolves the four children by id in a
 * fixed order and throws a NullPointerException naming the first one that is absent. A binding it
 * returns therefore has every field set, with the root cast to CoordinatorLayout.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutResourceIds;
import app.res.ResourceIds;

public final class ThemeListPageBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The RecyclerView comes second and the Toolbar last here, unlike the field order, so calls must
   * match this parameter list.
   */
  public ThemeListPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull RecyclerView recyclerList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is collapsingList. attachToParent true requires a non-null parent
    // because the view is added to it directly.
    View root = inflater.inflate(LayoutResourceIds.collapsingList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeListPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The RecyclerView is found through ResourceIds.itemList but stored as recyclerList, so the
      // field name and the layout id differ. Renaming that id in the layout means changing this
      // line.
      id = ResourceIds.itemList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = ResourceIds.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The toolbar is searched from the root, so it is found however deeply it is nested inside
      // toolbarLayout.
      id = ResourceIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root that is another ViewGroup
      // type throws ClassCastException here instead of a missing-id error.
      return new ThemeListPageBinding((CoordinatorLayout) rootView, toolbarLayout, recyclerList,
          refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
