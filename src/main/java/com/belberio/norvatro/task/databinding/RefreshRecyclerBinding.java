/*
 * Binds a layout holding a toolbar with title and subtitle texts, a SwipeRefreshLayout, a
 * RecyclerView and a content layout. inflate builds it from LayoutIds.refreshRecycler and passes
 * it to bind, which checks six children in a fixed order and builds the binding only when all are
 * found. The first absent child ends the checks with a NullPointerException carrying that ID's
 * resource name.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

public final class RefreshRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Unlike the list detail and recycler bindings, this content layout is a child found by its own
   * ID, not the root reused.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Found under ViewIds.commentImages; the field name does not match that ID, so search for the ID
   * when tracing this list in the layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  public RefreshRecyclerBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView titleView, @NonNull TextView subtitleView) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The explicit addView below attaches instead
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.refreshRecycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for error reports. With both the refresh layout and the toolbar absent, id
      // stops at ViewIds.refreshLayout, so only that ID appears in the message.
      id = ViewIds.refreshContentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.commentImages;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Uses the ViewIds.toolbar ID that the scroll and collapsing toolbar bindings also look up;
      // the search covers only this root's children.
      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.refreshTitleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.refreshSubtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new RefreshRecyclerBinding((ConstraintLayout) rootView, contentLayout, recyclerView,
          refreshLayout, toolbar, titleView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
