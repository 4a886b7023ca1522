/*
 * Binds the refresh_list_layout views, whose root is a CoordinatorLayout, to typed fields,
 * including a nested RadioFilterBinding for the included filter view. bind looks up each required
 * child by id and throws, naming the first one it cannot find. inflate builds the layout and
 * passes it to bind.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;

public final class RefreshListBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final RecyclerView recyclerView;

  public final RadioFilterBinding radioFilter;

  public final SwipeRefreshLayout refreshLayout;

  public final Toolbar toolbar;

  public RefreshListBinding(CoordinatorLayout root, RecyclerView recyclerView,
      RadioFilterBinding radioFilter, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.radioFilter = radioFilter;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public static RefreshListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The included filter is fetched as a plain View and then handed to RadioFilterBinding.bind,
      // so the radioFilter field holds a binding over that subtree rather than the raw view.
      id = R.id.radio_filter;
      View radioFilter = ViewBindings.findChildViewById(rootView, id);
      if (radioFilter == null) {
        break missingId;
      }
      RadioFilterBinding bindRadioFilter = RadioFilterBinding.bind(radioFilter);

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new RefreshListBinding((CoordinatorLayout) rootView, recyclerView, bindRadioFilter,
          refreshLayout, toolbar);
    }
    // Reached only by a break from the labeled block. id then still holds the last id looked up,
    // which is the missing one, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RefreshListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return root;
  }

  public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so that bind receives the new root itself. parent must be
    // non-null when attachToParent is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.refresh_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
