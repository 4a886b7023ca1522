/*
 * Gives typed access to the views of the editForm layout: a LinearLayoutCompat root with a header,
 * a body with a title and an agreement check, two ClearEditText inputs, labels, a divider and four
 * value texts. inflate builds the view tree from LayoutIds.editForm and hands it to bind. bind
 * looks up each required child by ViewIds in a fixed order and calls the constructor only after
 * all of them are found, so every instance holds resolved views. A missing child stops the lookups
 * and raises a NullPointerException naming that ID, and a view of the wrong class fails its cast
 * with a ClassCastException.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;
import com.belberio.lib.common.view.ClearEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CheckedTextView agreeCheckBox;

  /**
   * This is the same object as rootView. bind fills it by casting the root rather than by a child
   * lookup, so it never triggers the missing-ID error.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final ClearEditText nameInput;

  @NonNull
  public final ClearEditText phoneInput;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueFour;

  /**
   * Stores the views as given, without checks; bind is the path that guarantees each argument was
   * found under the root.
   */
  public EditFormBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull Button submitButton,
      @NonNull ConstraintLayout bodyLayout, @NonNull TextView titleText,
      @NonNull CheckedTextView agreeCheckBox, @NonNull LinearLayoutCompat contentLayout,
      @NonNull ClearEditText nameInput, @NonNull ClearEditText phoneInput,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull View divider,
      @NonNull TextView valueOne, @NonNull TextView valueTwo, @NonNull TextView valueThree,
      @NonNull TextView valueFour) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.submitButton = submitButton;
    this.bodyLayout = bodyLayout;
    this.titleText = titleText;
    this.agreeCheckBox = agreeCheckBox;
    this.contentLayout = contentLayout;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.divider = divider;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
  }

  /**
   * Returns the root with its concrete LinearLayoutCompat type, which narrows the ViewBinding
   * return type.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params and nothing is attached; the
   * caller adds getRoot() itself.
   */
  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build layout params, and attaching is done
   * afterwards by addView when attachToParent is true. With attachToParent true, a null parent
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.editForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child beneath rootView. rootView must itself be a LinearLayoutCompat,
   * or the cast throws a ClassCastException.
   */
  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null it still holds the ID that was
    // not found as control leaves the block.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // below; only a complete set of views reaches the return.
    missingId: {
      id = ViewIds.formHeader;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      id = ViewIds.submitButton;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      id = ViewIds.formBody;
      ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }
      id = ViewIds.formTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = ViewIds.agreeCheck;
      CheckedTextView agreeCheckBox = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }
      // This root cast runs after five lookups, so a root of the wrong class is reported as a
      // ClassCastException only if those five children exist.
      LinearLayoutCompat contentLayout = (LinearLayoutCompat) rootView;
      id = ViewIds.nameInput;
      ClearEditText nameInput = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }
      id = ViewIds.phoneInput;
      ClearEditText phoneInput = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }
      id = ViewIds.labelOne;
      TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }
      id = ViewIds.labelTwo;
      TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }
      id = ViewIds.divider;
      // divider is kept as a plain View, so its layout element may be of any view class without a
      // cast failure.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = ViewIds.valueOne;
      TextView valueOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }
      id = ViewIds.valueTwo;
      TextView valueTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }
      id = ViewIds.valueThree;
      TextView valueThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }
      id = ViewIds.valueFour;
      TextView valueFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }

      return new EditFormBinding((LinearLayoutCompat) rootView, headerLayout, submitButton, bodyLayout, titleText, agreeCheckBox, contentLayout, nameInput, phoneInput, labelOne, labelTwo, divider, valueOne, valueTwo, valueThree, valueFour);
    }
    // Example: if formTitle is absent, id still equals ViewIds.formTitle, getResourceName yields
    // its package:type/entry name, and the message is the fixed prefix followed by that name. When
    // several views are missing, the lookup order decides which ID is reported, with the header
    // checked before the submit button and so on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }}
