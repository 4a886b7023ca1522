/*
 * Binds a layout whose ConstraintLayout root holds one RecyclerView. bind finds the list, reuses
 * the root as container, and throws a NullPointerException naming the list's ID if the list is
 * absent.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

public final class RecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView listRecyclerView;

  /**
   * Same object as root: bind assigns the cast root view to both fields.
   */
  @NonNull
  public final ConstraintLayout container;

  public RecyclerBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView listRecyclerView, @NonNull ConstraintLayout container) {
    this.root = root;
    this.listRecyclerView = listRecyclerView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(LayoutIds.recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      // Cast after the list lookup, so a missing list is reported before a root of the wrong type
      // can raise ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new RecyclerBinding((ConstraintLayout) rootView, listRecyclerView, container);
    }
    // Reachable only through the break, where id still holds ViewIds.listRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
