/*
 * Binds the radio_filter_2 layout: a radio group with two radio buttons and a label, inside a
 * ConstraintLayout root that is also exposed as container. bind looks up each required child by id
 * and throws with the resource name of the first one that is absent. inflate builds the layout and
 * then calls bind.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.WorkResourceIds;

public final class RadioFilter2Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView label;

  public RadioFilter2Binding(@NonNull ConstraintLayout root, @NonNull RadioButton firstRadio,
      @NonNull RadioButton secondRadio, @NonNull RadioGroup radioGroup,
      @NonNull ConstraintLayout container, @NonNull TextView label) {
    this.root = root;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.radioGroup = radioGroup;
    this.container = container;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RadioFilter2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioFilter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, on request, and then needs
    // a non-null parent.
    View root = inflater.inflate(LayoutResIds.radio_filter_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioFilter2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The radio buttons are searched for below the root, not inside radioGroup, so where they
      // sit in the tree is not checked.
      id = WorkResourceIds.first_radio;
      RadioButton firstRadio = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = WorkResourceIds.second_radio;
      RadioButton secondRadio = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = WorkResourceIds.radio_group;
      RadioGroup radioGroup = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // container is the root itself, cast to ConstraintLayout, so it can never be the missing
      // view. root and container end up as the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = WorkResourceIds.label;
      TextView label = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new RadioFilter2Binding((ConstraintLayout) rootView, firstRadio, secondRadio,
          radioGroup, container, label);
    }
    // id still holds the last lookup's id, which names the absent view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
