/*
 * Binds a ConstraintLayout-rooted layout holding one RecyclerView and two TextViews. inflate
 * creates the tree and passes it to bind, which requires the list, the heading text and the
 * subtitle text in that order and throws a NullPointerException naming the first that is absent.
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
 * 列表页面视图绑定实现。
 * 以 ConstraintLayout 为根布局，包含一个 RecyclerView 与两个 TextView。
 */
public final class RecyclerWithTwoTextsBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  /**
   * Item list
   */
  public final RecyclerView itemList;

  public final TextView titleText;

  public final TextView subtitleText;

  public RecyclerWithTwoTextsBinding(ConstraintLayout rootView, RecyclerView itemList,
      TextView titleText, TextView subtitleText) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerWithTwoTextsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerWithTwoTextsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added afterwards only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.recyclerWithTwoTexts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerWithTwoTextsBinding bind(View rootView) {
    int id;
    missingId: {
      // Field names differ from the ids: itemList uses recyclerView and titleText uses
      // headingText.
      id = ResourceIds.recyclerView;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ResourceIds.headingText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root cast happens only here, after all three views are found.
      return new RecyclerWithTwoTextsBinding((ConstraintLayout) rootView, itemList, titleText,
          subtitleText);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
