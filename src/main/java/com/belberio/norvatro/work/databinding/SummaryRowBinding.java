/*
 * Gives typed access to the summary_row layout: amount, date, description and receiver texts plus
 * a divider, under a ConstraintLayout root. inflate builds the row and passes the root to bind.
 * bind looks up the five children in order and throws a NullPointerException naming the first
 * missing id. Otherwise it constructs the binding with the cast root.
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

public final class SummaryRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView receiverView;

  /**
   * Held as a plain View, so the divider may be any view type with id summary_divider_view.
   */
  @NonNull
  public final View summaryDividerView;

  public SummaryRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountView,
      @NonNull TextView dateView, @NonNull TextView descView, @NonNull TextView receiverView,
      @NonNull View summaryDividerView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.dateView = dateView;
    this.descView = descView;
    this.receiverView = receiverView;
    this.summaryDividerView = summaryDividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the row is then added with addView.
    View root = inflater.inflate(R.layout.summary_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.amount_view;
      // findChildViewById searches the root's descendants. A null here leaves the block with id
      // set to amount_view.
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.desc_view;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.receiver_view;
      TextView receiverView = ViewBindings.findChildViewById(rootView, id);
      if (receiverView == null) {
        break missingId;
      }

      id = R.id.summary_divider_view;
      // The divider is checked last, so it is reported only when all four text views were found.
      View summaryDividerView = ViewBindings.findChildViewById(rootView, id);
      if (summaryDividerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed.
      return new SummaryRowBinding((ConstraintLayout) rootView, amountView, dateView, descView,
          receiverView, summaryDividerView);
    }
    // If both date_view and receiver_view are missing, the message names date_view because it is
    // checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
