/*
 * Binds the date range layout: a root ConstraintLayout holding a DateRangePickerView, a divider,
 * and start and end text views. inflate builds the tree and delegates to bind, which finds the
 * four children by id and throws NullPointerException naming the first one absent.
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
import com.belberio.lib.common.view.pickerView.DateRangePickerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DateRangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final DateRangePickerView dateRangePicker;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView startText;

  public DateRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull DateRangePickerView dateRangePicker,
      @NonNull View divider, @NonNull TextView endText, @NonNull TextView startText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dateRangePicker = dateRangePicker;
    this.divider = divider;
    this.endText = endText;
    this.startText = startText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done afterwards through addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(LayoutResIds.dateRange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateRangeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // contentLayout is the root itself, cast rather than searched for, so contentLayout and
      // rootView end up as the same object. The cast runs before any lookup, so a root of another
      // type fails with ClassCastException before any id is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = WorkResourceIds.dateRangePicker;
      DateRangePickerView dateRangePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateRangePicker == null) {
        break missingId;
      }

      id = WorkResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Lookup order is picker, divider, end text, start text. If both texts are missing, the
      // error names dateEndText, not dateStartText.
      id = WorkResourceIds.dateEndText;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = WorkResourceIds.dateStartText;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      // endText comes before startText here as in the constructor. Both are TextView, so swapping
      // them would compile and bind each field to the other's view.
      return new DateRangeBinding((ConstraintLayout) rootView, contentLayout, dateRangePicker,
          divider, endText, startText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
