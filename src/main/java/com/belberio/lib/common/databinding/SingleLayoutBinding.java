/*
 * Wraps the single_layout view, whose root is a ConstraintLayout, in a binding with no child
 * lookups. bind needs no IDs: it checks the view for null and casts it.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutResourceIds;
import androidx.viewbinding.ViewBinding;

public final class SingleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout innerLayout;

  public SingleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout innerLayout) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLayoutBinding bind(@NonNull View rootView) {
    // An explicit check is used because no lookup touches rootView before the cast, and casting
    // null passes it through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // innerLayout is the root itself, so rootView and innerLayout always name the same object. A
    // root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout innerLayout = (ConstraintLayout) rootView;

    return new SingleLayoutBinding((ConstraintLayout) rootView, innerLayout);
  }
}
