/*
 * Inflates or wraps a card layout and keeps direct references to its button, avatar image, divider
 * and two text views. Both inflate overloads pass the new root to bind. bind looks up each child
 * by id under that root and builds the binding only when every lookup succeeds. Otherwise it
 * throws, naming the first id it could not find. All fields are final and set once in the
 * constructor, so a binding stays tied to the view tree it was built from.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.WorkResourceIds;

public final class AvatarCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final CircleImageView cbvCleanerAvatar;

  /**
   * This is the same object as rootView, because bind stores the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView valueText;

  /**
   * The divider is the second parameter here but the fifth field, so callers must follow this
   * signature rather than the field order.
   */
  public AvatarCardBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Button button, @NonNull CircleImageView cbvCleanerAvatar,
      @NonNull ConstraintLayout clContent, @NonNull TextView itemTitle,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.button = button;
    this.cbvCleanerAvatar = cbvCleanerAvatar;
    this.clContent = clContent;
    this.divider = divider;
    this.itemTitle = itemTitle;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent can still supply layout params. Passing
    // attachToParent true with a null parent fails, because addView is then called on the parent
    // directly.
    View root = inflater.inflate(LayoutResIds.avatarCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarCardBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the missing id can be reported.
    int id;
    // id holds whichever id was tried last, so after a break it names the failing view. On success
    // the block returns, so the code after it runs only on failure.
    missingId: {
      id = WorkResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = WorkResourceIds.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = WorkResourceIds.cbvCleanerAvatar;
      CircleImageView cbvCleanerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cbvCleanerAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout. This
      // check happens only after the first three lookups have passed.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = WorkResourceIds.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = WorkResourceIds.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new AvatarCardBinding((ConstraintLayout) rootView, divider, button, cbvCleanerAvatar,
          clContent, itemTitle, valueText);
    }
    // For example, if the avatar view is absent, id is still WorkResourceIds.cbvCleanerAvatar
    // here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
