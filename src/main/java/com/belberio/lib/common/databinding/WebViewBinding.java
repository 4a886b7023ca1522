/*
 * Gives typed access to the web_view layout: a FrameLayout root holding a ProgressBar and a
 * NestedScrollWebView. bind checks the progress_bar id and then the web_view id, throwing an
 * exception naming the first missing one. The inflate overloads feed it an unattached root.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;
import com.belberio.lib.base.view.webview.NestedScrollWebView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewBinding implements ViewBinding {
    /**
     * The layout root, which bind casts to FrameLayout; getRoot returns it.
     */
    public final FrameLayout root;

    public final ProgressBar progressBar;

    public final NestedScrollWebView webView;

    public WebViewBinding(FrameLayout root, ProgressBar progressBar,
            NestedScrollWebView webView) {
        this.root = root;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static WebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the layout root rather than parent. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(LayoutResourceIds.web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebViewBinding bind(View rootView) {
        int id;
        // id is set before each search, so the throw after the block names the failed lookup. For
        // example, it names web_view when only the progress bar was found.
        missingId: {
            id = ResourceIds.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ResourceIds.web_view;
            NestedScrollWebView webView = (NestedScrollWebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here, after both lookups
            // succeed.
            return new WebViewBinding((FrameLayout) rootView, progressBar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
