/*
 * Gives typed access to the views of the calendar_picker layout so callers need no repeated id
 * lookups. Either inflate overload builds the layout and passes its root to bind. bind looks up
 * each required child by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Otherwise it builds the binding. The root must be a
 * LinearLayoutCompat because it is cast to that type and serves as both rootView and wrapper.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrewjapar.rangedatepicker.CalendarPicker;
import com.belberio.norvatro.work.R;
import com.belberio.lib.common.view.pickerView.DateRangePickerView;
import com.google.android.material.tabs.TabLayout;

public final class CalendarPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayoutCompat wrapper;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CalendarPicker calendarPicker;

  @NonNull
  public final ConstraintLayout pickerContainer;

  @NonNull
  public final DateRangePickerView firstRangePicker;

  @NonNull
  public final DateRangePickerView secondRangePicker;

  public CalendarPickerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button confirmButton, @NonNull LinearLayoutCompat wrapper,
      @NonNull TextView startDateText, @NonNull TextView endDateText, @NonNull TabLayout tabLayout,
      @NonNull CalendarPicker calendarPicker, @NonNull ConstraintLayout pickerContainer,
      @NonNull DateRangePickerView firstRangePicker,
      @NonNull DateRangePickerView secondRangePicker) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.wrapper = wrapper;
    this.startDateText = startDateText;
    this.endDateText = endDateText;
    this.tabLayout = tabLayout;
    this.calendarPicker = calendarPicker;
    this.pickerContainer = pickerContainer;
    this.firstRangePicker = firstRangePicker;
    this.secondRangePicker = secondRangePicker;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params during inflation, while
    // attaching happens separately below. attachToParent may only be true with a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.calendar_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirm_button;
      // findChildViewById searches the root's descendants, not the root itself, so a null here
      // means the id is absent from the inflated tree or the view is not a ViewGroup.
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // A root of another type fails here with a ClassCastException rather than the missing-view
      // exception, because this cast runs before the remaining lookups.
      LinearLayoutCompat wrapper = (LinearLayoutCompat) rootView;

      id = R.id.start_date_text;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.end_date_text;
      TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.calendar_picker;
      CalendarPicker calendarPicker = ViewBindings.findChildViewById(rootView, id);
      if (calendarPicker == null) {
        break missingId;
      }

      id = R.id.picker_container;
      ConstraintLayout pickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainer == null) {
        break missingId;
      }

      id = R.id.first_range_picker;
      DateRangePickerView firstRangePicker = ViewBindings.findChildViewById(rootView, id);
      if (firstRangePicker == null) {
        break missingId;
      }

      id = R.id.second_range_picker;
      DateRangePickerView secondRangePicker = ViewBindings.findChildViewById(rootView, id);
      if (secondRangePicker == null) {
        break missingId;
      }

      // Reached only when all seven id lookups found a view. The same root object is passed twice,
      // as rootView and as wrapper.
      return new CalendarPickerBinding((LinearLayoutCompat) rootView, confirmButton, wrapper,
          startDateText, endDateText, tabLayout, calendarPicker, pickerContainer, firstRangePicker,
          secondRangePicker);
    }
    // Reached only through a break, with id holding the first id that failed. If both
    // start_date_text and tab_layout were absent, the message names start_date_text because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
