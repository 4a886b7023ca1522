/*
 * Wraps a layout whose root is itself a RecyclerView, so rootView and recyclerView are the same
 * object and no child lookup is made. inflate creates the view and bind casts it.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.R;

/**
 * Binding for the share_menu layout: the list of a web page's share actions.
 */
public final class ShareMenuBinding implements ViewBinding {
  public final RecyclerView rootView;

  public final RecyclerView recyclerView;

  public ShareMenuBinding(RecyclerView rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static ShareMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShareMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Adding the view by hand keeps the inflated RecyclerView, not parent, as the view passed to
    // bind.
    View root = inflater.inflate(R.layout.share_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShareMenuBinding bind(View rootView) {
    // A null root throws here with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;
    return new ShareMenuBinding(recyclerView, recyclerView);
  }
}
