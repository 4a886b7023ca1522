/*
 * Holds typed references to one root ConstraintLayout and the fourteen child views inside it, each
 * found by resource ID. The inflate methods create the layout and hand its root to bind. bind
 * looks up each child in a fixed order and either builds the binding from all of them or throws,
 * naming the first ID it could not find. Callers then read the public final fields directly and
 * use getRoot to get the view to attach or display.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

public final class ConstraintViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout headerLayout;

  public final View lineLeft;

  public final TextView nameTv;

  public final TextView parkingLeft;

  public final TextView parkingLeftTv;

  public final TextView parkingRight;

  public final TextView parkingRightTv;

  public final TextView timerTextCount;

  public final TextView timerTextLeft;

  public final TextView timerTextRight;

  public final TextView timerTextUnit;

  public final TextView timerTitleLeft;

  /**
   * Stores the given views as they are, with no lookup or null check, so a binding built directly
   * holds whatever views are passed in.
   */
  public ConstraintViewBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      ConstraintLayout headerLayout, View lineLeft, TextView nameTv,
      TextView parkingLeft, TextView parkingLeftTv,
      TextView parkingRight, TextView parkingRightTv,
      TextView timerTextCount, TextView timerTextLeft,
      TextView timerTextRight, TextView timerTextUnit,
      TextView timerTitleLeft) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.lineLeft = lineLeft;
    this.nameTv = nameTv;
    this.parkingLeft = parkingLeft;
    this.parkingLeftTv = parkingLeftTv;
    this.parkingRight = parkingRight;
    this.parkingRightTv = parkingRightTv;
    this.timerTextCount = timerTextCount;
    this.timerTextLeft = timerTextLeft;
    this.timerTextRight = timerTextRight;
    this.timerTextUnit = timerTextUnit;
    this.timerTitleLeft = timerTitleLeft;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root gets no layout params from a parent and is
   * left unattached; the caller adds getRoot() wherever it is needed.
   */
  public static ConstraintViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConstraintViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. This makes inflate return
    // the layout's own root rather than the parent, while a non-null parent still supplies layout
    // params; the root is then added by hand below.
    View root = inflater.inflate(LayoutResourceIds.constraint_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in declaration order and returns a binding only
   * when all of them are present. rootView itself must be a ConstraintLayout, or the cast at the
   * end throws ClassCastException.
   */
  public static ConstraintViewBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // just tried. The code after the block therefore reports exactly the first missing view, and
    // later IDs are never checked.
    missingId: {
      id = ResourceIds.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = ResourceIds.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = ResourceIds.parking_left;
      TextView parkingLeft = ViewBindings.findChildViewById(rootView, id);
      if (parkingLeft == null) {
        break missingId;
      }

      id = ResourceIds.parking_left_tv;
      TextView parkingLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (parkingLeftTv == null) {
        break missingId;
      }

      id = ResourceIds.parking_right;
      TextView parkingRight = ViewBindings.findChildViewById(rootView, id);
      if (parkingRight == null) {
        break missingId;
      }

      id = ResourceIds.parking_right_tv;
      TextView parkingRightTv = ViewBindings.findChildViewById(rootView, id);
      if (parkingRightTv == null) {
        break missingId;
      }

      id = ResourceIds.timer_text_count;
      TextView timerTextCount = ViewBindings.findChildViewById(rootView, id);
      if (timerTextCount == null) {
        break missingId;
      }

      id = ResourceIds.timer_text_left;
      TextView timerTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (timerTextLeft == null) {
        break missingId;
      }

      id = ResourceIds.timer_text_right;
      TextView timerTextRight = ViewBindings.findChildViewById(rootView, id);
      if (timerTextRight == null) {
        break missingId;
      }

      id = ResourceIds.timer_text_unit;
      TextView timerTextUnit = ViewBindings.findChildViewById(rootView, id);
      if (timerTextUnit == null) {
        break missingId;
      }

      id = ResourceIds.timer_title_left;
      TextView timerTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (timerTitleLeft == null) {
        break missingId;
      }

      return new ConstraintViewBinding((ConstraintLayout) rootView, contentLayout, footerLayout,
          headerLayout, lineLeft, nameTv, parkingLeft, parkingLeftTv, parkingRight, parkingRightTv,
          timerTextCount, timerTextLeft, timerTextRight, timerTextUnit, timerTitleLeft);
    }
    // Converts the numeric ID to its resource name through rootView's Resources, so the exception
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
