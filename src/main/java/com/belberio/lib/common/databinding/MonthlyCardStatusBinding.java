/*
 * Exposes the monthly card status layout's root, its inner form group, its title and the two count
 * text views as typed fields. The one-argument inflate delegates with no parent. The
 * three-argument inflate builds the view and calls bind, which checks each child in turn and
 * throws naming the first one not found.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.R;

/** View binding of layout/monthly_card_status: the title and the customer's valid and available monthly cards. */
public final class MonthlyCardStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout formGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView monthlyCardNumber;

  @NonNull
  public final TextView availableCardNumber;

  private MonthlyCardStatusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout formGroup, @NonNull TextView title, @NonNull TextView monthlyCardNumber, @NonNull TextView availableCardNumber) {
    this.rootView = rootView;
    this.formGroup = formGroup;
    this.title = title;
    this.monthlyCardNumber = monthlyCardNumber;
    this.availableCardNumber = availableCardNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthlyCardStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes yield no layout params, so whoever adds the
    // view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthlyCardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the inflated root, not parent, as the view
    // passed to bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.monthly_card_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthlyCardStatusBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the throw below with id still set to that lookup. For example,
    // a layout lacking monthlyCardNumber fails there and names it, even if availableCardNumber is
    // also absent.
    missingId: {
      id = R.id.formGroup;
      LinearLayout formGroup = ViewBindings.findChildViewById(rootView, id);
      if (formGroup == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.monthlyCardNumber;
      TextView monthlyCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCardNumber == null) {
        break missingId;
      }
      id = R.id.availableCardNumber;
      TextView availableCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (availableCardNumber == null) {
        break missingId;
      }
      return new MonthlyCardStatusBinding((LinearLayout) rootView, formGroup, title, monthlyCardNumber, availableCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
