/*
 * Inflates layout/empty_state and exposes its root LinearLayout and three children as non-null
 * fields. bind looks each id up in turn inside a labelled block. The first missing view breaks out
 * while id still holds that view's id, and the code after the block turns it into an error naming
 * the resource.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.R;

/** View binding of layout/empty_state: the views the screen reads by id. */
public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  @NonNull
  public final android.widget.ImageView ivError;

  @NonNull
  public final android.widget.TextView tvEmptyState;

  private EmptyStateBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout layoutEmpty, @NonNull android.widget.ImageView ivError, @NonNull android.widget.TextView tvEmptyState) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.ivError = ivError;
    this.tvEmptyState = tvEmptyState;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the view is attached below with addView, so both
    // inflate overloads end in bind.
    View root = inflater.inflate(R.layout.empty_state, parent, false);
    if (attachToParent) {
      // Asking to attach with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that, after a break, it still names the view that was
    // not found.
    int id;
    missingId: {
      // The lookup order decides which id the error names when several are missing: the first
      // missing one in this order.
      id = R.id.layout_empty;
      android.widget.LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.iv_error;
      android.widget.ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tv_empty_state;
      android.widget.TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast needs the layout's root to be a
      // LinearLayout.
      return new EmptyStateBinding((android.widget.LinearLayout) rootView, layoutEmpty, ivError, tvEmptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends as a NullPointerException carrying the resource name, never as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
