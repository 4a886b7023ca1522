/*
 * Binds the LayoutIds.taskFooter2 layout: a ConstraintLayout root holding a nested detail panel,
 * an action button, a status icon and a status text. bind finds the panel first and hands it to
 * TaskItemDetailBinding.bind, so the nested binding is fully resolved before the footer's own
 * children are looked up. Creation therefore fails as soon as either the panel's children or the
 * footer's are incomplete.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

public final class TaskFooter2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaskItemDetailBinding detailPanel;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  public TaskFooter2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TaskItemDetailBinding detailPanel, @NonNull Button actionButton,
      @NonNull ImageView statusIcon, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.detailPanel = detailPanel;
    this.actionButton = actionButton;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskFooter2Binding bind(@NonNull View rootView) {
    int id = ViewIds.detailPanel;
    View detailPanel = ViewBindings.findChildViewById(rootView, id);
    if (detailPanel != null) {
      // The nested bind throws its own exception, naming a panel child, if the panel lacks any of
      // its views. It also casts the panel to ConstraintLayout before looking anything up.
      TaskItemDetailBinding binding_detailPanel = TaskItemDetailBinding.bind(detailPanel);
      id = ViewIds.actionButton;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton != null) {
        id = ViewIds.statusIcon;
        ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (statusIcon != null) {
          // The statusText field is found by footerStatusText, not by the statusText id that
          // IconLabelBinding uses.
          id = ViewIds.footerStatusText;
          TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (statusText != null) {
            return new TaskFooter2Binding((ConstraintLayout) rootView, binding_detailPanel,
                actionButton, statusIcon, statusText);
          }
        }
      }
    }
    // Reached only when a lookup returned null; id then still holds that lookup's id.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static TaskFooter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskFooter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the footer root. addView, when requested, runs
    // before bind, so a failed bind leaves the root already attached to parent.
    View root = inflater.inflate(LayoutIds.taskFooter2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
