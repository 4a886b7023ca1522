/*
 * Binds the list_with_tabs layout: a CoordinatorLayout root with an image, a pull-to-refresh list,
 * a segment tab view, a toolbar and two text views. inflate produces the view tree and delegates
 * to bind. bind looks up seven children by id, throws naming the first one that is absent, and
 * otherwise wraps them in a holder whose fields are final.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.lib.common.view.segmentTab.SegmentTabView;

public final class ListWithTabsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SegmentTabView segmentTabView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public ListWithTabsBinding(@NonNull CoordinatorLayout root, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull SegmentTabView segmentTabView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView primaryText, @NonNull TextView secondaryText) {
    this.root = root;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.segmentTabView = segmentTabView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListWithTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWithTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is left to addView below, which runs
    // only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(LayoutResIds.list_with_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWithTabsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so a break hands the throw the view that was
    // absent.
    missingId: {
      id = WorkResourceIds.imageView;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = WorkResourceIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = WorkResourceIds.segmentTabView;
      // The view under this id must be a SegmentTabView from the common library, or the cast
      // throws ClassCastException rather than the missing-view error.
      SegmentTabView segmentTabView = (SegmentTabView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (segmentTabView == null) {
        break missingId;
      }

      id = WorkResourceIds.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = WorkResourceIds.toolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = WorkResourceIds.primaryText;
      TextView primaryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = WorkResourceIds.secondaryText;
      TextView secondaryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; rootView must be a CoordinatorLayout for
      // this cast.
      return new ListWithTabsBinding((CoordinatorLayout) rootView, imageView, recyclerView,
          segmentTabView, refreshLayout, toolbar, primaryText, secondaryText);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
