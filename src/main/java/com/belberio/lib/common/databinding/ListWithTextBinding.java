/*
 * Binds a list layout with a ConstraintLayout root, a RecyclerView and two TextViews. inflate
 * builds the tree from the layout resource and calls bind, which reuses the root as contentLayout
 * and then looks up the title, the list and the second text, throwing on the first one absent.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

/**
 * 列表页面的视图绑定实现。
 * 以 ConstraintLayout 为根布局，包含一个 RecyclerView 与两个 TextView。
 */
public final class ListWithTextBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  /**
   * Same view as the root.
   */
  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  /**
   * Item list
   */
  public final RecyclerView itemList;

  public final TextView emptyText;

  public ListWithTextBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      TextView titleText, RecyclerView itemList, TextView emptyText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.itemList = itemList;
    this.emptyText = emptyText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListWithTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListWithTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attached during inflation; addView handles it and needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.listWithText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListWithTextBinding bind(View rootView) {
    int id;
    missingId: {
      // Cast before any id is set: a root that is not a ConstraintLayout throws ClassCastException
      // here, never the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // emptyText is fetched under the secondaryText id.
      id = ResourceIds.secondaryText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same object.
      return new ListWithTextBinding((ConstraintLayout) rootView, contentLayout, titleText,
          itemList, emptyText);
    }
    // id holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
