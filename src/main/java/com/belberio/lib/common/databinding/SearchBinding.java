/*
 * Binds the search layout: a divider View, a ClearEditText input and two TextViews under a
 * ConstraintLayout root. Either inflate overload produces the view tree and delegates to bind,
 * which resolves the four children by ID in field order. A missing child ends bind with a
 * NullPointerException that names its resource.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.ClearEditText;

public final class SearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public SearchBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ClearEditText searchInput, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.divider = divider;
    this.searchInput = searchInput;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent only supplies layout params. Attaching happens through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    int id;
    // The divider is typed as a plain View, so any view type with this ID satisfies the lookup.
    missingId: {
      id = ResourceIds.search_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.search_input;
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ResourceIds.search_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // shared_end_text is also looked up by EditTextLayoutBinding, so that ID must stay present
      // in both layouts.
      id = ResourceIds.shared_end_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new SearchBinding((ConstraintLayout) rootView, divider, searchInput, firstText,
          secondText);
    }
    // Only reached via break, with id holding the ID of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
