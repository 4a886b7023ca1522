/*
 * Holds typed references to the views of the dual_wheel layout: a root ConstraintLayout, two
 * RecyclerWheelView pickers and a title TextView. Callers either inflate the layout through
 * inflate, which then calls bind, or pass an already inflated view straight to bind. bind looks up
 * each child in a fixed order and builds the binding only when all three are found.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.pickerView.recyclerWheel.RecyclerWheelView;

public final class DualWheelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerWheelView firstWheel;

  @NonNull
  public final RecyclerWheelView secondWheel;

  @NonNull
  public final TextView titleText;

  public DualWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerWheelView firstWheel, @NonNull RecyclerWheelView secondWheel,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstWheel = firstWheel;
    this.secondWheel = secondWheel;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DualWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is left
    // to the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.dual_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualWheelBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break out of this block leaves it pointing at the
    // first view that was not found, and the later lookups are skipped.
    missingId: {
      id = ResourceIds.first_wheel;
      RecyclerWheelView firstWheel = ViewBindings.findChildViewById(rootView, id);
      if (firstWheel == null) {
        break missingId;
      }

      id = ResourceIds.second_wheel;
      RecyclerWheelView secondWheel = ViewBindings.findChildViewById(rootView, id);
      if (secondWheel == null) {
        break missingId;
      }

      id = ResourceIds.dual_wheel_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root of the bound view is not a ConstraintLayout.
      return new DualWheelBinding((ConstraintLayout) rootView, firstWheel, secondWheel,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
