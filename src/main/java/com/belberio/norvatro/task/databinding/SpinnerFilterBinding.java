/*
 * Binds the spinnerFilter layout: a LinearLayout root with three Spinners, a title and a footer
 * text, an action button and a RecyclerView. inflate builds the tree from LayoutIds.spinnerFilter
 * and passes it to bind. bind looks up each child by ViewIds and keeps the ID of the current
 * lookup so that a miss can be reported. The root is cast and the binding built only after all
 * seven children are found; the first missing one raises a NullPointerException with its resource
 * name.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpinnerFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Spinner firstSpinner;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button actionButton;

  /**
   * Found under ViewIds.list, the same ID constant that RecyclerContentBinding and
   * TaskRadioFilter2Binding use for their RecyclerView.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final Spinner secondSpinner;

  @NonNull
  public final Spinner thirdSpinner;

  @NonNull
  public final TextView footerText;

  /**
   * Takes the views as given; only bind checks that they exist.
   */
  public SpinnerFilterBinding(@NonNull LinearLayout rootView, @NonNull Spinner firstSpinner,
      @NonNull TextView titleText, @NonNull Button actionButton, @NonNull RecyclerView listView,
      @NonNull Spinner secondSpinner, @NonNull Spinner thirdSpinner, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.firstSpinner = firstSpinner;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.listView = listView;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater for layout params, while attaching is left to addView.
   * attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static SpinnerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.spinnerFilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order firstSpinner, title, button, list, second spinner, third
      // spinner, footer, and that order decides which ID is named when several are missing.
      id = ViewIds.firstSpinner;
      Spinner firstSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (firstSpinner == null) {
        break missingId;
      }
      id = ViewIds.spinnerTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = ViewIds.actionButton;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = ViewIds.list;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }
      id = ViewIds.secondSpinner;
      Spinner secondSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (secondSpinner == null) {
        break missingId;
      }
      id = ViewIds.thirdSpinner;
      Spinner thirdSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (thirdSpinner == null) {
        break missingId;
      }
      id = ViewIds.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root class shows up as a ClassCastException only after
      // every child lookup succeeded.
      return new SpinnerFilterBinding((LinearLayout) rootView, firstSpinner, titleText, actionButton, listView, secondSpinner, thirdSpinner, footerText);
    }
    // Example: without thirdSpinner, bind stops after five successful lookups with id equal to
    // ViewIds.thirdSpinner, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }}
