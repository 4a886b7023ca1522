/*
 * Wraps the single-view emptyView layout, holding only its root, which may be any View type.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutResourceIds;

/**
 * 单一视图布局的视图绑定实现，只持有根视图。
 */
public final class EmptyViewBinding implements ViewBinding {
  public final View rootView;

  public EmptyViewBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static EmptyViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmptyViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by addView, not by inflate, so a null parent with attachToParent true
    // throws.
    View root = inflater.inflate(LayoutResourceIds.emptyView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyViewBinding bind(View rootView) {
    // No child lookups follow, so this null check is bind's only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new EmptyViewBinding(rootView);
  }
}
