/*
 * Gives typed access to the views of the LayoutIds.task_item layout: a LinearLayout root with a
 * button, text views, two constraint layouts, an image and a nested EditFormBinding. inflate
 * creates the tree and hands it to bind. bind finds each child by id in a fixed order and throws
 * on the first one that is absent, so a binding returned by bind holds only views that were found.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

public final class FormSelectAgentCustomerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout firstConstraint;

  @NonNull
  public final ConstraintLayout secondConstraint;

  @NonNull
  public final TextView subtitle;

  /**
   * Kept as the EditFormBinding built from the item_info view, not as that view itself.
   */
  @NonNull
  public final EditFormBinding itemInfo;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView caption;

  public FormSelectAgentCustomerBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull TextView title, @NonNull ConstraintLayout firstConstraint,
      @NonNull ConstraintLayout secondConstraint, @NonNull TextView subtitle,
      @NonNull EditFormBinding itemInfo, @NonNull ImageView image, @NonNull TextView caption) {
    this.rootView = rootView;
    this.button = button;
    this.title = title;
    this.firstConstraint = firstConstraint;
    this.secondConstraint = secondConstraint;
    this.subtitle = subtitle;
    this.itemInfo = itemInfo;
    this.image = image;
    this.caption = caption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSelectAgentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormSelectAgentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes parent supply only layout params; attachment happens through
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormSelectAgentCustomerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break it names the missing view and feeds
    // the message built after the labeled block.
    int id;
    missingId: {
      id = ViewIds.item_button;
      // findChildViewById returns null when no view under rootView has the id, and each null leads
      // to the same break.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.content_text;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.content_layout;
      ConstraintLayout firstConstraint = ViewBindings.findChildViewById(rootView, id);
      if (firstConstraint == null) {
        break missingId;
      }

      id = ViewIds.item_layout;
      ConstraintLayout secondConstraint = ViewBindings.findChildViewById(rootView, id);
      if (secondConstraint == null) {
        break missingId;
      }

      id = ViewIds.item_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.item_info;
      View itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }
      // Runs right after item_info is found, so an exception from EditFormBinding.bind stops bind
      // before image and caption are looked up.
      EditFormBinding binding_itemInfo = EditFormBinding.bind(itemInfo);

      id = ViewIds.item_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.item_caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here
      // even when all lookups succeeded.
      return new FormSelectAgentCustomerBinding((LinearLayout) rootView, button, title, firstConstraint,
          secondConstraint, subtitle, binding_itemInfo, image, caption);
    }
    // Reached only through a break. Example: with button, title and content_layout present but
    // item_layout absent, id is left at ViewIds.item_layout and the exception message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
