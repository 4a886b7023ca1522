/*
 * Gives typed access to the search screen's views under a ConstraintLayout root, from the search
 * input and its buttons down to a count text and a footer. inflate creates the tree without
 * attaching it, optionally adds it to parent, and hands it to bind. bind resolves every child by
 * ID in one fixed order and throws NullPointerException at the first that is absent, so a binding
 * it returns has every field set.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;
import com.belberio.lib.common.view.ClearEditText;

/**
 * Holds the views of the search layout. Each field is required and bind throws when one is
 * missing.
 */
public final class TaskDetailHeaderBinding implements ViewBinding {
  /**
   * rootView is public as well as returned by getRoot, so callers can reach the same
   * ConstraintLayout either way.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final TextView hint;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView footerText;

  /**
   * The constructor is public and stores the views as given, with no null or ID checks; only bind
   * verifies that each view exists.
   */
  public TaskDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText searchInput, @NonNull ConstraintLayout searchBar,
      @NonNull TextView hint, @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull LinearLayout listContainer, @NonNull TextView countText,
      @NonNull ConstraintLayout footer, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.searchBar = searchBar;
    this.hint = hint;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.listContainer = listContainer;
    this.countText = countText;
    this.footer = footer;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the XML root are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds to parent only if requested; that path needs a non-null parent.
   */
  @NonNull
  public static TaskDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.task_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view in order listed. The root must be a ConstraintLayout or the
   * final cast throws.
   */
  @NonNull
  public static TaskDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // searchInput is typed as the library's ClearEditText, so the view with this ID must be that
      // class or a subclass, or the assignment throws ClassCastException instead of the
      // missing-view message.
      id = ViewIds.search_input;
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ViewIds.search_bar;
      // searchBar, footer and the root are all ConstraintLayouts, but only searchBar and footer
      // are found by ID; the root is the argument itself.
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = ViewIds.search_hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = ViewIds.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // cancelButton and confirmButton use separate IDs; a layout that gave both the same ID would
      // bind both fields to the first Button found.
      id = ViewIds.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // countText reads content_text and footer reads content_layout, the same IDs the task item
      // layout uses for other fields.
      id = ViewIds.content_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ViewIds.content_layout;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // footerText is the last lookup, so it is checked only after all eight earlier views were
      // found.
      id = ViewIds.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new TaskDetailHeaderBinding((ConstraintLayout) rootView, searchInput, searchBar, hint,
          cancelButton, confirmButton, listContainer, countText, footer, footerText);
    }
    // Names the view whose ID was last tried, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
