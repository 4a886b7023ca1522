/*
 * Binds a list page: two buttons, an action bar, a RecyclerView with an empty-state view and a
 * footer panel, plus the root a second time as contentPanel. inflate builds
 * LayoutResIds.recyclerPage, attaches it only when asked, and calls bind. bind resolves the
 * children in declaration order, except contentPanel, which is taken from the root with no lookup
 * and so can never fail. The first missing id ends in a NullPointerException naming it.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.WorkResourceIds;

public final class RecyclerPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final LinearLayoutCompat actionBar;

  /**
   * When built by bind, contentPanel holds the same object as root, so changes through either
   * field act on one view.
   */
  @NonNull
  public final ConstraintLayout contentPanel;

  @NonNull
  public final RecyclerView itemList;

  /**
   * emptyView is typed as a plain View, so any view class with the emptyView id is accepted.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ConstraintLayout footerPanel;

  /**
   * The contentPanel argument can be any ConstraintLayout; bind passes the root for both root and
   * contentPanel.
   */
  public RecyclerPageBinding(@NonNull ConstraintLayout rootView, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull LinearLayoutCompat actionBar,
      @NonNull ConstraintLayout contentPanel, @NonNull RecyclerView itemList,
      @NonNull View emptyView, @NonNull ConstraintLayout footerPanel) {
    this.root = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.actionBar = actionBar;
    this.contentPanel = contentPanel;
    this.itemList = itemList;
    this.emptyView = emptyView;
    this.footerPanel = footerPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; because attach is false here, the inflater returns
    // the new root, which is what bind must receive.
    View root = inflater.inflate(LayoutResIds.recyclerPage, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Breaking out of the labelled block skips construction and leaves id naming the view that was
    // not found.
    missingId: {
      id = WorkResourceIds.primaryButton;
      // Any Button subclass with this id matches; a view of another type fails the assignment with
      // ClassCastException.
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = WorkResourceIds.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = WorkResourceIds.actionBar;
      LinearLayoutCompat actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // The content panel is the root view itself.
      ConstraintLayout contentPanel = (ConstraintLayout) rootView;

      // Since contentPanel never breaks out, a failure here reports the itemList id directly after
      // actionBar succeeded.
      id = WorkResourceIds.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = WorkResourceIds.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The footerPanel field is filled from the listFooterPanel id.
      id = WorkResourceIds.listFooterPanel;
      ConstraintLayout footerPanel = ViewBindings.findChildViewById(rootView, id);
      if (footerPanel == null) {
        break missingId;
      }

      // The root is cast once more and passed as root, while the earlier cast of the same view is
      // passed as contentPanel.
      return new RecyclerPageBinding((ConstraintLayout) rootView, primaryButton, secondaryButton,
          actionBar, contentPanel, itemList, emptyView, footerPanel);
    }
    // For example, if emptyView is absent, the message names the emptyView resource and the footer
    // lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
