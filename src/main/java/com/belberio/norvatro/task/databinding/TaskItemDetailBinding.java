/*
 * Binds the LayoutIds.taskItemDetail layout, whose ConstraintLayout root also serves as
 * commentLayout, so both fields hold the same object. bind casts the root first, then looks up ten
 * children in a fixed order (close button, image list, title, create time, date, status, amount,
 * count, divider, note), stopping at the first one that is missing. inflate produces a standalone
 * copy and passes it through the same checks.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

public final class TaskItemDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RecyclerView commentImages;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView countText;

  /**
   * Typed only as View, so bind applies no cast to it and accepts any view type with that id.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView noteText;

  public TaskItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentLayout, @NonNull ImageButton closeButton,
      @NonNull RecyclerView commentImages, @NonNull TextView titleText,
      @NonNull TextView createTime, @NonNull TextView dateText, @NonNull TextView statusText,
      @NonNull TextView amountText, @NonNull TextView countText,
      @NonNull View dividerView, @NonNull TextView noteText) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.closeButton = closeButton;
    this.commentImages = commentImages;
    this.titleText = titleText;
    this.createTime = createTime;
    this.dateText = dateText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.countText = countText;
    this.dividerView = dividerView;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Usable on a view found inside another layout, as TaskFooter2Binding does, as long as that view
   * is a ConstraintLayout holding these children.
   */
  @NonNull
  public static TaskItemDetailBinding bind(@NonNull View rootView) {
    // Casting before any lookup means a root of another type fails with ClassCastException even
    // when all children exist, and no NullPointerException naming an id is raised.
    ConstraintLayout commentLayout = (ConstraintLayout) rootView;

    int id = ViewIds.closeButton;
    ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
    if (closeButton != null) {
      id = ViewIds.commentImages;
      RecyclerView commentImages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commentImages != null) {
        // Looked up by detailTitleText, not the titleText id that TaskList3Binding uses.
        // statusText below likewise uses detailStatusText.
        id = ViewIds.detailTitleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
          id = ViewIds.createTime;
          TextView createTime = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (createTime != null) {
            id = ViewIds.dateText;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText != null) {
              id = ViewIds.detailStatusText;
              TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (statusText != null) {
                // amountText and countText follow in this order, and that order decides which view
                // is reported when several are absent.
                id = ViewIds.amountText;
                TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (amountText != null) {
                  id = ViewIds.countText;
                  TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (countText != null) {
                    id = ViewIds.dividerView;
                    View dividerView = ViewBindings.findChildViewById(rootView, id);
                    if (dividerView != null) {
                      id = ViewIds.noteText;
                      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
                      if (noteText != null) {
                        return new TaskItemDetailBinding(commentLayout, commentLayout, closeButton,
                            commentImages, titleText, createTime, dateText, statusText, amountText,
                            countText, dividerView, noteText);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // If closeButton is not found, id still equals ViewIds.closeButton and the message names that
    // view; the same holds for each later step.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static TaskItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the detail root itself, not parent, because attach is false here. Attachment to
    // parent happens only after inflation.
    View root = inflater.inflate(LayoutIds.taskItemDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a child that is not found throws only after the root has already
    // been added to parent.
    return bind(root);
  }
}
