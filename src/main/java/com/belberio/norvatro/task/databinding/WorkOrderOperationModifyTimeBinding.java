/*
 * Binds the LayoutIds.taskForm2 layout to a ConstraintLayout root holding a title, a submit
 * button, a form selector, two LinearLayout rows, a hint text and a toolbar. bind resolves those
 * seven children in that order and stops at the first id that is not found. Only then does it cast
 * the root and build the binding, so every field is set when construction succeeds.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;
import com.belberio.lib.common.view.forms.FormSelectTextView;

public final class WorkOrderOperationModifyTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button submitButton;

  /**
   * This type comes from the shared forms library. The view under formSelector must be a
   * FormSelectTextView, or bind throws ClassCastException.
   */
  @NonNull
  public final FormSelectTextView formSelector;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Toolbar toolbar;

  public WorkOrderOperationModifyTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull Button submitButton, @NonNull FormSelectTextView formSelector,
      @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow, @NonNull TextView hintText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.formSelector = formSelector;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.hintText = hintText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkOrderOperationModifyTimeBinding bind(@NonNull View rootView) {
    // The title is found by formTitleText, not the titleText id used by TaskList3Binding, although
    // the field keeps the plain name.
    int id = ViewIds.formTitleText;
    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (titleText != null) {
      id = ViewIds.submitButton;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton != null) {
        id = ViewIds.formSelector;
        FormSelectTextView formSelector =
            (FormSelectTextView) ViewBindings.findChildViewById(rootView, id);
        if (formSelector != null) {
          // firstRow and secondRow are both cast to LinearLayout, so a row of another layout type
          // under these ids makes bind throw ClassCastException.
          id = ViewIds.firstRow;
          LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
          if (firstRow != null) {
            id = ViewIds.secondRow;
            LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondRow != null) {
              id = ViewIds.hintText;
              TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (hintText != null) {
                // The toolbar is the last lookup, so its absence is reported only when all earlier
                // children exist.
                id = ViewIds.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                  return new WorkOrderOperationModifyTimeBinding((ConstraintLayout) rootView, titleText, submitButton,
                      formSelector, firstRow, secondRow, hintText, toolbar);
                }
              }
            }
          }
        }
      }
    }
    // id holds the failed lookup; if only the hint is absent, for example, it is ViewIds.hintText
    // and the message gives that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static WorkOrderOperationModifyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller gets a detached form root with no layout
    // params from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderOperationModifyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the form root. parent, if any, supplies its layout
    // params, and addView attaches the root before bind runs.
    View root = inflater.inflate(LayoutIds.taskForm2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
