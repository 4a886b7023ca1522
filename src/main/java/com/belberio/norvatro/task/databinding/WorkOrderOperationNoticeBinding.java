/*
 * Binds the LayoutIds.taskSummary2 layout to a CoordinatorLayout root holding an action button,
 * two icons, title, description and date texts, a ConstraintLayout container and a toolbar. bind
 * resolves those eight children in order, stops at the first one that is not found, and then casts
 * the root and constructs the binding. Callers either inflate the layout here or pass an existing
 * tree to bind.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

/**
 * Summary screen binding; refreshLayout here is a ConstraintLayout, unlike the SwipeRefreshLayout
 * field of the same name in TaskList3Binding.
 */
public final class WorkOrderOperationNoticeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Found under summaryActionButton, not the actionButton id that TaskFooter2Binding uses.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout refreshLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Toolbar toolbar;

  public WorkOrderOperationNoticeBinding(@NonNull CoordinatorLayout rootView, @NonNull Button actionButton,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull TextView titleText,
      @NonNull ConstraintLayout refreshLayout, @NonNull TextView descriptionText,
      @NonNull TextView dateText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.titleText = titleText;
    this.refreshLayout = refreshLayout;
    this.descriptionText = descriptionText;
    this.dateText = dateText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkOrderOperationNoticeBinding bind(@NonNull View rootView) {
    // The button is looked up first. If it is absent, id stays at summaryActionButton and the
    // message names it, even when later children are absent too.
    int id = ViewIds.summaryActionButton;
    Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
    if (actionButton != null) {
      id = ViewIds.firstIcon;
      ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstIcon != null) {
        id = ViewIds.secondIcon;
        ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (secondIcon != null) {
          // Uses summaryTitleText here and summaryDateText below, where TaskList3Binding looks up
          // titleText and TaskItemDetailBinding looks up dateText.
          id = ViewIds.summaryTitleText;
          TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (titleText != null) {
            // Shares the refreshLayout id with TaskList3Binding but casts to ConstraintLayout, so
            // a SwipeRefreshLayout under this id here would throw ClassCastException.
            id = ViewIds.refreshLayout;
            ConstraintLayout refreshLayout =
                (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout != null) {
              id = ViewIds.descriptionText;
              TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (descriptionText != null) {
                id = ViewIds.summaryDateText;
                TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (dateText != null) {
                  id = ViewIds.toolbar;
                  Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                  if (toolbar != null) {
                    // The root is cast last, so a non-CoordinatorLayout root with all children
                    // present throws ClassCastException here.
                    return new WorkOrderOperationNoticeBinding((CoordinatorLayout) rootView, actionButton,
                        firstIcon, secondIcon, titleText, refreshLayout, descriptionText,
                        dateText, toolbar);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Thrown from whichever nested check failed, with the resource name of the id last assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static WorkOrderOperationNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent, so its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderOperationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the CoordinatorLayout root itself, which bind then casts. addView, when
    // requested, comes first, so a failed bind leaves the root attached.
    View root = inflater.inflate(LayoutIds.taskSummary2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
