/*
 * Wraps one inflated id-input row and gives typed access to its type row, type label and number
 * field. Callers either inflate the layout through the inflate overloads or wrap an existing view
 * through bind; both paths end in bind, which looks up each child by id and fails fast if one is
 * absent.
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

/**
 * Binding for R.layout.id_input_row: the certificate type row (tapped to pick a type) and the
 * certificate number field.
 */
public final class IdInputRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View rather than a widget subclass, so any view type under that id will bind.
   */
  @NonNull
  public final View layoutIdType;

  @NonNull
  public final TextView tvIdType;

  @NonNull
  public final TextView etIdNumber;

  public IdInputRowBinding(@NonNull ConstraintLayout rootView, @NonNull View layoutIdType,
      @NonNull TextView tvIdType, @NonNull TextView etIdNumber) {
    this.rootView = rootView;
    this.layoutIdType = layoutIdType;
    this.tvIdType = tvIdType;
    this.etIdNumber = etIdNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static IdInputRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching and adds the root afterwards only when
   * attachToParent is true. A true flag with a null parent throws at addView.
   */
  @NonNull
  public static IdInputRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.id_input_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdInputRowBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break out of the block reports exactly the
    // first child that was not found.
    int id;
    missingId: {
      id = R.id.layoutIdType;
      View layoutIdType = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdType == null) {
        break missingId;
      }

      id = R.id.tvIdType;
      TextView tvIdType = ViewBindings.findChildViewById(rootView, id);
      if (tvIdType == null) {
        break missingId;
      }

      id = R.id.etIdNumber;
      TextView etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new IdInputRowBinding((ConstraintLayout) rootView, layoutIdType, tvIdType, etIdNumber);
    }
    // For example, if tvIdType is absent, id still holds R.id.tvIdType and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
