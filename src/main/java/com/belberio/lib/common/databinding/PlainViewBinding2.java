/*
 * Single-root binding for the plainView layout: inflate builds the tree and bind stores its root,
 * accepting any View type.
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
public final class PlainViewBinding2 implements ViewBinding {
  public final View rootView;

  public PlainViewBinding2(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PlainViewBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlainViewBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params only; addView does the attaching and fails on a null parent.
    View root = inflater.inflate(LayoutResourceIds.plainView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlainViewBinding2 bind(View rootView) {
    // Without this check a null root would be stored and returned later by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new PlainViewBinding2(rootView);
  }
}
