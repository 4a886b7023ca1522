/*
 * Binds a form layout with a switch, two rows, two ClearEditText inputs, six labels and a
 * separator, all under a ConstraintLayout root. inflate builds the tree from the layout resource
 * and calls bind, which resolves twelve children in a fixed order, takes the root as container,
 * then builds the binding. A single absent child stops the lookup and raises a
 * NullPointerException with that child's resource name, so callers never get a partly filled
 * binding.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.ClearEditText;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

/**
 * 表单布局的视图绑定实现。
 * 包含开关、两个输入框及其所在布局、多个 TextView 与一条分隔视图。
 */
public final class SettingsFormBinding implements ViewBinding {

  /**
   * Returned by getRoot; the container field refers to the same object.
   */
  public final ConstraintLayout rootView;

  public final SwitchCompat enableSwitch;

  public final ConstraintLayout firstRow;

  public final ConstraintLayout secondRow;

  public final ClearEditText inputOne;

  public final ClearEditText inputTwo;

  /**
   * Same view as the root.
   */
  public final ConstraintLayout container;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  public final View separator;

  public SettingsFormBinding(ConstraintLayout rootView, SwitchCompat enableSwitch,
      ConstraintLayout firstRow, ConstraintLayout secondRow, ClearEditText inputOne,
      ClearEditText inputTwo, ConstraintLayout container, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix,
      View separator) {
    this.rootView = rootView;
    this.enableSwitch = enableSwitch;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.container = container;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.separator = separator;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SettingsFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingsFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation leaves the root unattached; addView attaches it when requested, so parent must
    // then be non-null.
    View root = inflater.inflate(LayoutResourceIds.settingsForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingsFormBinding bind(View rootView) {
    int id;
    // Each step sets id first, so after a break id names the view that was not found.
    missingId: {
      id = ResourceIds.enableSwitch;
      SwitchCompat enableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableSwitch == null) {
        break missingId;
      }

      id = ResourceIds.firstRow;
      ConstraintLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = ResourceIds.secondRow;
      ConstraintLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = ResourceIds.inputOne;
      // The inferred ClearEditText type means a view of another class under this id throws
      // ClassCastException instead of reaching the missing-view path.
      ClearEditText inputOne = ViewBindings.findChildViewById(rootView, id);
      if (inputOne == null) {
        break missingId;
      }

      id = ResourceIds.inputTwo;
      ClearEditText inputTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputTwo == null) {
        break missingId;
      }

      // The root is used as container directly with no lookup; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.labelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ResourceIds.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ResourceIds.labelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = ResourceIds.labelFour;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = ResourceIds.labelFive;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = ResourceIds.labelSix;
      TextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = ResourceIds.separator;
      // The separator is checked last, so any missing input or label is reported before it.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order, with container between inputTwo and
      // labelOne; swapping same-typed arguments such as the labels would compile but bind the
      // wrong views.
      return new SettingsFormBinding((ConstraintLayout) rootView, enableSwitch, firstRow, secondRow,
          inputOne, inputTwo, container, labelOne, labelTwo, labelThree, labelFour, labelFive,
          labelSix, separator);
    }
    // Builds the message from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
