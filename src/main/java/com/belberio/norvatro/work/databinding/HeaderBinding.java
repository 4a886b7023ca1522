/*
 * Binds the header_layout views to typed fields. bind looks up each required child by id and fails
 * on the first one it cannot find. The inflate overloads build the hierarchy from the layout and
 * hand it to bind. The root and rootView fields both hold the same ConstraintLayout that was
 * passed to bind.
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

public final class HeaderBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView tvHeaderLabel;

  public final ConstraintLayout rootView;

  public final TextView tvHeaderName;

  public final TextView tvHeaderValue;

  public final View lineView;

  public HeaderBinding(ConstraintLayout root, TextView tvHeaderLabel, ConstraintLayout rootView,
      TextView tvHeaderName, TextView tvHeaderValue, View lineView) {
    this.root = root;
    this.tvHeaderLabel = tvHeaderLabel;
    this.rootView = rootView;
    this.tvHeaderName = tvHeaderName;
    this.tvHeaderValue = tvHeaderValue;
    this.lineView = lineView;
  }

  /**
   * Each lookup first stores its id in id, so when a check breaks out of the labeled block, the
   * exception below names exactly the view that was not found. Views are checked in field order,
   * so only the first absent one is reported.
   */
  public static HeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvHeaderLabel;
      TextView tvHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLabel == null) {
        break missingId;
      }

      // The root is cast only after the label lookup succeeds, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-view message.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      id = R.id.tvHeaderName;
      TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      id = R.id.tvHeaderValue;
      TextView tvHeaderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderValue == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      return new HeaderBinding((ConstraintLayout) rootView, tvHeaderLabel, headerLayout,
          tvHeaderName, tvHeaderValue, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static HeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from it. Attaching is done by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
