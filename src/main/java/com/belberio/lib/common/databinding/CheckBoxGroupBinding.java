/*
 * Gives typed access to the children of the check_box_group layout: radio buttons with their
 * group, five check boxes, two icons, a list and a text view. Inflation goes through inflate,
 * which always ends in bind. bind can also wrap an existing root. bind checks all thirteen
 * children in the order the fields are declared and throws on the first one absent. A binding
 * therefore exists only when every child was found with the expected class.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

public final class CheckBoxGroupBinding implements ViewBinding {
/**
 * The root passed to bind, cast to ConstraintLayout. It is the same object getRoot hands out.
 */
public final ConstraintLayout rootView;

public final ImageView firstIcon;

public final RadioButton firstRadioButton;

/**
 * The group and its radio buttons are looked up separately by ID, and nothing here ties the
 * buttons to the group; their nesting comes from the layout.
 */
public final RadioGroup radioGroup;

public final RadioButton secondRadioButton;

public final RadioButton thirdRadioButton;

public final CheckBox firstCheckBox;

public final ImageView secondIcon;

public final CheckBox secondCheckBox;

/**
 * Despite its name, this is a RecyclerView found under the list_view ID.
 */
public final RecyclerView listView;

public final CheckBox thirdCheckBox;

public final CheckBox fourthCheckBox;

public final TextView descriptionText;

public final CheckBox fifthCheckBox;

public CheckBoxGroupBinding(ConstraintLayout rootView, ImageView firstIcon,
    RadioButton firstRadioButton, RadioGroup radioGroup,
    RadioButton secondRadioButton, RadioButton thirdRadioButton,
    CheckBox firstCheckBox, ImageView secondIcon,
    CheckBox secondCheckBox, RecyclerView listView,
    CheckBox thirdCheckBox, CheckBox fourthCheckBox,
    TextView descriptionText, CheckBox fifthCheckBox) {
  this.rootView = rootView;
  this.firstIcon = firstIcon;
  this.firstRadioButton = firstRadioButton;
  this.radioGroup = radioGroup;
  this.secondRadioButton = secondRadioButton;
  this.thirdRadioButton = thirdRadioButton;
  this.firstCheckBox = firstCheckBox;
  this.secondIcon = secondIcon;
  this.secondCheckBox = secondCheckBox;
  this.listView = listView;
  this.thirdCheckBox = thirdCheckBox;
  this.fourthCheckBox = fourthCheckBox;
  this.descriptionText = descriptionText;
  this.fifthCheckBox = fifthCheckBox;
}

@Override
public ConstraintLayout getRoot() {
  return rootView;
}

public static CheckBoxGroupBinding inflate(LayoutInflater inflater) {
  // Delegates with no parent and no attaching, so the inflated root has no container layout
  // params.
  return inflate(inflater, null, false);
}

public static CheckBoxGroupBinding inflate(LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
  // Attaching is never left to the inflater; when attachToParent is true the root is added below,
  // and parent must then be non-null.
  View root = inflater.inflate(LayoutResourceIds.check_box_group, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static CheckBoxGroupBinding bind(View rootView) {
  int id;
  // Every lookup writes id before searching, so a break always leaves the failing ID for the
  // message after the block. A tree lacking second_icon, for example, passes six lookups and then
  // reports second_icon.
  missingId: {
    id = ResourceIds.first_icon;
    ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
    if (firstIcon == null) {
      break missingId;
    }

    id = ResourceIds.first_radio_button;
    RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
    if (firstRadioButton == null) {
      break missingId;
    }

    // The lookup order here differs from the constructor's argument order only in name grouping;
    // the order matters because it decides which ID is reported when several are absent.
    id = ResourceIds.radio_group;
    RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
    if (radioGroup == null) {
      break missingId;
    }

    id = ResourceIds.second_radio_button;
    RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
    if (secondRadioButton == null) {
      break missingId;
    }

    id = ResourceIds.third_radio_button;
    RadioButton thirdRadioButton = ViewBindings.findChildViewById(rootView, id);
    if (thirdRadioButton == null) {
      break missingId;
    }

    id = ResourceIds.first_check_box;
    CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
    if (firstCheckBox == null) {
      break missingId;
    }

    id = ResourceIds.second_icon;
    ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
    if (secondIcon == null) {
      break missingId;
    }

    id = ResourceIds.second_check_box;
    CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
    if (secondCheckBox == null) {
      break missingId;
    }

    // The result is cast to RecyclerView through the generic return type, so a different widget
    // under list_view throws ClassCastException rather than being reported as missing.
    id = ResourceIds.list_view;
    RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
    if (listView == null) {
      break missingId;
    }

    id = ResourceIds.third_check_box;
    CheckBox thirdCheckBox = ViewBindings.findChildViewById(rootView, id);
    if (thirdCheckBox == null) {
      break missingId;
    }

    id = ResourceIds.fourth_check_box;
    CheckBox fourthCheckBox = ViewBindings.findChildViewById(rootView, id);
    if (fourthCheckBox == null) {
      break missingId;
    }

    id = ResourceIds.description_text;
    TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
    if (descriptionText == null) {
      break missingId;
    }

    id = ResourceIds.fifth_check_box;
    CheckBox fifthCheckBox = ViewBindings.findChildViewById(rootView, id);
    if (fifthCheckBox == null) {
      break missingId;
    }

    // Reached only after all thirteen lookups succeed. The root must itself be a ConstraintLayout
    // or this cast throws ClassCastException.
    return new CheckBoxGroupBinding((ConstraintLayout) rootView, firstIcon, firstRadioButton,
        radioGroup, secondRadioButton, thirdRadioButton, firstCheckBox, secondIcon, secondCheckBox,
        listView, thirdCheckBox, fourthCheckBox, descriptionText, fifthCheckBox);
  }
  // The exception carries the resource name of the single ID that failed first, not a list of all
  // missing views.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
