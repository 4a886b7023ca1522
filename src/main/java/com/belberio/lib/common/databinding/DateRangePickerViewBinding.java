/*
 * Binds the date_range_picker_view layout, wrapping a DateRangePickerView with an action button, a
 * text label and two divider views. bind checks the action button before it casts the root. The
 * root then doubles as contentLayout, and the remaining four children are looked up after it. Any
 * absent child ends bind with a NullPointerException naming its ID.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.pickerView.DateRangePickerView;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

public final class DateRangePickerViewBinding implements ViewBinding {
public final ConstraintLayout rootView;

/**
 * Looked up under action_button, an ID that TabPagerBinding also reads into its firstButton.
 */
public final Button actionButton;

/**
 * Same object as rootView; bind assigns it from the root cast.
 */
public final ConstraintLayout contentLayout;

public final DateRangePickerView dateRangePicker;

public final View startDivider;

public final TextView labelText;

public final View endDivider;

public DateRangePickerViewBinding(ConstraintLayout rootView, Button actionButton,
    ConstraintLayout contentLayout, DateRangePickerView dateRangePicker,
    View startDivider, TextView labelText, View endDivider) {
  this.rootView = rootView;
  this.actionButton = actionButton;
  this.contentLayout = contentLayout;
  this.dateRangePicker = dateRangePicker;
  this.startDivider = startDivider;
  this.labelText = labelText;
  this.endDivider = endDivider;
}

@Override
public ConstraintLayout getRoot() {
  return rootView;
}

public static DateRangePickerViewBinding inflate(LayoutInflater inflater) {
  // Inflates without a parent, leaving the root detached.
  return inflate(inflater, null, false);
}

public static DateRangePickerViewBinding inflate(LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
  // Attaching is done by hand after inflation, so parent must be non-null when attachToParent is
  // true.
  View root = inflater.inflate(LayoutResourceIds.date_range_picker_view, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static DateRangePickerViewBinding bind(View rootView) {
  int id;
  missingId: {
    id = ResourceIds.action_button;
    Button actionButton = ViewBindings.findChildViewById(rootView, id);
    if (actionButton == null) {
      break missingId;
    }

    // Because this cast comes after the action_button check, a tree lacking that button reports it
    // missing even if the root is not a ConstraintLayout.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    id = ResourceIds.date_range_picker;
    DateRangePickerView dateRangePicker = ViewBindings.findChildViewById(rootView, id);
    if (dateRangePicker == null) {
      break missingId;
    }

    id = ResourceIds.start_divider;
    View startDivider = ViewBindings.findChildViewById(rootView, id);
    if (startDivider == null) {
      break missingId;
    }

    id = ResourceIds.range_label;
    // Found under range_label; the field name labelText does not match the ID.
    TextView labelText = ViewBindings.findChildViewById(rootView, id);
    if (labelText == null) {
      break missingId;
    }

    id = ResourceIds.divider;
    // Found under the plain divider ID, while startDivider uses start_divider.
    View endDivider = ViewBindings.findChildViewById(rootView, id);
    if (endDivider == null) {
      break missingId;
    }

    // Built only when all five lookups pass; the root appears twice, as rootView and as
    // contentLayout.
    return new DateRangePickerViewBinding((ConstraintLayout) rootView, actionButton, contentLayout,
        dateRangePicker, startDivider, labelText, endDivider);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
