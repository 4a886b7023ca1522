/*
 * Binds a list layout whose root is a CoordinatorLayout, holding its RecyclerView and the binding
 * of an included layout. bind finds the list, then finds the include's root view and builds a
 * SearchInputBinding from it, so the include is validated by that class rather than here.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

/**
 * 列表页的视图绑定实现。
 * 以 CoordinatorLayout 为根布局，包含一个 RecyclerView 与一个引入的子布局。
 */
public final class CoordinatorListBinding implements ViewBinding {

  public final CoordinatorLayout rootView;

  /**
   * Item list
   */
  public final RecyclerView itemList;

  /**
   * Binding of the included layout.
   */
  public final SearchInputBinding toolbarInclude;

  public CoordinatorListBinding(CoordinatorLayout rootView, RecyclerView itemList,
      SearchInputBinding toolbarInclude) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static CoordinatorListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CoordinatorListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.coordinatorList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoordinatorListBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.scrollContent;
      // The RecyclerView is looked up by the scrollContent id.
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ResourceIds.toolbarInclude;
      // Fetched as a plain View because only its subtree is needed, to hand to
      // SearchInputBinding.bind.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight through, outside the missing-id
      // handling of this method.
      SearchInputBinding binding_toolbarInclude = SearchInputBinding.bind(toolbarInclude);

      return new CoordinatorListBinding((CoordinatorLayout) rootView, itemList,
          binding_toolbarInclude);
    }
    // Reached after a break from either lookup above, with id holding the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
