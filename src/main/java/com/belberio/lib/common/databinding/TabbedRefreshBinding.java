/*
 * Binds a screen with a toolbar, tabs, a search field, a filter row and a pull-to-refresh list
 * under a ConstraintLayout root. inflate creates the tree from its layout resource, adds it to the
 * parent only on request, and hands the root to bind. bind looks up ten children in a fixed order,
 * from the header layout to the subtitle, and the first one absent ends the search with an error
 * naming its resource. All ten lookups start from the root, so nested children such as the list
 * inside the refresh layout are found at whatever depth they sit. The root is cast only once every
 * lookup has succeeded.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

import com.belberio.lib.common.view.ClearEditText;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabbedRefreshBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The header layout is searched first, so when several children are missing the error names this
   * one.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final Button actionButton;

  /**
   * Typed as the library's own ClearEditText, so the layout must declare that class under the
   * searchInput id.
   */
  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final LinearLayout filterLayout;

  /**
   * Found by searching from the root rather than from refreshLayout, so the binding does not
   * depend on the list being that layout's direct child.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up after the RecyclerView, so a missing list is reported even when the refresh layout
   * is missing too.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * title and subtitle are separate TextViews found by the shared title and subtitle ids; neither
   * belongs to the Toolbar's own title handling.
   */
  @NonNull
  public final TextView title;

  /**
   * Typed as the AppCompat Toolbar, so a platform Toolbar under this id would fail with
   * ClassCastException at the lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView subtitle;

  public TabbedRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull Button actionButton,
      @NonNull ClearEditText searchInput, @NonNull LinearLayout filterLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.actionButton = actionButton;
    this.searchInput = searchInput;
    this.filterLayout = filterLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbedRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with the one-argument overload's null parent, no parent-derived layout
    // params are applied.
    View root = inflater.inflate(LayoutResourceIds.tabbedRefresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedRefreshBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ResourceIds.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.searchInput;
      // The generic return is cast to ClassEditText at this assignment, so a plain EditText under
      // the same id throws ClassCastException, not the missing-view error.
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ResourceIds.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      // The list id here is refreshRecyclerView, distinct from the id RecyclerViewBinding uses, so
      // the two layouts can coexist in one view tree.
      id = ResourceIds.refreshRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.tabLayout;
      // The material TabLayout is only located here; tabs and listeners are left for the caller to
      // add.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      // The toolbar id is the same one ToolbarLinearBinding looks up, so a tree containing both
      // layouts holds two views with that id.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Ten lookups must all pass before this cast; a wrong root type is reported only when every
      // child exists.
      return new TabbedRefreshBinding((ConstraintLayout) rootView, headerLayout, actionButton,
          searchInput, filterLayout, recyclerView, refreshLayout, tabLayout, title, toolbar,
          subtitle);
    }
    // id holds whichever of the ten resources failed last, so the message names exactly one
    // missing child even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
