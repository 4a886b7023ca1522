/*
 * Binds layout deposit_detail, a LinearLayout root with three text views for a deposit's name,
 * amount and time. inflate takes the layout id from LayoutResIds.deposit_detail and defers to
 * bind, which checks the three ids in the order name, amount, time and either returns a binding
 * holding all three or throws.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.R;

/**
 * View binding of layout/deposit_detail (the app's data binding mapper has no entry for it): the
 * views the deposit rows read by id, found again on each bind of a row.
 */
public final class DepositDetailBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvDepositName;

  @NonNull
  public final android.widget.TextView tvDepositAmount;

  @NonNull
  public final android.widget.TextView tvDepositTime;

  private DepositDetailBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvDepositName,
      @NonNull android.widget.TextView tvDepositAmount, @NonNull android.widget.TextView tvDepositTime) {
    this.rootView = rootView;
    this.tvDepositName = tvDepositName;
    this.tvDepositAmount = tvDepositAmount;
    this.tvDepositTime = tvDepositTime;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form of inflate; the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout's root itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutResIds.deposit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositDetailBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's id, so a layout with no
    // tvDepositAmount reports that id and never looks for tvDepositTime.
    missingId: {
      id = R.id.tvDepositName;
      android.widget.TextView tvDepositName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositName == null) {
        break missingId;
      }

      id = R.id.tvDepositAmount;
      android.widget.TextView tvDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAmount == null) {
        break missingId;
      }

      id = R.id.tvDepositTime;
      android.widget.TextView tvDepositTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new DepositDetailBinding((android.widget.LinearLayout) rootView, tvDepositName, tvDepositAmount, tvDepositTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
