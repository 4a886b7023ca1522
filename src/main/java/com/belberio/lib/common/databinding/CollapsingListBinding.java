/*
 * Holds typed references to the views of the collapsingList layout: a CoordinatorLayout root plus
 * a collapsing toolbar, a toolbar, a swipe-refresh container and a RecyclerView. Both inflate
 * overloads lead into bind, which looks up each child by resource ID in a fixed order and throws
 * on the first one that is absent, so a returned instance has every field set. The fields are
 * final and assigned once in the constructor, so the binding is a fixed snapshot of one inflated
 * view tree.
 */
package com.belberio.lib.common.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

/**
 * CollapsingListBinding
 * Generated ViewBinding for CollapsingListBinding 布局。
 * 包含多个子组件绑定，便于通过代码访问。
 */
public final class CollapsingListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  public CollapsingListBinding(@NonNull CoordinatorLayout root,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar) {
    this.root = root;
    this.collapsingToolbar = collapsingToolbar;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static CollapsingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the inflated root gets no layout params
    // from a parent and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attachToRoot false so LayoutInflater can build matching
    // LayoutParams for the root, while attaching is left to the explicit addView below.
    View root = inflater.inflate(LayoutResourceIds.collapsingList, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsingListBinding bind(@NonNull View rootView) {
    int id;
    // Bind child: collapsingToolbar
    id = ResourceIds.collapsingToolbar;
    // findChildViewById searches only the views beneath rootView, never rootView itself, so the
    // root is obtained by casting instead of by lookup.
    CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
    if (collapsingToolbar == null) {

      Resources res = rootView.getResources();
      // The message carries the full resource name of the missing view, and because id is
      // reassigned before each lookup it names the view that just failed.
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }
    // Bind child: list
    id = ResourceIds.list;
    RecyclerView list = ViewBindings.findChildViewById(rootView, id);
    if (list == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }
    // Bind child: swipeRefresh
    id = ResourceIds.swipeRefresh;
    SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
    if (swipeRefresh == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }
    // Bind child: toolbar
    id = ResourceIds.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }

    // The cast assumes the layout's top element is a CoordinatorLayout; any other root type throws
    // ClassCastException here, after all four child lookups have succeeded.
    return new CollapsingListBinding((CoordinatorLayout) rootView, collapsingToolbar, list, swipeRefresh, toolbar);
  }
}
