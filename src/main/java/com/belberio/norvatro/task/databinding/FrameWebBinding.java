/*
 * Binds the web frame layout: inflate builds its tree, and bind resolves a web view plus four
 * included sub-layouts, turning each include root into its own nested binding. Each nested bind
 * runs as soon as its include root is found. So a view missing inside an include fails there,
 * before the remaining includes of this layout are looked up.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;
import com.tencent.smtt.sdk.WebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameWebBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ItemActionBinding bannerBinding;

  @NonNull
  public final IconLabelItemBinding footerBinding;

  @NonNull
  public final IconLabelBinding panelBinding;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ItemImageActionBinding toolbarBinding;

  /**
   * Parameter order differs from field order: webView comes second, then the banner, toolbar,
   * panel and footer bindings, and bind passes them in exactly this order.
   */
  public FrameWebBinding(@NonNull FrameLayout rootView, @NonNull WebView webView,
      @NonNull ItemActionBinding bannerBinding, @NonNull ItemImageActionBinding toolbarBinding,
      @NonNull IconLabelBinding panelBinding, @NonNull IconLabelItemBinding footerBinding) {
    this.rootView = rootView;
    this.bannerBinding = bannerBinding;
    this.footerBinding = footerBinding;
    this.panelBinding = panelBinding;
    this.webView = webView;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the inflated FrameLayout rather than parent because attaching is done by addView
    // afterwards; attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.frame_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.web_view;
      // The WebView type is the one imported from com.tencent.smtt.sdk, so the layout must declare
      // that class at web_view; a view of another class here fails with a ClassCastException.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = ViewIds.banner_layout;
      // Each include is first found as a plain View. A null here means the include root itself is
      // absent, while a view missing inside it is reported by the nested bind with that inner id.
      View bannerBinding = ViewBindings.findChildViewById(rootView, id);
      if (bannerBinding == null) {
        break missingId;
      }
      ItemActionBinding bannerBinding1 = ItemActionBinding.bind(bannerBinding);

      id = ViewIds.toolbar_layout;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      ItemImageActionBinding toolbarBinding1 = ItemImageActionBinding.bind(toolbarBinding);

      id = ViewIds.panel_layout;
      View panelBinding = ViewBindings.findChildViewById(rootView, id);
      if (panelBinding == null) {
        break missingId;
      }
      IconLabelBinding panelBinding1 = IconLabelBinding.bind(panelBinding);

      id = ViewIds.footer_layout;
      View footerBinding = ViewBindings.findChildViewById(rootView, id);
      if (footerBinding == null) {
        break missingId;
      }
      IconLabelItemBinding footerBinding1 = IconLabelItemBinding.bind(footerBinding);

      // The root of the layout must be a FrameLayout for this cast to hold.
      return new FrameWebBinding((FrameLayout) rootView, webView, bannerBinding1,
          toolbarBinding1, panelBinding1, footerBinding1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
