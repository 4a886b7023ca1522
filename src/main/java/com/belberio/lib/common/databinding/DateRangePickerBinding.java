/*
 * Binds the date_range_picker layout. Its root holds a calendar picker, six text labels, a button
 * bar and a second ConstraintLayout. bind casts the root first and then looks up nine children in
 * declaration order. It throws a NullPointerException naming the first absent ID. Both inflate
 * overloads inflate the layout detached and then call bind.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrewjapar.rangedatepicker.CalendarPicker;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

public final class DateRangePickerBinding implements ViewBinding {
public final ConstraintLayout rootView;

/**
 * Holds the same object as rootView; bind takes it from the root cast, not from an ID lookup.
 */
public final ConstraintLayout contentLayout;

public final CalendarPicker calendarPicker;

public final TextView firstLabel;

public final TextView secondLabel;

public final TextView thirdLabel;

public final TextView fourthLabel;

public final TextView fifthLabel;

public final TextView sixthLabel;

public final LinearLayoutCompat buttonBar;

/**
 * Filled from the panel_layout ID, not from an ID of its own name.
 */
public final ConstraintLayout footerLayout;

public DateRangePickerBinding(ConstraintLayout rootView,
    ConstraintLayout contentLayout, CalendarPicker calendarPicker,
    TextView firstLabel, TextView secondLabel, TextView thirdLabel,
    TextView fourthLabel, TextView fifthLabel, TextView sixthLabel,
    LinearLayoutCompat buttonBar, ConstraintLayout footerLayout) {
  this.rootView = rootView;
  this.contentLayout = contentLayout;
  this.calendarPicker = calendarPicker;
  this.firstLabel = firstLabel;
  this.secondLabel = secondLabel;
  this.thirdLabel = thirdLabel;
  this.fourthLabel = fourthLabel;
  this.fifthLabel = fifthLabel;
  this.sixthLabel = sixthLabel;
  this.buttonBar = buttonBar;
  this.footerLayout = footerLayout;
}

@Override
public ConstraintLayout getRoot() {
  return rootView;
}

public static DateRangePickerBinding inflate(LayoutInflater inflater) {
  // No parent is given, so the result is detached and has no container layout params until a
  // caller adds it.
  return inflate(inflater, null, false);
}

public static DateRangePickerBinding inflate(LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
  // When attachToParent is true, the detached root is added to parent here, so parent must be
  // non-null in that case.
  View root = inflater.inflate(LayoutResourceIds.date_range_picker, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static DateRangePickerBinding bind(View rootView) {
  int id;
  missingId: {
    // This cast runs before any ID is set, so a root of the wrong class throws ClassCastException
    // ahead of every lookup instead of a missing-view error.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    id = ResourceIds.calendar_picker;
    CalendarPicker calendarPicker = ViewBindings.findChildViewById(rootView, id);
    if (calendarPicker == null) {
      break missingId;
    }

    id = ResourceIds.first_label;
    TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
    if (firstLabel == null) {
      break missingId;
    }

    id = ResourceIds.second_label;
    TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
    if (secondLabel == null) {
      break missingId;
    }

    id = ResourceIds.third_label;
    TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
    if (thirdLabel == null) {
      break missingId;
    }

    id = ResourceIds.fourth_label;
    TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
    if (fourthLabel == null) {
      break missingId;
    }

    id = ResourceIds.fifth_label;
    TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
    if (fifthLabel == null) {
      break missingId;
    }

    id = ResourceIds.sixth_label;
    TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
    if (sixthLabel == null) {
      break missingId;
    }

    // The ID is picker_button_bar, while the field is named buttonBar; renaming one side alone
    // breaks the lookup.
    id = ResourceIds.picker_button_bar;
    LinearLayoutCompat buttonBar = ViewBindings.findChildViewById(rootView, id);
    if (buttonBar == null) {
      break missingId;
    }

    id = ResourceIds.panel_layout;
    // Found under panel_layout. A view with that ID that is not a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
    if (footerLayout == null) {
      break missingId;
    }

    // Only reached when all nine lookups are non-null. rootView and contentLayout are passed as
    // the same object.
    return new DateRangePickerBinding((ConstraintLayout) rootView, contentLayout, calendarPicker,
        firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, sixthLabel, buttonBar,
        footerLayout);
  }
  // id still holds the lookup that broke out, so the message names exactly that view.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
