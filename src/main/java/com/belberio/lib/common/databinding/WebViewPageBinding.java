/*
 * Binds a web page screen whose CoordinatorLayout root holds a toolbar, a title, a progress bar, a
 * footer text and a NestedScrollWebView. inflate creates the layout and passes its root to bind.
 * bind finds every child by ID and either builds the binding or throws, naming the first missing
 * ID. Callers then use the public fields and getRoot.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.base.view.webview.NestedScrollWebView;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

public final class WebViewPageBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final TextView footerView;

  public final ProgressBar progressBar;

  public final TextView titleView;

  public final Toolbar toolbar;

  public final NestedScrollWebView webView;

  /**
   * Parameter order differs from field order: progressBar comes second and footerView fifth, so
   * positional calls must follow this signature rather than the field list.
   */
  public WebViewPageBinding(CoordinatorLayout rootView, ProgressBar progressBar,
      TextView titleView, Toolbar toolbar, TextView footerView,
      NestedScrollWebView webView) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static WebViewPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebViewPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the page root itself; parent, when given,
    // only supplies layout params until the explicit addView below.
    View root = inflater.inflate(LayoutResourceIds.web_view_page, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is progress_bar, title_view, toolbar, footer_view, web_view, and the first one
   * missing is reported. rootView must be a CoordinatorLayout for the final cast to succeed.
   */
  public static WebViewPageBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.footer_view;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = ResourceIds.web_view;
      NestedScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewPageBinding((CoordinatorLayout) rootView, progressBar, titleView,
          toolbar, footerView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
