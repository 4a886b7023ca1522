/*
 * Binds the stats layout, a ConstraintLayout with left and right label and value text views, to
 * typed fields. bind checks the four children in order and throws, naming the first missing one.
 * The inflate overloads build the layout and delegate to bind. Both root and rootView refer to the
 * same ConstraintLayout.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;

public final class StatsBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout rootView;

  public final TextView tvLeftLabel;

  public final TextView tvLeftValue;

  public final TextView tvRightLabel;

  public final TextView tvRightValue;

  public StatsBinding(ConstraintLayout root, ConstraintLayout rootView, TextView tvLeftLabel,
      TextView tvLeftValue, TextView tvRightLabel, TextView tvRightValue) {
    this.root = root;
    this.rootView = rootView;
    this.tvLeftLabel = tvLeftLabel;
    this.tvLeftValue = tvLeftValue;
    this.tvRightLabel = tvRightLabel;
    this.tvRightValue = tvRightValue;
  }

  public static StatsBinding bind(View rootView) {
    // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with a
    // ClassCastException before any child is checked.
    ConstraintLayout statsLayout = (ConstraintLayout) rootView;
    int id;
    // Each branch sets id before searching, so on a break id names the absent view. For example,
    // if only tvRightValue is missing, three lookups pass and the message carries the resource
    // name of R.id.tvRightValue.
    missingId: {
      id = R.id.tvLeftLabel;
      TextView tvLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLabel == null) {
        break missingId;
      }

      id = R.id.tvLeftValue;
      TextView tvLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftValue == null) {
        break missingId;
      }

      id = R.id.tvRightLabel;
      TextView tvRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLabel == null) {
        break missingId;
      }

      id = R.id.tvRightValue;
      TextView tvRightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightValue == null) {
        break missingId;
      }

      return new StatsBinding((ConstraintLayout) rootView, statsLayout, tvLeftLabel, tvLeftValue,
          tvRightLabel, tvRightValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static StatsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static StatsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that bind gets the layout's own root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
