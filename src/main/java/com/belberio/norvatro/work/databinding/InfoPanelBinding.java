/*
 * Binds the info_panel_layout hierarchy to typed fields, so callers reach its seven required
 * children without repeated id lookups. bind resolves each child under the given root in turn and
 * throws on the first absent one. The inflate overloads inflate the layout, optionally attach it,
 * and then delegate to bind.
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

public final class InfoPanelBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final View horizontalDivider;

  public final View dividerLine;

  public final ConstraintLayout contentLayout;

  public final TextView tvHint;

  public final TextView tvInfo;

  public final TextView tvDetail;

  public final TextView tvExtra;

  public InfoPanelBinding(ConstraintLayout root, View horizontalDivider, View dividerLine,
      ConstraintLayout contentLayout, TextView tvHint, TextView tvInfo, TextView tvDetail,
      TextView tvExtra) {
    this.root = root;
    this.horizontalDivider = horizontalDivider;
    this.dividerLine = dividerLine;
    this.contentLayout = contentLayout;
    this.tvHint = tvHint;
    this.tvInfo = tvInfo;
    this.tvDetail = tvDetail;
    this.tvExtra = tvExtra;
  }

  /**
   * The shared id variable always holds the id being looked up, so breaking out of the labeled
   * block leaves it pointing at the missing view. For example, if tvInfo is absent, the first four
   * lookups succeed, id is R.id.tvInfo, and the message names that resource.
   */
  public static InfoPanelBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvExtra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout only here, after all seven lookups succeed, so
      // a wrong root type surfaces as a ClassCastException rather than the missing-view message.
      return new InfoPanelBinding((ConstraintLayout) rootView, horizontalDivider, dividerLine,
          contentLayout, tvHint, tvInfo, tvDetail, tvExtra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static InfoPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static InfoPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching is done by addView below, so
    // attachToParent true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.info_panel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
