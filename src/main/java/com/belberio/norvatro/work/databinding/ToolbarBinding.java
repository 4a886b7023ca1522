/*
 * Binds the toolbar_layout views to typed fields under a ConstraintLayout root: an action button,
 * an icon, a Toolbar, a title and a subtitle. bind looks up the five required children in order
 * and throws, naming the first missing one. The inflate overloads build the layout and pass it to
 * bind.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;

public final class ToolbarBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final Button actionButton;

  public final ImageView iconImage;

  public final Toolbar toolbar;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  public ToolbarBinding(ConstraintLayout root, Button actionButton, ImageView iconImage,
      Toolbar toolbar, TextView tvTitle, TextView tvSubtitle) {
    this.root = root;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Several fields come from ids with different names: actionButton from R.id.toolbarActionButton,
   * tvTitle from R.id.tvToolbarTitle and tvSubtitle from R.id.tvToolbarSubtitle. id is set before
   * each lookup, so a break leaves it on the missing view and the exception reports its resource
   * name.
   */
  public static ToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbarActionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so any other root
      // type throws a ClassCastException here.
      return new ToolbarBinding((ConstraintLayout) rootView, actionButton, iconImage, toolbar,
          tvTitle, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached. When attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
