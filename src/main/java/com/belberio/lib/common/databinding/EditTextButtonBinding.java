/*
 * Binds a text-input row that also carries an action button: an AppCompatButton, an EditText,
 * three TextView labels and a LinearLayout root. inflate creates the view tree from its layout
 * resource, adds the root to the parent only when attachToParent is true, and always finishes in
 * bind. bind looks up each child beneath the root in a fixed order, and the first one missing ends
 * the search with a NullPointerException naming its resource. The inflate path and the bind path
 * yield the same object, so code that gets a root from elsewhere can still call bind directly.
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
import androidx.appcompat.widget.AppCompatButton;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditTextButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final EditText input;

  /**
   * Holds the same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  public EditTextButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull EditText input,
      @NonNull LinearLayout contentLayout, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.input = input;
    this.contentLayout = contentLayout;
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
  public static EditTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when present, still shapes the
    // root's layout params before the optional addView below.
    View root = inflater.inflate(LayoutResourceIds.editTextButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The button is searched first, so with several children missing the error always names the
      // button.
      id = ResourceIds.inputActionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here,
      // before the labels are searched.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The label ids are the same inputLabel ids the plain input binding uses, so one layout
      // could satisfy the label part of both bindings.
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

      // The root is cast a second time for rootView, so contentLayout and rootView hold the same
      // reference.
      return new EditTextButtonBinding((LinearLayout) rootView, actionButton, input, contentLayout,
          label1, label2, label3);
    }
    // Reached only through a break, when id still holds the resource that was just searched for
    // and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
