/*
 * Wraps a layout whose root view is a RecyclerView and exposes that one view through both
 * getRoot() and secondaryList. inflate builds the view tree and passes it to bind, while code that
 * already holds the view can call bind directly.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belberio.norvatro.task.LayoutIds;

public final class DualListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView secondaryList;

  public DualListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView secondaryList) {
    this.rootView = rootView;
    this.secondaryList = secondaryList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DualListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply only layout params; the addView below
    // attaches on request, so attachToParent true with a null parent throws.
    View root = inflater.inflate(LayoutIds.dual_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the list.
    RecyclerView secondaryList = (RecyclerView) rootView;

    // Both casts need the inflated root to be a RecyclerView; any other root type throws
    // ClassCastException.
    return new DualListBinding((RecyclerView) rootView, secondaryList);
  }
}
