/*
 * Binds the stats_row layout: four value texts and a divider inside a ConstraintLayout root. bind
 * casts the root first, then looks up the five children by id and throws with the name of the
 * first one that is absent. inflate builds the layout and calls bind.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.WorkResourceIds;

public final class StatsRowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView firstValue;

  @NonNull
  public final TextView secondValue;

  @NonNull
  public final TextView thirdValue;

  @NonNull
  public final TextView fourthValue;

  @NonNull
  public final View rowDivider;

  public StatsRowBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container,
      @NonNull TextView firstValue, @NonNull TextView secondValue, @NonNull TextView thirdValue,
      @NonNull TextView fourthValue, @NonNull View rowDivider) {
    this.root = root;
    this.container = container;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
    this.rowDivider = rowDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static StatsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView below attaches the root only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(LayoutResIds.stats_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any missing-view check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = WorkResourceIds.firstValue;
      TextView firstValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = WorkResourceIds.secondValue;
      TextView secondValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      id = WorkResourceIds.thirdValue;
      TextView thirdValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdValue == null) {
        break missingId;
      }

      id = WorkResourceIds.fourthValue;
      TextView fourthValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fourthValue == null) {
        break missingId;
      }

      // rowDivider is read from the topDivider id.
      id = WorkResourceIds.topDivider;
      View rowDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rowDivider == null) {
        break missingId;
      }

      // container fills both the root and container parameters, so getRoot() and container return
      // the same object.
      return new StatsRowBinding(container, container, firstValue, secondValue,
          thirdValue, fourthValue, rowDivider);
    }
    // Converts the failing id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
