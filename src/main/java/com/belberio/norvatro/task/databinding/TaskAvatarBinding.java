/*
 * Gives typed access to the views of the taskAvatar layout. Both inflate overloads build the tree
 * and pass its root to bind, which checks each required child by id and either returns a filled
 * binding or throws naming the first absent view; the root doubles as the content layout.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;
import com.belberio.lib.common.view.CircleImageView;

/**
 * Binding for the taskAvatar layout; cl and rootView are the same object.
 */
public final class TaskAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView noticeAvatar;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout noticeDetail;

  @NonNull
  public final TextView noticeName;

  public TaskAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull CircleImageView avatarImage, @NonNull TextView nameText) {
    // Parameter names differ from the fields: headerLayout is stored as noticeDetail, avatarImage
    // as noticeAvatar and nameText as noticeName.
    this.rootView = rootView;
    this.noticeAvatar = avatarImage;
    this.cl = contentLayout;
    this.noticeDetail = headerLayout;
    this.noticeName = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return TaskAvatarBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static TaskAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching
    // happens in addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.taskAvatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TaskAvatarBinding.bind(root);
  }

  @NonNull
  public static TaskAvatarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // This view has no lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds.avatarImage;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new TaskAvatarBinding((ConstraintLayout) rootView, contentLayout, headerLayout,
          avatarImage, nameText);
    }
    // Reached only through a break, so id still holds the first lookup that returned null;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
