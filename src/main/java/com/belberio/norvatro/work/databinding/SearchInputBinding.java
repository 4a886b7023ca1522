/*
 * Gives typed access to the search_input layout: a label, a clearable text field, its container
 * and a bottom line under a ConstraintLayout root. inflate creates the layout and passes the root
 * to bind. bind resolves the four children by id in a fixed order, throws a NullPointerException
 * naming the first absent one, and otherwise builds the binding.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;
import com.belberio.lib.common.view.ClearEditText;

public final class SearchInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Must be a ClearEditText with id search_input.
   */
  @NonNull
  public final ClearEditText searchInput;

  /**
   * Held as a plain View, so any view type with this id passes the lookup.
   */
  @NonNull
  public final View searchInputBottomLine;

  /**
   * Looked up by R.id.search_input_container and must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout searchInputContainer;

  @NonNull
  public final TextView searchInputLabel;

  public SearchInputBinding(@NonNull ConstraintLayout rootView, @NonNull ClearEditText searchInput,
      @NonNull View searchInputBottomLine, @NonNull LinearLayout searchInputContainer,
      @NonNull TextView searchInputLabel) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.searchInputBottomLine = searchInputBottomLine;
    this.searchInputContainer = searchInputContainer;
    this.searchInputLabel = searchInputLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.search_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.search_input;
      // A null result means no descendant of the root has this id, and the block is left with id
      // set to search_input.
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_input_bottom_line;
      View searchInputBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (searchInputBottomLine == null) {
        break missingId;
      }

      id = R.id.search_input_container;
      LinearLayout searchInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchInputContainer == null) {
        break missingId;
      }

      id = R.id.search_input_label;
      TextView searchInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLabel == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all four lookups succeed, so a wrong root
      // type surfaces as ClassCastException here.
      return new SearchInputBinding((ConstraintLayout) rootView, searchInput, searchInputBottomLine,
          searchInputContainer, searchInputLabel);
    }
    // Only the first missing id is reported. With both the container and the label absent,
    // search_input_container is named because it is checked before search_input_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
