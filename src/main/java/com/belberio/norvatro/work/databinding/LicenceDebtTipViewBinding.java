/*
 * Inflates licence_debt_tip_view and binds its ConstraintLayout root plus three required children:
 * two LinearLayouts and a TextView. bind checks them in order and throws a NullPointerException
 * naming the first id it cannot find. Unlike the other bindings here, both the root field and the
 * constructor are public, so other code can build an instance from existing views.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;

/**
 * Binds the licence_debt_tip_view layout: the house-arrears warning of the pass detail (no fee owed, or a debt with its tips link).
 */
public final class LicenceDebtTipViewBinding implements ViewBinding {
  /**
   * Public and final, so callers can read the root directly as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout NoFeeContainer;

  @NonNull
  public final LinearLayout debtShowContainer;

  @NonNull
  public final TextView tvTips;

  /**
   * Public constructor: nothing here checks that the views belong together, so a caller building
   * an instance by hand must pass views from one inflated layout.
   */
  public LicenceDebtTipViewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout NoFeeContainer, @NonNull LinearLayout debtShowContainer, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.NoFeeContainer = NoFeeContainer;
    this.debtShowContainer = debtShowContainer;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenceDebtTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenceDebtTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the returned root as the inflated
    // view. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.licence_debt_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenceDebtTipViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path, leaving id on the view that was not found.
    // Views checked after it are not examined.
    missingId: {
      // The field keeps the id's capitalised name NoFeeContainer.
      id = R.id.NoFeeContainer;
      LinearLayout NoFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (NoFeeContainer == null) {
        break missingId;
      }

      id = R.id.debtShowContainer;
      LinearLayout debtShowContainer = ViewBindings.findChildViewById(rootView, id);
      if (debtShowContainer == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LicenceDebtTipViewBinding((ConstraintLayout) rootView, NoFeeContainer, debtShowContainer, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tvTips is missing, id holds R.id.tvTips and the message ends with its resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
