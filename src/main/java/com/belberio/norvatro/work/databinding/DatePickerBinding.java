/*
 * Binds the date_picker layout to typed fields: a confirm button, a range calendar picker, a
 * footer layout and a divider. The root is also exposed as pickerContainer. The inflate methods
 * create the layout and hand it to bind, which checks each required child by id and throws naming
 * the first one that is absent.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.andrewjapar.rangedatepicker.CalendarPicker;
import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.WorkResourceIds;

public final class DatePickerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout pickerContainer;

  @NonNull
  public final CalendarPicker calendarPicker;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final View divider;

  public DatePickerBinding(@NonNull ConstraintLayout root, @NonNull Button confirmButton,
      @NonNull ConstraintLayout pickerContainer, @NonNull CalendarPicker calendarPicker,
      @NonNull ConstraintLayout footer, @NonNull View divider) {
    this.root = root;
    this.confirmButton = confirmButton;
    this.pickerContainer = pickerContainer;
    this.calendarPicker = calendarPicker;
    this.footer = footer;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(LayoutResIds.date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The confirm button is read from the actionButton id.
      id = WorkResourceIds.actionButton;
      Button confirmButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // No lookup here: the container is the root view itself, cast to ConstraintLayout, so a root
      // of another type throws ClassCastException at this point.
      ConstraintLayout pickerContainer = (ConstraintLayout) rootView;

      id = WorkResourceIds.calendarPicker;
      CalendarPicker calendarPicker = (CalendarPicker) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (calendarPicker == null) {
        break missingId;
      }

      id = WorkResourceIds.footer;
      ConstraintLayout footer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The divider field is read from the topDivider id.
      id = WorkResourceIds.topDivider;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // pickerContainer fills both the root and the pickerContainer parameters, so getRoot() and
      // pickerContainer return the same object.
      return new DatePickerBinding(pickerContainer, confirmButton, pickerContainer,
          calendarPicker, footer, divider);
    }
    // id still holds the failed lookup's id, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
