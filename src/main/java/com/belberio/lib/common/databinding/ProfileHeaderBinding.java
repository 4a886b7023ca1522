package com.belberio.lib.common.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.CircleImageView;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

/**
 * ProfileHeaderBinding
 * Generated ViewBinding for ProfileHeaderBinding 布局。
 * 包含多个子组件绑定，便于通过代码访问。
 */
public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView statusText;

  public ProfileHeaderBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull Button actionButton, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ConstraintLayout infoLayout, @NonNull CircleImageView avatarImage,
      @NonNull TextView nameText, @NonNull TextView phoneText, @NonNull TextView statusText) {
    this.root = root;
    this.divider = divider;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoLayout = infoLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.profileHeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Bind child: divider
    id = ResourceIds.divider;
    View divider = ViewBindings.findChildViewById(rootView, id);
    if (divider == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }
    // Bind child: actionButton
    id = ResourceIds.actionButton;
    // The generic lookup returns the declared type; a view of another type under this ID fails
    // with ClassCastException.
    Button actionButton = ViewBindings.findChildViewById(rootView, id);
    if (actionButton == null) {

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
    // Bind child: subtitleText
    id = ResourceIds.subtitleText;
    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
    if (subtitleText == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }
    // Bind child: infoLayout
    id = ResourceIds.infoLayout;
    // infoLayout is a nested ConstraintLayout found by ID, unlike contentLayout which is the root.
    ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
    if (infoLayout == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }
    // Bind child: avatarImage
    id = ResourceIds.avatarImage;
    CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
    if (avatarImage == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }
    // Bind child: nameText
    id = ResourceIds.nameText;
    TextView nameText = ViewBindings.findChildViewById(rootView, id);
    if (nameText == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }
    // Bind child: phoneText
    id = ResourceIds.phoneText;
    TextView phoneText = ViewBindings.findChildViewById(rootView, id);
    if (phoneText == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }
    // Bind child: statusText
    id = ResourceIds.statusText;
    TextView statusText = ViewBindings.findChildViewById(rootView, id);
    if (statusText == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }

    // Argument order must match the constructor: divider and actionButton come before
    // contentLayout.
    return new ProfileHeaderBinding((ConstraintLayout) rootView, divider, actionButton, contentLayout, titleText, subtitleText, infoLayout, avatarImage, nameText, phoneText, statusText);
  }
}
