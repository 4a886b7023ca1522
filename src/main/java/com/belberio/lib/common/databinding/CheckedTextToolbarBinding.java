/*
 * Binds a layout of seven CheckedTextView options and a Toolbar to final fields under a
 * ConstraintLayout root. inflate turns the layout resource into a view tree and hands it to bind;
 * bind can also wrap an existing tree. bind checks the options first through seventh and then the
 * toolbar, stopping at the first absent view and throwing a NullPointerException that carries its
 * resource name. The root is cast only in the final constructor call, so a wrong root type
 * surfaces as ClassCastException after all lookups succeed.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

/**
 * 工具栏与七个勾选文本组合布局的视图绑定实现。
 */
public final class CheckedTextToolbarBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final CheckedTextView optionOne;

  public final CheckedTextView optionTwo;

  public final CheckedTextView optionThree;

  public final CheckedTextView optionFour;

  public final CheckedTextView optionFive;

  public final CheckedTextView optionSix;

  public final CheckedTextView optionSeven;

  public final Toolbar toolbar;

  public CheckedTextToolbarBinding(ConstraintLayout rootView, CheckedTextView optionOne,
      CheckedTextView optionTwo, CheckedTextView optionThree, CheckedTextView optionFour,
      CheckedTextView optionFive, CheckedTextView optionSix, CheckedTextView optionSeven,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.optionFive = optionFive;
    this.optionSix = optionSix;
    this.optionSeven = optionSeven;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CheckedTextToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CheckedTextToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; addView below does it, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(LayoutResourceIds.checkedTextToolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CheckedTextToolbarBinding bind(View rootView) {
    int id;
    // Lookups run in declaration order with id updated first, so with options four and seven both
    // absent the message names optionFour.
    missingId: {
      id = ResourceIds.optionOne;
      CheckedTextView optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = ResourceIds.optionTwo;
      CheckedTextView optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      id = ResourceIds.optionThree;
      CheckedTextView optionThree = ViewBindings.findChildViewById(rootView, id);
      if (optionThree == null) {
        break missingId;
      }

      id = ResourceIds.optionFour;
      CheckedTextView optionFour = ViewBindings.findChildViewById(rootView, id);
      if (optionFour == null) {
        break missingId;
      }

      id = ResourceIds.optionFive;
      CheckedTextView optionFive = ViewBindings.findChildViewById(rootView, id);
      if (optionFive == null) {
        break missingId;
      }

      id = ResourceIds.optionSix;
      CheckedTextView optionSix = ViewBindings.findChildViewById(rootView, id);
      if (optionSix == null) {
        break missingId;
      }

      id = ResourceIds.optionSeven;
      CheckedTextView optionSeven = ViewBindings.findChildViewById(rootView, id);
      if (optionSeven == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      // The toolbar is checked last, so a missing option is reported before a missing toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CheckedTextToolbarBinding((ConstraintLayout) rootView, optionOne, optionTwo,
          optionThree, optionFour, optionFive, optionSix, optionSeven, toolbar);
    }
    // Only reached by a break; converts the remembered numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
