/*
 * Binds the recyclerTitle layout: a ConstraintLayout root, also exposed as contentLayout, with a
 * RecyclerView, an AppCompatImageView and title and subtitle TextViews. bind finds the child views
 * by ID and throws a NullPointerException naming the first missing one. The constructor takes its
 * arguments in bind's lookup order, which differs from the field order.
 */
package com.belberio.lib.common.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

/**
 * RecyclerTitleBinding
 * Generated ViewBinding for RecyclerTitleBinding 布局。
 * 包含多个子组件绑定，便于通过代码访问。
 */
public final class RecyclerTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same object as root, assigned from rootView in bind.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Found through ResourceIds.iconImageAlt, so the image in the layout must carry that ID.
   */
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * titleText and subtitleText are both TextView, so swapping them at a call site compiles and
   * silently exchanges the two labels.
   */
  public RecyclerTitleBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView titleText, @NonNull AppCompatImageView iconImage,
      @NonNull TextView subtitleText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields parent-derived LayoutParams without attaching;
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.recyclerTitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTitleBinding bind(@NonNull View rootView) {
    int id;
    // Bind child: recyclerView
    id = ResourceIds.recyclerView;
    // The RecyclerView is looked up first, so in a layout missing several of these views the
    // exception names this one.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }
    // Bind child: contentLayout
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
    // Bind child: titleText
    id = ResourceIds.titleText;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }
    // Bind child: iconImage
    id = ResourceIds.iconImageAlt;
    AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
    if (iconImage == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }
    // Bind child: subtitleText
    id = ResourceIds.subtitleText;
    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
    if (subtitleText == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }

    // The root cast repeats here; a root that is not a ConstraintLayout would already have failed
    // at the contentLayout cast just after the RecyclerView lookup.
    return new RecyclerTitleBinding((ConstraintLayout) rootView, recyclerView, contentLayout, titleText, iconImage, subtitleText);
  }
}
