/*
 * Binds the wheel_picker_layout views to typed fields under a ConstraintLayout root: an action
 * label, a subtitle, a divider and a WheelView. bind checks the four children in order and throws,
 * naming the first missing one. The inflate overloads build the layout and delegate to bind. The
 * root and rootView fields hold the same view.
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
import com.belberio.lib.common.view.wheelView.WheelView;

public final class WheelPickerBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout rootView;

  public final TextView tvAction;

  public final TextView tvSubtitle;

  public final View lineView;

  public final WheelView wheelView;

  public WheelPickerBinding(ConstraintLayout root, ConstraintLayout rootView, TextView tvAction,
      TextView tvSubtitle, View lineView, WheelView wheelView) {
    this.root = root;
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvSubtitle = tvSubtitle;
    this.lineView = lineView;
    this.wheelView = wheelView;
  }

  public static WheelPickerBinding bind(View rootView) {
    // Cast before any lookup, so a root that is not a ConstraintLayout throws a ClassCastException
    // before any child is checked.
    ConstraintLayout pickerLayout = (ConstraintLayout) rootView;
    int id;
    // id is set just before each lookup, so a break leaves it on the missing view. For example, if
    // wheelView is absent, three lookups pass and the message names the resource for
    // R.id.wheelView.
    missingId: {
      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new WheelPickerBinding((ConstraintLayout) rootView, pickerLayout, tvAction, tvSubtitle,
          lineView, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static WheelPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static WheelPickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params. Attachment happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wheel_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
