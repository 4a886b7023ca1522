/*
 * Holds typed references to a time picker layout's root and its four required children: a
 * RawTimePickerView plus title, confirm and cancel texts. The inflate overloads build the layout
 * from LayoutResIds.timePicker and pass the new root to bind. bind finds each child by id and
 * either returns a complete binding or throws, naming the first id it could not find.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.lib.common.view.pickerView.view.RawTimePickerView;

public final class ArrearsRecordTimePickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RawTimePickerView timePicker;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  public ArrearsRecordTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RawTimePickerView timePicker, @NonNull TextView titleText,
      @NonNull TextView confirmText, @NonNull TextView cancelText) {
    this.root = rootView;
    this.timePicker = timePicker;
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ArrearsRecordTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrearsRecordTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the inflated root itself, which bind needs. Attaching, if asked
    // for, happens separately below.
    View root = inflater.inflate(LayoutResIds.timePicker, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrearsRecordTimePickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = WorkResourceIds.timePicker;
      RawTimePickerView timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = WorkResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = WorkResourceIds.confirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The cancelText field is filled from the statusText id, so the layout's cancel label must
      // carry that id.
      id = WorkResourceIds.statusText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ArrearsRecordTimePickerBinding((ConstraintLayout) rootView, timePicker, titleText, confirmText,
          cancelText);
    }
    // id still holds the lookup that failed, so the message gives that resource's name in
    // package:type/entry form. For example, it names the time picker id when the first lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
