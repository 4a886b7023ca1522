/*
 * Binds a CoordinatorLayout screen with a toolbar, a NestedScrollView, two buttons, a text view, a
 * linear content layout and an included panel. inflate builds it from LayoutIds.scrollToolbar and
 * passes it to bind. bind finds each child in order, wraps the included panel's root in
 * IncludedPanelBinding, and builds the binding once all seven lookups succeed. The first absent ID
 * ends the process with a NullPointerException naming it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

public final class ScrollToolbarBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, not ConstraintLayout; bind casts the root view to that type.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView textView;

  /**
   * A nested binding built from the included panel's root view, not the raw view.
   */
  @NonNull
  public final IncludedPanelBinding includedPanel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  public ScrollToolbarBinding(@NonNull CoordinatorLayout root, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull LinearLayout contentLayout,
      @NonNull TextView textView, @NonNull IncludedPanelBinding includedPanel,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar) {
    this.root = root;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.contentLayout = contentLayout;
    this.textView = textView;
    this.includedPanel = includedPanel;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScrollToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it only when asked, and in that case parent
    // must be non-null.
    View root = inflater.inflate(LayoutIds.scrollToolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every search, so a break leaves it naming the absent view. The two
      // buttons are checked first, so a layout missing the first button reports
      // ViewIds.firstButton whatever else is absent.
      id = ViewIds.firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ViewIds.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ViewIds.scrollContentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.scrollTextView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.includedPanel;
      View includedPanel = ViewBindings.findChildViewById(rootView, id);
      if (includedPanel == null) {
        break missingId;
      }
      // The nested bind runs before the scroll view and toolbar are looked up, so trouble inside
      // the panel shows up before any later missing ID.
      IncludedPanelBinding binding_includedPanel = IncludedPanelBinding.bind(includedPanel);

      id = ViewIds.scrollToolbarScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast throws ClassCastException when the root is another type, even
      // after every child was found.
      return new ScrollToolbarBinding((CoordinatorLayout) rootView, firstButton, secondButton,
          contentLayout, textView, binding_includedPanel, scrollView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
