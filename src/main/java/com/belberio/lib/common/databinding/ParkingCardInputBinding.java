/*
 * Binds a parking card input layout under a ConstraintLayout root: an InputParkingCardView, title,
 * subtitle and status texts, an EditText and a SwitchCompat. inflate builds the tree and bind
 * finds each child by id, throwing on the first one that is absent, so a binding it returns has
 * all six child views set. rootLayout and rootView hold the same root object.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.parking.InputParkingCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutResourceIds;
import app.res.ResourceIds;

public final class ParkingCardInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InputParkingCardView inputCard;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final SwitchCompat switchToggle;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The argument order differs from the field order: rootLayout is third and inputText sixth.
   * Calls must follow this parameter list, not the field declarations.
   */
  public ParkingCardInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputParkingCardView inputCard, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull EditText inputText,
      @NonNull SwitchCompat switchToggle, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.inputCard = inputCard;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.inputText = inputText;
    this.rootLayout = rootLayout;
    this.switchToggle = switchToggle;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingCardInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout params. Passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.parkingCardInput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingCardInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // inputCard is looked up before the root is cast. If the root is a ViewGroup of another type
      // and inputCard is absent, the missing-id message wins. Otherwise the cast below throws
      // ClassCastException.
      id = ResourceIds.inputCard;
      InputParkingCardView inputCard = ViewBindings.findChildViewById(rootView, id);
      if (inputCard == null) {
        break missingId;
      }

      // The root doubles as rootLayout and is cast again for rootView when the binding is built.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.inputText;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = ResourceIds.switchToggle;
      SwitchCompat switchToggle = ViewBindings.findChildViewById(rootView, id);
      if (switchToggle == null) {
        break missingId;
      }

      id = ResourceIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ParkingCardInputBinding((ConstraintLayout) rootView, inputCard, rootLayout,
          titleText, subtitleText, inputText, switchToggle, statusText);
    }
    // id holds the lookup that failed. For example, if switchToggle is absent, inputCard through
    // inputText were found and the message names switchToggle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
