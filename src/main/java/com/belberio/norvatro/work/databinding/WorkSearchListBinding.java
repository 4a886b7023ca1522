/*
 * Binds a search list layout: a ClearEditText search input, a filter panel, a StateDataPageView,
 * an empty-state text and a divider. inflate builds LayoutResIds.searchList, attaches it only on
 * request, and calls bind. bind resolves the five children in order and throws naming the first
 * missing id; otherwise it passes them with the root to the constructor.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.lib.common.view.ClearEditText;
import com.belberio.lib.page.mixc.StateDataPageView;

public final class WorkSearchListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final LinearLayout filterPanel;

  @NonNull
  public final StateDataPageView pageView;

  /**
   * emptyText is filled by bind from the titleText id.
   */
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View divider;

  /**
   * Stores each view as given; bind is the only path here that checks the views exist.
   */
  public WorkSearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText searchInput, @NonNull LinearLayout filterPanel,
      @NonNull StateDataPageView pageView, @NonNull TextView emptyText, @NonNull View divider) {
    this.root = rootView;
    this.searchInput = searchInput;
    this.filterPanel = filterPanel;
    this.pageView = pageView;
    this.emptyText = emptyText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WorkSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attach stays false so the returned view is the
    // search list root.
    View root = inflater.inflate(LayoutResIds.searchList, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkSearchListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets any lookup jump to the error path, with id naming the missing view.
    missingId: {
      id = WorkResourceIds.searchInput;
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = WorkResourceIds.filterPanel;
      LinearLayout filterPanel = ViewBindings.findChildViewById(rootView, id);
      if (filterPanel == null) {
        break missingId;
      }

      id = WorkResourceIds.pageView;
      // The found view must be a StateDataPageView; another view class with this id fails with
      // ClassCastException.
      StateDataPageView pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      // The emptyText view is looked up under the titleText id, so the layout's empty-state text
      // must carry that id.
      id = WorkResourceIds.titleText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = WorkResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, and the layout root must be a ConstraintLayout
      // for the cast.
      return new WorkSearchListBinding((ConstraintLayout) rootView, searchInput, filterPanel, pageView,
          emptyText, divider);
    }
    // For example, if only the divider is missing, four lookups have succeeded and the message
    // names the divider resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
