/*
 * Binds layout customer_dialog, a LinearLayout root, to its RecyclerView and to a nested
 * EmptyStateBinding built over the included empty-state view. inflate resolves the layout through
 * LayoutResIds.customerDialog rather than R.layout, then passes the root to bind, which finds both
 * children in order and throws naming the first one missing.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belberio.lib.common.databinding.EmptyStateBinding;
import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.R;

/** View binding of layout/customer_dialog: the customers to remind, or the empty state. */
public final class CustomerDialogBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyStateBinding emptyState;

  private CustomerDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull EmptyStateBinding emptyState) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional addView; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutResIds.customerDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.emptyState;
      // Looked up as a plain View; typed access to its children comes from EmptyStateBinding.bind,
      // which is called only after both lookups succeed.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      return new CustomerDialogBinding((android.widget.LinearLayout) rootView, recyclerView, EmptyStateBinding.bind(emptyState));
    }
    // Reached only through a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
