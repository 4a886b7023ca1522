/*
 * Wraps the rootOnly layout as a binding that exposes only its root View; inflate hands the new
 * view to bind, which checks it for null and looks up no children.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutResourceIds;

/**
 * RootOnlyBinding
 * Generated ViewBinding for RootOnlyBinding 布局。
 */
public final class RootOnlyBinding implements ViewBinding {
  /**
   * Typed as plain View, so any root element type is accepted without a cast.
   */
  @NonNull
  public final View root;

  public RootOnlyBinding(@NonNull View root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RootOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.rootOnly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootOnlyBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check makes a null
    // argument fail here with the message "rootView".
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    return new RootOnlyBinding(rootView);
  }
}
