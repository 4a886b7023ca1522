/*
 * Binds a list screen: a RecyclerView and three TextView labels under a ConstraintLayout root.
 * inflate creates the tree from its layout resource, adds it to the parent only when
 * attachToParent is true, and calls bind. bind looks up the list and then the labels in order,
 * stopping at the first one absent with an error that names its resource. The root is cast only
 * after every child is found, and it is exposed solely through rootView and getRoot.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The RecyclerView arrives without an adapter or layout manager from this code; callers must
   * supply both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  public RecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is always the inflated ConstraintLayout
    // and can be passed straight to bind.
    View root = inflater.inflate(LayoutResourceIds.recyclerView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // This id differs from the one TabbedRefreshBinding uses for its list, so the two bindings
      // do not require the same RecyclerView id.
      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The list labels use their own listLabel ids, distinct from the inputLabel ids of the input
      // bindings, so a layout must declare these exact ids.
      id = ResourceIds.listLabel1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = ResourceIds.listLabel2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = ResourceIds.listLabel3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      // Every child was checked before this cast, so a wrong root type surfaces only in a layout
      // whose children are all present.
      return new RecyclerViewBinding((ConstraintLayout) rootView, recyclerView, label1, label2,
          label3);
    }
    // For example, a layout with the list and first label but no second label ends here naming the
    // listLabel2 resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
