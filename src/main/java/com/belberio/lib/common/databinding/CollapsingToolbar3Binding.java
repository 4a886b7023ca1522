/*
 * Binds the collapsing_toolbar_3 layout. Its root is a CoordinatorLayout holding a collapsing
 * toolbar, a plain toolbar and an included bar. The bar gets its own ButtonGroupBinding. bind
 * looks up the collapsing toolbar first, then the bar, which it binds through
 * ButtonGroupBinding.bind, then the toolbar. Any missing view throws before an instance is built.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

public final class CollapsingToolbar3Binding implements ViewBinding {
public final CoordinatorLayout rootView;

public final CollapsingToolbarLayout collapsingToolbar;

/**
 * A nested binding rather than a view, so the bar's buttons and label are reached as
 * includedBar.firstButton and so on.
 */
public final ButtonGroupBinding includedBar;

public final Toolbar toolbar;

public CollapsingToolbar3Binding(CoordinatorLayout rootView,
    CollapsingToolbarLayout collapsingToolbar, ButtonGroupBinding includedBar,
    Toolbar toolbar) {
  this.rootView = rootView;
  this.collapsingToolbar = collapsingToolbar;
  this.includedBar = includedBar;
  this.toolbar = toolbar;
}

@Override
public CoordinatorLayout getRoot() {
  return rootView;
}

public static CollapsingToolbar3Binding inflate(LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

public static CollapsingToolbar3Binding inflate(LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(LayoutResourceIds.collapsing_toolbar_3, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static CollapsingToolbar3Binding bind(View rootView) {
  int id;
  missingId: {
    id = ResourceIds.collapsing_toolbar;
    CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
    if (collapsingToolbar == null) {
      break missingId;
    }

    id = ResourceIds.included_bar;
    // The included root is fetched as a plain View because its binding, not this class, checks its
    // type and children.
    View includedBar = ViewBindings.findChildViewById(rootView, id);
    if (includedBar == null) {
      break missingId;
    }
    // Runs before the toolbar lookup, so a child missing inside the bar throws from
    // ButtonGroupBinding with that child's ID, even if toolbar is also absent.
    ButtonGroupBinding binding_includedBar = ButtonGroupBinding.bind(includedBar);

    id = ResourceIds.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    // The root must be a CoordinatorLayout or this cast throws ClassCastException after all
    // lookups have passed.
    return new CollapsingToolbar3Binding((CoordinatorLayout) rootView, collapsingToolbar, binding_includedBar,
        toolbar);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
