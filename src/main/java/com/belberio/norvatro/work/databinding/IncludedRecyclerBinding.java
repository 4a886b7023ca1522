/*
 * Inflates or wraps a ConstraintLayout that contains an included sub-layout and a RecyclerView.
 * bind finds the included view by id and wraps it in its own ImageTextBinding, so the sub-layout's
 * children are reached through includedLayout, not directly. It then finds the recycler and builds
 * the binding, or throws with the name of the first id it could not find.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.lib.common.databinding.ImageTextBinding;

public final class IncludedRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This holds a nested binding, not a view. Its root is the included view found by id, and that
   * view's children are reached through it.
   */
  @NonNull
  public final ImageTextBinding includedLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public IncludedRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextBinding includedLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includedLayout = includedLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent can supply layout params. attachToParent true
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(LayoutResIds.includedRecycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedRecyclerBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the missing id can be reported.
    int id;
    missingId: {
      id = WorkResourceIds.includedLayout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // The nested bind runs before the recycler lookup, so any failure inside it surfaces ahead
      // of a missing recyclerView.
      ImageTextBinding binding_includedLayout = ImageTextBinding.bind(includedLayout);

      id = WorkResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new IncludedRecyclerBinding((ConstraintLayout) rootView, binding_includedLayout,
          recyclerView);
    }
    // This point is reached only through a break, and id then names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
