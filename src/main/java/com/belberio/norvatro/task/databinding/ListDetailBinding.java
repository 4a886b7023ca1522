/*
 * Gives typed access to a list detail layout: a title, dividers, three RecyclerViews, a footer
 * text and a bottom layout. inflate builds the view from LayoutIds.listDetail and hands it to
 * bind. bind casts the root, then finds nine children in order and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

public final class ListDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Not a separate child: bind fills it with the root cast to ConstraintLayout, so it and root are
   * the same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView secondListView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final RecyclerView thirdListView;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Takes contentLayout apart from root, although bind passes the same view for both; a direct
   * caller could pass different views.
   */
  public ListDetailBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleView,
      @NonNull View topDivider, @NonNull View bottomDivider, @NonNull RecyclerView listView,
      @NonNull RecyclerView secondListView, @NonNull TextView footerView,
      @NonNull RecyclerView thirdListView, @NonNull View footerDivider,
      @NonNull ConstraintLayout bottomLayout) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.listView = listView;
    this.secondListView = secondListView;
    this.footerView = footerView;
    this.thirdListView = thirdListView;
    this.footerDivider = footerDivider;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, and the parent, when given, only supplies
    // layout params. addView below requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(LayoutIds.listDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-ID check. id needs no value yet because nothing here
      // can break out of the block.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Each step stores its ID in id first, so a break leaves id naming the missing view. With
      // the title present but the top divider absent, the message names
      // ViewIds.listDetailTopDivider and the remaining seven lookups never run.
      id = ViewIds.listDetailTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.listDetailTopDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = ViewIds.listDetailBottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = ViewIds.listDetailListView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = ViewIds.listDetailSecondListView;
      RecyclerView secondListView = ViewBindings.findChildViewById(rootView, id);
      if (secondListView == null) {
        break missingId;
      }

      id = ViewIds.listDetailFooterView;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = ViewIds.listDetailThirdListView;
      RecyclerView thirdListView = ViewBindings.findChildViewById(rootView, id);
      if (thirdListView == null) {
        break missingId;
      }

      id = ViewIds.listDetailFooterDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = ViewIds.listDetailBottomLayout;
      // Looked up as a child and typed as ConstraintLayout; a view of another type under that ID
      // would fail the assignment with ClassCastException.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // rootView is cast a second time here for root; it is the same object already held in
      // contentLayout.
      return new ListDetailBinding((ConstraintLayout) rootView, contentLayout, titleView,
          topDivider, bottomDivider, listView, secondListView, footerView, thirdListView,
          footerDivider, bottomLayout);
    }
    // Converts the ID kept from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
