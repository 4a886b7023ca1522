/*
 * Holds typed references to the search list screen's recycler view, ClearEditText search input,
 * result-count text, swipe-refresh container, footer text and toolbar. The inflate overloads build
 * the tree from LayoutResIds.searchListScreen and pass its root to bind. bind resolves the six
 * children by id in a fixed order, recycler view first. Only then does it cast the root to
 * CoordinatorLayout and build the binding; a missing id ends in a NullPointerException carrying
 * that id's resource name.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.lib.common.view.ClearEditText;

public final class SearchListScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final TextView resultCountText;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns the views as given, without checks; bind is the path that ensures each argument was
   * found.
   */
  public SearchListScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ClearEditText searchInput,
      @NonNull TextView resultCountText, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView footerText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.resultCountText = resultCountText;
    this.swipeRefresh = swipeRefresh;
    this.footerText = footerText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is this layout's root and not the parent, which bind
    // needs in order to find its children.
    View root = inflater.inflate(LayoutResIds.searchListScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListScreenBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id =  WorkResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id =  WorkResourceIds.searchInput;
      // The lookup's generic type makes this assignment cast to ClearEditText, so a plain EditText
      // under searchInput throws a ClassCastException instead of taking the missing-id path.
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id =  WorkResourceIds.resultCount;
      TextView resultCountText = ViewBindings.findChildViewById(rootView, id);
      if (resultCountText == null) {
        break missingId;
      }

      id =  WorkResourceIds.scrollContainer;
      // Here scrollContainer names the SwipeRefreshLayout, as it does in the refresh list screen.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id =  WorkResourceIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id =  WorkResourceIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SearchListScreenBinding((CoordinatorLayout) rootView, recyclerView, searchInput,
          resultCountText, swipeRefresh, footerText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
