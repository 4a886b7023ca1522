/*
 * Binds the scrollForm layout: a ConstraintLayout root with a NestedScrollView, a submit Button
 * and a footer ConstraintLayout. inflate builds the tree from LayoutResourceIds.scrollForm and
 * passes it to bind, which finds the three children by ID and throws a NullPointerException naming
 * the first missing one.
 */
package com.belberio.lib.common.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

/**
 * ScrollFormBinding
 * Generated ViewBinding for ScrollFormBinding 布局。
 * 包含多个子组件绑定，便于通过代码访问。
 */
public final class ScrollFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A nested ConstraintLayout found by ID, a different view from root.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button submitButton;

  /**
   * Parameter order is scrollView, submitButton, footerLayout, matching bind's lookup order rather
   * than the field declaration order.
   */
  public ScrollFormBinding(@NonNull ConstraintLayout root, @NonNull NestedScrollView scrollView,
      @NonNull Button submitButton, @NonNull ConstraintLayout footerLayout) {
    this.root = root;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attachToRoot stays false; when attachToParent is
    // true, addView attaches the root once and parent must not be null.
    View root = inflater.inflate(LayoutResourceIds.scrollForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollFormBinding bind(@NonNull View rootView) {
    int id;
    // Bind child: scrollView
    id = ResourceIds.scrollView;
    NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
    if (scrollView == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }
    // Bind child: submitButton
    id = ResourceIds.submitButton;
    Button submitButton = ViewBindings.findChildViewById(rootView, id);
    if (submitButton == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }
    // Bind child: footerLayout
    id = ResourceIds.footerLayout;
    // The footer is looked up last, so its absence is reported only when the scroll view and
    // button were both found.
    ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
    if (footerLayout == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException after all three
    // lookups succeed.
    return new ScrollFormBinding((ConstraintLayout) rootView, scrollView, submitButton, footerLayout);
  }
}
