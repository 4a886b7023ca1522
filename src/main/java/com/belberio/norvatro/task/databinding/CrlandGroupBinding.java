/*
 * Holds the nine views of the crland_group layout, a ConstraintLayout with four title/value text
 * pairs and a copy icon. bind looks up each required child by id in a fixed order and throws on
 * the first one that is missing. The inflate overloads always inflate without attaching and then
 * add the root to the parent themselves when asked.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

/**
 * Binding for the crland_group layout: the partner system's order id, transfer time, problem type
 * and position rows of the work-order detail header.
 */
public final class CrlandGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView crlandPosition;

  @NonNull
  public final TextView crlandPositionTitle;

  @NonNull
  public final TextView crlandProblemType;

  @NonNull
  public final TextView crlandProblemTypeTitle;

  /**
   * The only non-text view in this layout.
   */
  @NonNull
  public final ImageView crlandCopy;

  @NonNull
  public final TextView crlandWorkOrderId;

  @NonNull
  public final TextView crlandWorkOrderIdTitle;

  @NonNull
  public final TextView transferTime;

  @NonNull
  public final TextView transferTimeTitle;

  private CrlandGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView crlandPosition,
      @NonNull TextView crlandPositionTitle,
      @NonNull TextView crlandProblemType,
      @NonNull TextView crlandProblemTypeTitle,
      @NonNull ImageView crlandCopy,
      @NonNull TextView crlandWorkOrderId,
      @NonNull TextView crlandWorkOrderIdTitle,
      @NonNull TextView transferTime,
      @NonNull TextView transferTimeTitle) {
    this.rootView = rootView;
    this.crlandPosition = crlandPosition;
    this.crlandPositionTitle = crlandPositionTitle;
    this.crlandProblemType = crlandProblemType;
    this.crlandProblemTypeTitle = crlandProblemTypeTitle;
    this.crlandCopy = crlandCopy;
    this.crlandWorkOrderId = crlandWorkOrderId;
    this.crlandWorkOrderIdTitle = crlandWorkOrderIdTitle;
    this.transferTime = transferTime;
    this.transferTimeTitle = transferTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrlandGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrlandGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned root is always this layout's own root and not the parent.
    View root = inflater.inflate(LayoutIds.crlandGroup, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrlandGroupBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the exact view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor; reaching the
    // end of the block means all nine views were found.
    missingId: {
      id = ViewIds.crlandPosition;
      // Searches the root's descendants for the id; a view of another type with that id fails at
      // the cast.
      TextView crlandPosition = ViewBindings.findChildViewById(rootView, id);
      if (crlandPosition == null) {
        break missingId;
      }

      id = ViewIds.crlandPositionTitle;
      TextView crlandPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (crlandPositionTitle == null) {
        break missingId;
      }

      id = ViewIds.crlandProblemType;
      TextView crlandProblemType = ViewBindings.findChildViewById(rootView, id);
      if (crlandProblemType == null) {
        break missingId;
      }

      id = ViewIds.crlandProblemTypeTitle;
      TextView crlandProblemTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (crlandProblemTypeTitle == null) {
        break missingId;
      }

      // The copy icon is an ImageView, so this lookup is typed differently from the text lookups
      // around it.
      id = ViewIds.crlandCopy;
      ImageView crlandCopy = ViewBindings.findChildViewById(rootView, id);
      if (crlandCopy == null) {
        break missingId;
      }

      id = ViewIds.crlandWorkOrderId;
      TextView crlandWorkOrderId = ViewBindings.findChildViewById(rootView, id);
      if (crlandWorkOrderId == null) {
        break missingId;
      }

      id = ViewIds.crlandWorkOrderIdTitle;
      TextView crlandWorkOrderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (crlandWorkOrderIdTitle == null) {
        break missingId;
      }

      id = ViewIds.transferTime;
      TextView transferTime = ViewBindings.findChildViewById(rootView, id);
      if (transferTime == null) {
        break missingId;
      }

      id = ViewIds.transferTimeTitle;
      TextView transferTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferTimeTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new CrlandGroupBinding((ConstraintLayout) rootView, crlandPosition,
          crlandPositionTitle, crlandProblemType, crlandProblemTypeTitle, crlandCopy,
          crlandWorkOrderId, crlandWorkOrderIdTitle, transferTime, transferTimeTitle);
    }
    // Only reached after a break; getResourceName turns the numeric id into its resource name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view in lookup order; for example, if both transfer-time views are
    // missing, transferTime is the one named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
