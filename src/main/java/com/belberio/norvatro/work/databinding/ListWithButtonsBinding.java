/*
 * Binds the LIST_WITH_BUTTONS layout, whose root is a ConstraintLayout, to final typed fields: two
 * buttons, a nested ConstraintLayout section, a RecyclerView, a SwipeRefreshLayout and a count
 * label. Inflating always goes through bind, which resolves six child ids one after another. It
 * stops at the first missing one with a NullPointerException that names it. The recycler and
 * refresh ids are the same constants the list_screen2 binding uses, and LIST_COUNT_LABEL is also
 * used by the upload form binding.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;

public final class ListWithButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * A ConstraintLayout child distinct from rootView; bind finds it by LIST_CONTENT_SECTION instead
   * of reusing the root.
   */
  @NonNull
  public final ConstraintLayout contentSection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView countLabel;

  public ListWithButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull Button secondaryButton,
      @NonNull ConstraintLayout contentSection, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView countLabel) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.secondaryButton = secondaryButton;
    this.contentSection = contentSection;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.countLabel = countLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWithButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWithButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind casts.
    // Attaching, when asked for, happens afterwards through addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.LIST_WITH_BUTTONS, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWithButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from the action button to the count label. Each null result
    // breaks here carrying the id last assigned, so only the first missing view is reported even
    // if several are absent.
    missingId: {
      id = R.id.LIST_ACTION_BUTTON;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.LIST_SECONDARY_BUTTON;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.LIST_CONTENT_SECTION;
      ConstraintLayout contentSection = ViewBindings.findChildViewById(rootView, id);
      if (contentSection == null) {
        break missingId;
      }

      id = R.id.LIST_RECYCLER_VIEW;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.LIST_REFRESH_LAYOUT;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.LIST_COUNT_LABEL;
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root passed in to be a
      // ConstraintLayout.
      return new ListWithButtonsBinding((ConstraintLayout) rootView, actionButton, secondaryButton,
          contentSection, recyclerView, refreshLayout, countLabel);
    }
    // getResourceName turns the failing id into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
