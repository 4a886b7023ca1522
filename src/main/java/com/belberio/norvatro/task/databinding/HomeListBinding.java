/*
 * Binds the homeList layout: a LinearLayout root holding a header ConstraintLayout, a
 * RecyclerView, a SwipeRefreshLayout and two included sub-layouts. inflate builds the tree from
 * LayoutIds.homeList and calls bind. bind finds each child by ViewIds in order and wraps the two
 * included roots by calling FrameWebBinding.bind and TopBarListHomeBinding.bind. A child missing
 * from the root raises a NullPointerException naming its ID.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Wraps the included view found under ViewIds.toolbarInclude; FrameWebBinding.bind resolves that
   * view's own children.
   */
  @NonNull
  public final FrameWebBinding toolbarInclude;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView, taken by a cast rather than by a lookup.
   */
  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TopBarListHomeBinding topBarInclude;

  public HomeListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameWebBinding toolbarInclude, @NonNull ConstraintLayout headerLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout listContainer,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TopBarListHomeBinding topBarInclude) {
    this.rootView = rootView;
    this.toolbarInclude = toolbarInclude;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.listContainer = listContainer;
    this.refreshLayout = refreshLayout;
    this.topBarInclude = topBarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed only for layout params, and the root is attached by addView when asked.
   * Passing attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static HomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.homeList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Any failure inside FrameWebBinding.bind propagates from here, before headerLayout is
      // looked up.
      FrameWebBinding binding_toolbarInclude = FrameWebBinding.bind(toolbarInclude);

      id = ViewIds.headerLayout;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      id = ViewIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // This root cast comes after the recycler lookup, so a root that is not a LinearLayout
      // surfaces as a ClassCastException only once the first three children were found.
      LinearLayout listContainer = (LinearLayout) rootView;
      id = ViewIds.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = ViewIds.topBar;
      View topBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (topBarInclude == null) {
        break missingId;
      }
      TopBarListHomeBinding binding_topBarInclude = TopBarListHomeBinding.bind(topBarInclude);

      return new HomeListBinding((LinearLayout) rootView, binding_toolbarInclude, headerLayout,
          recyclerView, listContainer, refreshLayout, binding_topBarInclude);
    }
    // id still holds the ID whose lookup failed, for example ViewIds.topBar when only the top bar
    // include is absent; its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
