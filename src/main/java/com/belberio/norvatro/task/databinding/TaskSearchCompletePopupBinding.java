/*
 * Binds the LayoutIds.recycler2 layout, whose root is itself a RecyclerView. rootView and
 * recyclerView therefore hold the same object, and no child lookup takes place.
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

public final class TaskSearchCompletePopupBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public TaskSearchCompletePopupBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskSearchCompletePopupBinding bind(@NonNull View rootView) {
    // The check is explicit because there is no child lookup that could fail. A null view is
    // reported with the parameter name instead of a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;
    return new TaskSearchCompletePopupBinding(recyclerView, recyclerView);
  }

  @NonNull
  public static TaskSearchCompletePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskSearchCompletePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the RecyclerView itself, which bind then
    // casts.
    View root = inflater.inflate(LayoutIds.recycler2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
