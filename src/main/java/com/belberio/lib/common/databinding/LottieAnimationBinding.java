/*
 * Binds the lottieAnimation layout: a ConstraintLayout root, also exposed as contentLayout, and
 * one LottieAnimationView looked up by ID. inflate passes the new tree to bind, which fails with a
 * NullPointerException naming the view if the lookup finds nothing.
 */
package com.belberio.lib.common.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

/**
 * LottieAnimationBinding
 * Generated ViewBinding for LottieAnimationBinding 布局。
 * 包含多个子组件绑定，便于通过代码访问。
 */
public final class LottieAnimationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same object as root; bind assigns both from rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Resolved through ResourceIds.iconImage, so the animation view in the layout must carry that
   * ID.
   */
  @NonNull
  public final LottieAnimationView animationView;

  public LottieAnimationBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull LottieAnimationView animationView) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LottieAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, or addView throws
    // NullPointerException; otherwise the parent only supplies LayoutParams.
    View root = inflater.inflate(LayoutResourceIds.lottieAnimation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieAnimationBinding bind(@NonNull View rootView) {
    int id;
    // Bind child: contentLayout
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
    // Bind child: animationView
    id = ResourceIds.iconImage;
    // If a view with this ID exists but is not a LottieAnimationView, this assignment throws
    // ClassCastException instead of reaching the missing-view error.
    LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
    if (animationView == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }

    return new LottieAnimationBinding((ConstraintLayout) rootView, contentLayout, animationView);
  }
}
