/*
 * Gives typed access to one text-input layout: its EditText, three TextView labels and the
 * LinearLayout root. Both inflate overloads inflate the layout without letting the inflater attach
 * it, add the root to the parent only when asked, and then pass the root to bind. bind does every
 * lookup and builds the instance, and it can also be called directly on a view tree inflated
 * elsewhere. It fails at the first required child it cannot find and names that child's resource
 * in the error.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText input;

  /**
   * Never a separate child: bind stores the root itself here, so container and rootView are the
   * same object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  public EditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText input,
      @NonNull LinearLayout container, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3) {
    this.rootView = rootView;
    this.input = input;
    this.container = container;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here and
    // the add happens below; the one-argument overload passes a null parent and false.
    View root = inflater.inflate(LayoutResourceIds.editText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ResourceIds.input;
      // The generic return is cast at this assignment, so a view with this id that is not an
      // EditText fails with ClassCastException rather than being reported as missing.
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // Casting the root means a root that is not a LinearLayout throws ClassCastException here,
      // after input is found but before any label is searched.
      LinearLayout container = (LinearLayout) rootView;

      id = ResourceIds.inputLabel1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = ResourceIds.inputLabel2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = ResourceIds.inputLabel3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      return new EditTextBinding((LinearLayout) rootView, input, container, label1, label2, label3);
    }
    // Lookups run in field order, so when input and a label are both absent, only input's name
    // appears in the message; getResourceName turns the int id into its full package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
