/*
 * Wraps the collapsing_toolbar_section layout, giving typed access to its collapsing toolbar,
 * scroll view, toolbar and a footer exposed through the field includedSection. Both inflate
 * overloads end in bind, which resolves children in the order collapsingToolbar, taskFooter,
 * scrollView, toolbar. The first absent id stops the lookups, and its resource name goes into the
 * thrown message.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.belberio.norvatro.task.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollapsingToolbarSectionBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds the binding for the view with id taskFooter; no id named includedSection is looked up by
   * this class.
   */
  @NonNull
  public final TaskFooter2Binding includedSection;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  public CollapsingToolbarSectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TaskFooter2Binding includedSection, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.includedSection = includedSection;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingToolbarSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsingToolbarSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root without attaching it,
    // so bind receives the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.collapsing_toolbar_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsingToolbarSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The lookup id is taskFooter, so a layout that only has an includedSection id fails here
      // even though the field carries that name.
      id = R.id.taskFooter;
      View includedSection = ViewBindings.findChildViewById(rootView, id);
      if (includedSection == null) {
        break missingId;
      }
      // The footer is bound as TaskFooter2Binding, which checks its own inner views and may throw
      // before this method does.
      TaskFooter2Binding binding_includedSection = TaskFooter2Binding.bind(includedSection);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException at this cast, after every
      // child lookup has already succeeded.
      return new CollapsingToolbarSectionBinding((CoordinatorLayout) rootView, collapsingToolbar,
          binding_includedSection, scrollView, toolbar);
    }
    // Worked case: with both scrollView and toolbar absent, the break happens at scrollView, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
