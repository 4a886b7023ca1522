/*
 * Inflates or wraps a CoordinatorLayout screen with a toolbar, its title, a LinearLayout content
 * area and four more text views. inflate passes the root to bind, which checks seven ids in a
 * fixed order and builds the binding only if all are found. The first absent id stops the search
 * and is reported in the thrown exception. Later ids go unchecked, so restoring one missing view
 * can expose another.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.WorkResourceIds;

public final class ToolbarInfoBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The parameters follow bind's lookup order, not the field order: messageText comes before
   * contentLayout, and toolbar before the remaining texts. Swapping two TextView arguments would
   * still compile but bind the wrong views.
   */
  public ToolbarInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView messageText,
      @NonNull LinearLayout contentLayout, @NonNull Toolbar toolbar,
      @NonNull TextView subtitleText, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent can supply layout params. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(LayoutResIds.toolbarInfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the missing id can be reported.
    int id;
    // id holds the id tried last, so after a break it names the view that failed. A full pass
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = WorkResourceIds.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = WorkResourceIds.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = WorkResourceIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = WorkResourceIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = WorkResourceIds.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = WorkResourceIds.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = WorkResourceIds.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a CoordinatorLayout.
      return new ToolbarInfoBinding((CoordinatorLayout) rootView, messageText, contentLayout,
          toolbar, subtitleText, textView15, textView16, toolbarTitle);
    }
    // For example, if only the toolbar title is absent, the six earlier lookups have passed and id
    // is WorkResourceIds.toolbarTitle here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
