/*
 * Binds a list layout rooted at a CoordinatorLayout: an app bar, toolbar, title, tab row, recycler
 * view, nested scroll view, status and empty texts, plus a nested AvatarCardBinding. Both inflate
 * overloads inflate LayoutResIds.coordinatorList2 and pass the root to bind. bind resolves each id
 * in turn and throws NullPointerException naming the first one not found.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.WorkResourceIds;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 带协调布局的列表界面
 */
public final class FaceSelectBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayoutCompat tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding rather than a view: callers reach the included part's children through it,
   * not through fields of this class.
   */
  @NonNull
  public final AvatarCardBinding toolbarPart;

  /**
   * Bound from the listTitleText id, so a missing-view error for this field reports that resource
   * name rather than titleText.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Parameter order follows bind's lookups, not the field list. titleText, statusText and
   * emptyText are all TextView, so mixing them up here compiles and binds the wrong view to each
   * field.
   */
  public FaceSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AvatarCardBinding toolbarPart,
      @NonNull TextView titleText, @NonNull LinearLayoutCompat tabLayout,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView statusText, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.statusText = statusText;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarPart = toolbarPart;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResIds.coordinatorList2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceSelectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = WorkResourceIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = WorkResourceIds.toolbarPart;
      // Found as a plain View so it can be handed to AvatarCardBinding.bind for wrapping. This
      // nested bind runs before the remaining lookups, so its result is built and then dropped if
      // a later view turns out to be missing.
      View toolbarPart = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPart == null) {
        break missingId;
      }
      AvatarCardBinding binding_toolbarPart = AvatarCardBinding.bind(toolbarPart);

      id = WorkResourceIds.listTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = WorkResourceIds.tabLayout;
      LinearLayoutCompat tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = WorkResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = WorkResourceIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = WorkResourceIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = WorkResourceIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = WorkResourceIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every lookup passes; a root of a
      // different type throws ClassCastException here.
      return new FaceSelectBinding((CoordinatorLayout) rootView, appBar, binding_toolbarPart,
          titleText, tabLayout, recyclerView, scrollView, toolbar, statusText, emptyText);
    }
    // The message carries the package:type/entry name of the id that broke out. For example, if
    // every earlier view is present and statusText is absent, the statusText resource is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
