/*
 * Binds the searchInput layout: a ConstraintLayout root holding a Button and a ClearEditText. bind
 * finds both by ID, throws a NullPointerException naming the first missing one, then casts the
 * root.
 */
package com.belberio.lib.common.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.ClearEditText;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

/**
 * SearchInputBinding
 * Generated ViewBinding for SearchInputBinding 布局。
 * 包含多个子组件绑定，便于通过代码访问。
 */
public final class SearchInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found through ResourceIds.searchButton, so the layout's button must carry that ID.
   */
  @NonNull
  public final Button actionButton;

  /**
   * Typed as ClearEditText; in bind, a view of another class under this ID fails with
   * ClassCastException.
   */
  @NonNull
  public final ClearEditText searchInput;

  public SearchInputBinding(@NonNull ConstraintLayout root, @NonNull Button actionButton,
      @NonNull ClearEditText searchInput) {
    this.root = root;
    this.actionButton = actionButton;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; with attachToParent true it must be non-null,
    // because addView then attaches the root.
    View root = inflater.inflate(LayoutResourceIds.searchInput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInputBinding bind(@NonNull View rootView) {
    int id;
    // Bind child: actionButton
    id = ResourceIds.searchButton;
    // The button is resolved before the text field, so if both are absent the exception names the
    // button's ID.
    Button actionButton = ViewBindings.findChildViewById(rootView, id);
    if (actionButton == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }
    // Bind child: searchInput
    id = ResourceIds.searchInput;
    ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
    if (searchInput == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }

    // Casting rootView requires the layout's top element to be a ConstraintLayout; otherwise
    // ClassCastException follows the two lookups.
    return new SearchInputBinding((ConstraintLayout) rootView, actionButton, searchInput);
  }
}
