/*
 * Inflates the layout referenced by LayoutResIds.layoutParkingCustomerList and binds its single
 * required RecyclerView. If that view is absent, bind throws a NullPointerException naming its id.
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

/** View binding of layout/layout_parking_customer_list: the views the screen reads by id. */
public final class LayoutParkingCustomerListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Nothing here sets an adapter or layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private LayoutParkingCustomerListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParkingCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParkingCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so the binding keeps the inflated root. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutResIds.layoutParkingCustomerList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParkingCustomerListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the block skips the constructor and reaches the error path, with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new LayoutParkingCustomerListBinding((android.widget.LinearLayout) rootView, recyclerView);
    }
    // The message carries the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
