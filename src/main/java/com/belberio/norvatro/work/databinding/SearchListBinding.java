/*
 * Binds the search_list_layout views to typed fields under a ConstraintLayout root: a
 * ClearEditText input, a search container, a RecyclerView, a hint label and a divider. bind
 * resolves the five required children in order and throws, naming the first missing one. The
 * inflate overloads create the hierarchy and then call bind.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;
import com.belberio.lib.common.view.ClearEditText;

public final class SearchListBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ClearEditText inputView;

  public final ConstraintLayout searchLayout;

  public final RecyclerView recyclerView;

  public final TextView tvHint;

  public final View lineView;

  public SearchListBinding(ConstraintLayout root, ClearEditText inputView,
      ConstraintLayout searchLayout, RecyclerView recyclerView, TextView tvHint, View lineView) {
    this.root = root;
    this.inputView = inputView;
    this.searchLayout = searchLayout;
    this.recyclerView = recyclerView;
    this.tvHint = tvHint;
    this.lineView = lineView;
  }

  /**
   * Each id is assigned before its lookup, so a break out of missingId leaves the failing id in
   * place. For example, if tvHint is absent after three successful lookups, the exception message
   * carries the resource name of R.id.tvHint.
   */
  public static SearchListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.inputView;
      ClearEditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of another
      // type fails here with a ClassCastException.
      return new SearchListBinding((ConstraintLayout) rootView, inputView, searchLayout,
          recyclerView, tvHint, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   */
  public static SearchListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static SearchListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
