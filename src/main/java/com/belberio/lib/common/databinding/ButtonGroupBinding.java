/*
 * Turns the button_group view tree into one object holding a typed reference to each required
 * child. Both inflate overloads end in bind, and callers may also pass an already inflated root to
 * bind directly. bind looks up each child in a fixed order and stops at the first one that is
 * absent. Because of that, a constructed binding never holds a null child.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

/**
 * Binds the button_group layout: six option buttons and a label, all required. Also used as the
 * nested bar in CollapsingToolbar3Binding.
 */
public final class ButtonGroupBinding implements ViewBinding {
/**
 * The exact view passed to bind, cast to ConstraintLayout; getRoot returns it.
 */
public final ConstraintLayout rootView;

public final Button firstButton;

public final Button secondButton;

public final Button thirdButton;

public final Button fourthButton;

public final Button fifthButton;

public final Button sixthButton;

public final TextView labelText;

public ButtonGroupBinding(ConstraintLayout rootView, Button firstButton,
    Button secondButton, Button thirdButton, Button fourthButton,
    Button fifthButton, Button sixthButton, TextView labelText) {
  this.rootView = rootView;
  this.firstButton = firstButton;
  this.secondButton = secondButton;
  this.thirdButton = thirdButton;
  this.fourthButton = fourthButton;
  this.fifthButton = fifthButton;
  this.sixthButton = sixthButton;
  this.labelText = labelText;
}

@Override
public ConstraintLayout getRoot() {
  return rootView;
}

public static ButtonGroupBinding inflate(LayoutInflater inflater) {
  // Inflates with a null parent, so the root is neither attached nor given layout params from a
  // container.
  return inflate(inflater, null, false);
}

public static ButtonGroupBinding inflate(LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
  // The root is always inflated detached and only added afterwards, so bind runs on the same tree
  // either way. A true attachToParent needs a non-null parent, or addView throws
  // NullPointerException.
  View root = inflater.inflate(LayoutResourceIds.button_group, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static ButtonGroupBinding bind(View rootView) {
  int id;
  // Each failed lookup breaks out of this block with id still holding the ID that failed. For
  // example, a tree without option_button_3 leaves after two good lookups and reports
  // option_button_3.
  missingId: {
    id = ResourceIds.option_button_1;
    // findChildViewById is generic, so the result is cast to the declared type; a view of another
    // class under this ID throws ClassCastException instead of breaking.
    Button firstButton = ViewBindings.findChildViewById(rootView, id);
    if (firstButton == null) {
      break missingId;
    }

    id = ResourceIds.option_button_2;
    Button secondButton = ViewBindings.findChildViewById(rootView, id);
    if (secondButton == null) {
      break missingId;
    }

    id = ResourceIds.option_button_3;
    Button thirdButton = ViewBindings.findChildViewById(rootView, id);
    if (thirdButton == null) {
      break missingId;
    }

    id = ResourceIds.option_button_4;
    Button fourthButton = ViewBindings.findChildViewById(rootView, id);
    if (fourthButton == null) {
      break missingId;
    }

    id = ResourceIds.option_button_5;
    Button fifthButton = ViewBindings.findChildViewById(rootView, id);
    if (fifthButton == null) {
      break missingId;
    }

    id = ResourceIds.option_button_6;
    Button sixthButton = ViewBindings.findChildViewById(rootView, id);
    if (sixthButton == null) {
      break missingId;
    }

    id = ResourceIds.label_text;
    TextView labelText = ViewBindings.findChildViewById(rootView, id);
    if (labelText == null) {
      break missingId;
    }

    // Reached only when all seven lookups succeed. The root must itself be a ConstraintLayout or
    // this cast throws.
    return new ButtonGroupBinding((ConstraintLayout) rootView, firstButton, secondButton,
        thirdButton, fourthButton, fifthButton, sixthButton, labelText);
  }
  // The numeric ID is turned into its full resource name so the exception names the missing view.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
