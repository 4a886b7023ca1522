/*
 * Binds the layout of one button and three CheckedCountTextView children to final fields. inflate
 * creates the tree from the layout resource and delegates to bind, which fetches the four children
 * in order and either constructs the binding or throws a NullPointerException naming the first
 * absent id. The root is cast to ConstraintLayout only after every child is found.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.ui.view.CheckedCountTextView;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

/**
 * 按钮与三个 CheckedCountTextView 组合布局的视图绑定实现。
 */
public final class CheckedCountButtonBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final Button actionButton;

  public final CheckedCountTextView firstOption;

  public final CheckedCountTextView secondOption;

  public final CheckedCountTextView thirdOption;

  public CheckedCountButtonBinding(ConstraintLayout rootView, Button actionButton,
      CheckedCountTextView firstOption, CheckedCountTextView secondOption,
      CheckedCountTextView thirdOption) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CheckedCountButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CheckedCountButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in addView, which needs a
    // non-null parent.
    View root = inflater.inflate(LayoutResourceIds.checkedCountButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CheckedCountButtonBinding bind(View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error, with
    // id left at the failed lookup.
    missingId: {
      id = ResourceIds.button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.countOptionOne;
      // The options are checked in the order countOptionOne, countOptionTwo, countOptionThree, so
      // if both the second and third are absent, only countOptionTwo is reported.
      CheckedCountTextView firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = ResourceIds.countOptionTwo;
      CheckedCountTextView secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = ResourceIds.countOptionThree;
      CheckedCountTextView thirdOption = ViewBindings.findChildViewById(rootView, id);
      if (thirdOption == null) {
        break missingId;
      }

      return new CheckedCountButtonBinding((ConstraintLayout) rootView, actionButton, firstOption,
          secondOption, thirdOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
