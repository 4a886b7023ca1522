/*
 * Binds an icon ImageView and a spacer view that are inflated straight into a caller-supplied
 * parent, and that parent then serves as the binding's root.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

public final class ImageViewBinding implements ViewBinding {
  public final View rootView;

  public final ImageView ivIcon;

  public final View space;

  public ImageViewBinding(View rootView, ImageView ivIcon, View space) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.space = space;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout is inflated directly into it and then passed to bind as
   * the root; a null parent throws a NullPointerException naming the argument.
   */
  public static ImageViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the inflated views to parent itself.
    inflater.inflate(LayoutResourceIds.image_view, parent);
    return bind(parent);
  }

  /**
   * Finds iv_icon and then space under rootView; the first one missing is reported by name in a
   * NullPointerException.
   */
  public static ImageViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ResourceIds.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new ImageViewBinding(rootView, ivIcon, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
