/*
 * Binds a scrolling screen made of a toolbar, title and subtitle text, an action button, a scroll
 * container and an included form. bind resolves the plain views first and the form last, handing
 * the form's include root to InputFormBinding.bind. This binding therefore also needs every view
 * the form binding requires. Any failure yields a NullPointerException naming the first missing
 * id, whether it lies here or inside the form.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NestedScrollBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final InputFormBinding formBinding;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  /**
   * Constructor order (title, action, subtitle, scroll, toolbar, form) follows the lookups in
   * bind, not the field order.
   */
  public NestedScrollBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView titleView,
      @NonNull Button actionButton, @NonNull TextView subtitleView,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull InputFormBinding formBinding) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.formBinding = formBinding;
    this.scrollView = scrollView;
    this.subtitleView = subtitleView;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestedScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The screen is inflated unattached and added with addView, so root is the CoordinatorLayout
    // itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.nested_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.title_text;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.subtitle_text;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // Here scroll_container must be a NestedScrollView, while CoordinatorBinding reads the same
      // id as a SwipeRefreshLayout, so each layout file decides the class found there.
      id = ViewIds.scroll_container;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.form_layout;
      View formBinding = ViewBindings.findChildViewById(rootView, id);
      if (formBinding == null) {
        break missingId;
      }
      // An exception from InputFormBinding.bind passes through unchanged, so its message names an
      // id inside the form rather than form_layout.
      InputFormBinding formBinding1 = InputFormBinding.bind(formBinding);

      // The cast requires the screen's root element to be a CoordinatorLayout.
      return new NestedScrollBinding((CoordinatorLayout) rootView, titleView, actionButton,
          subtitleView, scrollView, toolbar, formBinding1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
