/*
 * Wraps an inflated date range picker layout and holds direct references to its calendar picker,
 * two buttons, start and end date labels, a radio group with four radio buttons, a divider and
 * surrounding layouts. The inflate overloads create the view tree and pass its root to bind. bind
 * looks up every child by id and either builds the binding or throws, naming the first id it could
 * not find. All fields are final, and getRoot returns the same ConstraintLayout that was given to
 * bind.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrewjapar.rangedatepicker.CalendarPicker;
import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

public final class DateRangePickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  /**
   * This is the root view itself rather than a child found by id, so bind passes the same object
   * here and as rootView.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final CalendarPicker datePicker;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final RadioButton radioButtonOne;

  @NonNull
  public final RadioButton radioButtonTwo;

  @NonNull
  public final RadioButton radioButtonThree;

  @NonNull
  public final RadioButton radioButtonFour;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  public DateRangePickerBinding(@NonNull ConstraintLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull ConstraintLayout containerLayout,
      @NonNull CalendarPicker datePicker, @NonNull TextView startDateText,
      @NonNull TextView endDateText, @NonNull RadioButton radioButtonOne,
      @NonNull RadioButton radioButtonTwo, @NonNull RadioButton radioButtonThree,
      @NonNull RadioButton radioButtonFour, @NonNull RadioGroup radioGroup, @NonNull View dividerView,
      @NonNull ConstraintLayout bottomLayout) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.containerLayout = containerLayout;
    this.datePicker = datePicker;
    this.startDateText = startDateText;
    this.endDateText = endDateText;
    this.radioButtonOne = radioButtonOne;
    this.radioButtonTwo = radioButtonTwo;
    this.radioButtonThree = radioButtonThree;
    this.radioButtonFour = radioButtonFour;
    this.radioGroup = radioGroup;
    this.dividerView = dividerView;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent and left detached, so the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than the
    // parent, which is what bind needs. Passing parent only supplies its layout params, and
    // attaching is done separately below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(LayoutIds.dateRangePicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateRangePickerBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the view being searched for, so when a break leaves the
    // labeled block, id still holds the id that failed. Views are checked in field order and only
    // the first missing one is reported.
    int id;
    missingId: {
      id = ViewIds.firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ViewIds.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The container is the root cast to ConstraintLayout. A root of any other type fails here
      // with ClassCastException instead of the missing-view message.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = ViewIds.datePicker;
      CalendarPicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = ViewIds.startDateText;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = ViewIds.endDateText;
      TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = ViewIds.radioButtonOne;
      RadioButton radioButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOne == null) {
        break missingId;
      }

      id = ViewIds.radioButtonTwo;
      RadioButton radioButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTwo == null) {
        break missingId;
      }

      id = ViewIds.radioButtonThree;
      RadioButton radioButtonThree = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonThree == null) {
        break missingId;
      }

      id = ViewIds.radioButtonFour;
      RadioButton radioButtonFour = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFour == null) {
        break missingId;
      }

      id = ViewIds.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = ViewIds.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      return new DateRangePickerBinding((ConstraintLayout) rootView, firstButton, secondButton,
          containerLayout, datePicker, startDateText, endDateText, radioButtonOne, radioButtonTwo,
          radioButtonThree, radioButtonFour, radioGroup, dividerView, bottomLayout);
    }
    // This is reached only through a break. The failing id is turned into its package:type/entry
    // resource name for the message, and the failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
