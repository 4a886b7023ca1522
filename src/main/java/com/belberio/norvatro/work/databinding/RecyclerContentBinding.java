/*
 * Inflates or wraps a ConstraintLayout whose only bound child is a RecyclerView. Both inflate
 * overloads reach bind. bind looks up the recycler by id and either returns the binding or throws
 * with that id's resource name.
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

public final class RecyclerContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id among the views beneath rootView; the root itself is never a match for the lookup.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerContentBinding(@NonNull ConstraintLayout rootView,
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
  public static RecyclerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent can supply layout params, then added by hand.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutResIds.recyclerContent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerContentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out so the missing id can be reported.
    int id;
    // With a single lookup, the code after this block runs only when the recycler is absent.
    missingId: {
      id = WorkResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the inflated root is not a ConstraintLayout.
      return new RecyclerContentBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
