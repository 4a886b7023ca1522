/*
 * Binds a collapsing-toolbar layout whose root is a CoordinatorLayout, holding its
 * CollapsingToolbarLayout, a NestedScrollView and a Toolbar. inflate builds the tree from the
 * layout resource and delegates to bind, which finds the three views in that order and throws a
 * NullPointerException naming the first one absent.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

/**
 * 可折叠工具栏布局的视图绑定实现。
 * 以 CoordinatorLayout 为根布局，包含 CollapsingToolbarLayout、NestedScrollView 与工具栏。
 */
public final class ThemeTextBinding implements ViewBinding {

  public final CoordinatorLayout rootView;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final NestedScrollView contentScroll;

  public final Toolbar toolbar;

  public ThemeTextBinding(CoordinatorLayout rootView,
      CollapsingToolbarLayout collapsingToolbar, NestedScrollView contentScroll, Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.contentScroll = contentScroll;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ThemeTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ThemeTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; addView attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.collapsingToolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ThemeTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = ResourceIds.scrollContent;
      // contentScroll is looked up by the scrollContent id, which CoordinatorListBinding also uses
      // for a RecyclerView; each binding expects its own view class under it.
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all three lookups succeed.
      return new ThemeTextBinding((CoordinatorLayout) rootView, collapsingToolbar,
          contentScroll, toolbar);
    }
    // id still holds the failed lookup's id, resolved here to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
