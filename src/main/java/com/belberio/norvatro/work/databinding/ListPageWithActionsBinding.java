/*
 * Binds the list_page_with_actions layout: a CoordinatorLayout root holding a toolbar, a filter
 * bar, a pull-to-refresh list, title, subtitle and count texts, and a bottom bar with an action
 * button. inflate builds the view tree and passes it to bind. bind finds the nine required
 * children by id in a fixed order, stops at the first one that is absent and throws with its
 * resource name. A returned binding therefore has every field non-null and of the type the layout
 * must declare.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.WorkResourceIds;

public final class ListPageWithActionsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayoutCompat filterBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  public ListPageWithActionsBinding(@NonNull CoordinatorLayout root, @NonNull Button actionButton,
      @NonNull LinearLayout bottomBar, @NonNull LinearLayoutCompat filterBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Toolbar appBar, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView countText) {
    this.root = root;
    this.actionButton = actionButton;
    this.bottomBar = bottomBar;
    this.filterBar = filterBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.appBar = appBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListPageWithActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is built without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPageWithActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without adding
    // it. The addView below adds it only on request, and then parent must not be null.
    View root = inflater.inflate(LayoutResIds.list_page_with_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPageWithActionsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so breaking out of this block carries the failing id to
    // the throw below.
    missingId: {
      id = WorkResourceIds.actionButton;
      // A view found under this id but of another type makes the cast throw ClassCastException
      // instead of the missing-view error. The same holds for each cast lookup below.
      Button actionButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = WorkResourceIds.bottomBar;
      LinearLayout bottomBar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = WorkResourceIds.filterBar;
      LinearLayoutCompat filterBar = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = WorkResourceIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = WorkResourceIds.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The appBar field is read from the toolbar id.
      id = WorkResourceIds.toolbar;
      Toolbar appBar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = WorkResourceIds.titleText;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = WorkResourceIds.subtitleText;
      TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = WorkResourceIds.countText;
      TextView countText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout, or this cast throws after all lookups have already
      // succeeded.
      return new ListPageWithActionsBinding((CoordinatorLayout) rootView, actionButton, bottomBar,
          filterBar, recyclerView, refreshLayout, appBar, titleText, subtitleText, countText);
    }
    // Converts the stored id into its package:type/entry name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
