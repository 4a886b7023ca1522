/*
 * Gives typed access to the input_row layout: a title, a clearable text field and a line view
 * inside a ConstraintLayout root. inflate builds the layout and passes the root to bind. bind
 * casts the root, finds the three children by id, and throws a NullPointerException naming the
 * first missing id.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;
import com.belberio.lib.common.view.ClearEditText;

public final class InputRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout input;

  /**
   * Looked up by R.id.detail_view and must be a ClearEditText.
   */
  @NonNull
  public final ClearEditText inputView;

  /**
   * Held as a plain View, so any view type with id line_view satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView titleView;

  public InputRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout input,
      @NonNull ClearEditText inputView, @NonNull View lineView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.input = input;
    this.inputView = inputView;
    this.lineView = lineView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.input_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any id is assigned. No break can happen before the first assignment,
      // so the error path always has a set id, while a root of the wrong type throws
      // ClassCastException immediately.
      ConstraintLayout input = (ConstraintLayout) rootView;

      id = R.id.detail_view;
      ClearEditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new InputRowBinding((ConstraintLayout) rootView, input, inputView, lineView,
          titleView);
    }
    // Only the first absent id is named. With both line_view and title_view missing, the message
    // reports line_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
