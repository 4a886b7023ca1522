/*
 * Inflates activity_theme_color and holds its root ConstraintLayout and the recycler_view child as
 * fields, so the colour demo reads views without lookups. Both inflate overloads inflate without
 * attaching, attach by hand when asked, and then pass the root to bind, which checks that the
 * child exists.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

/**
 * Binds the colour demo (activity_theme_color): a RecyclerView of swatches under a ConstraintLayout.
 */
public final class ActivityThemeColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityThemeColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attaching afterwards with
    // addView lets both cases end in bind.
    View root = inflater.inflate(LayoutResourceIds.activity_theme_color, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeColorBinding bind(@NonNull View rootView) {
    int id = ResourceIds.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    // A layout without recycler_view fails at once with that id's resource name instead of leaving
    // a null field.
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs the layout's root to be a ConstraintLayout; any other root throws
    // ClassCastException.
    return new ActivityThemeColorBinding((ConstraintLayout) rootView, recyclerView);
  }
}
