/*
 * Binds the profileHeader layout through eleven fields covering ten views: the root, also exposed
 * as formGroup, a nested ConstraintLayout, a circular avatar image, an action button, a plain View
 * and five TextViews. bind resolves each child by resource ID in constructor-argument order,
 * throws a NullPointerException naming the first missing one, then casts the root to
 * ConstraintLayout. Several fields are found under IDs whose names differ from the field names, so
 * a layout change must keep those IDs, not the field names, in place.
 */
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

  /**
   * Typed as plain View and found through ResourceIds.divider, so a view of any class carrying
   * that ID satisfies bind.
   */
  @NonNull
  public final View btnAdd;

  @NonNull
  public final Button actionButton;

  /**
   * Same object as root, since bind takes it from rootView without a lookup.
   */
  @NonNull
  public final ConstraintLayout formGroup;

  /**
   * Found through ResourceIds.titleText; it is one of five TextView fields that are told apart
   * only by their IDs.
   */
  @NonNull
  public final TextView formOptional;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout groupDispatch;

  @NonNull
  public final CircleImageView avatarImage;

  /**
   * Found through ResourceIds.nameText.
   */
  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView statusText;

  /**
   * Five TextView parameters share one type, so reordering formOptional, subtitleText, tvDetail,
   * phoneText or statusText at a call site still compiles while binding the wrong views.
   */
  public ProfileHeaderBinding(@NonNull ConstraintLayout root, @NonNull View btnAdd,
      @NonNull Button actionButton, @NonNull ConstraintLayout formGroup,
      @NonNull TextView formOptional, @NonNull TextView subtitleText,
      @NonNull ConstraintLayout groupDispatch, @NonNull CircleImageView avatarImage,
      @NonNull TextView tvDetail, @NonNull TextView phoneText, @NonNull TextView statusText) {
    this.root = root;
    this.btnAdd = btnAdd;
    this.actionButton = actionButton;
    this.formGroup = formGroup;
    this.formOptional = formOptional;
    this.subtitleText = subtitleText;
    this.groupDispatch = groupDispatch;
    this.avatarImage = avatarImage;
    this.tvDetail = tvDetail;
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
    // The parent only lends LayoutParams because attachToRoot is false; addView attaches the root
    // once and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.profileHeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Bind child: btnAdd
    id = ResourceIds.divider;
    // Lookups run in the same order as the constructor parameters; the first missing ID stops
    // binding and its resource name appears in the exception message.
    View btnAdd = ViewBindings.findChildViewById(rootView, id);
    if (btnAdd == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }
    // Bind child: actionButton
    id = ResourceIds.actionButton;
    Button actionButton = ViewBindings.findChildViewById(rootView, id);
    if (actionButton == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }
    // Bind child: formGroup
    ConstraintLayout formGroup = (ConstraintLayout) rootView;
    // Bind child: formOptional
    id = ResourceIds.titleText;
    TextView formOptional = ViewBindings.findChildViewById(rootView, id);
    if (formOptional == null) {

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
    // Bind child: groupDispatch
    id = ResourceIds.infoLayout;
    // groupDispatch is a nested ConstraintLayout found by ID, unlike formGroup which is the root.
    ConstraintLayout groupDispatch = ViewBindings.findChildViewById(rootView, id);
    if (groupDispatch == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }
    // Bind child: avatarImage
    id = ResourceIds.avatarImage;
    // The assignment casts the found view to CircleImageView, so a view of another class under
    // this ID throws ClassCastException rather than the missing-view error.
    CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
    if (avatarImage == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }
    // Bind child: tvDetail
    id = ResourceIds.nameText;
    TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
    if (tvDetail == null) {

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

    // Argument order must match the constructor: btnAdd and actionButton come before
    // formGroup.
    return new ProfileHeaderBinding((ConstraintLayout) rootView, btnAdd, actionButton, formGroup, formOptional, subtitleText, groupDispatch, avatarImage, tvDetail, phoneText, statusText);
  }
}
