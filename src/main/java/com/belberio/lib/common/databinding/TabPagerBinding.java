/*
 * Binds the tab_pager layout: two buttons in a bar, a TabLayout, a ViewPager2, two plain views and
 * two ConstraintLayouts. bind looks up the three bar children first, then casts the root, then
 * finds the rest. Each lookup sets id before searching, so the exception after the block names the
 * first view that is absent. The inflate overloads inflate the layout detached and defer to bind.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

public final class TabPagerBinding implements ViewBinding {
public final ConstraintLayout rootView;

/**
 * Read from the action_button ID, not one named after this field.
 */
public final Button firstButton;

public final Button secondButton;

public final LinearLayoutCompat buttonBar;

/**
 * The same object as rootView, set by the root cast in bind.
 */
public final ConstraintLayout contentLayout;

public final TabLayout tabLayout;

public final View divider;

/**
 * Found under panel_layout, the ID DateRangePickerBinding reads as footerLayout.
 */
public final ConstraintLayout panelLayout;

public final ViewPager2 viewPager;

public final View footerView;

public TabPagerBinding(ConstraintLayout rootView, Button firstButton,
    Button secondButton, LinearLayoutCompat buttonBar,
    ConstraintLayout contentLayout, TabLayout tabLayout,
    View divider, ConstraintLayout panelLayout, ViewPager2 viewPager,
    View footerView) {
  this.rootView = rootView;
  this.firstButton = firstButton;
  this.secondButton = secondButton;
  this.buttonBar = buttonBar;
  this.contentLayout = contentLayout;
  this.tabLayout = tabLayout;
  this.divider = divider;
  this.panelLayout = panelLayout;
  this.viewPager = viewPager;
  this.footerView = footerView;
}

@Override
public ConstraintLayout getRoot() {
  return rootView;
}

public static TabPagerBinding inflate(LayoutInflater inflater) {
  // Uses no parent and no attaching.
  return inflate(inflater, null, false);
}

public static TabPagerBinding inflate(LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(LayoutResourceIds.tab_pager, parent, false);
  // A true attachToParent needs a non-null parent, since the root is added by hand.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static TabPagerBinding bind(View rootView) {
  int id;
  missingId: {
    id = ResourceIds.action_button;
    Button firstButton = ViewBindings.findChildViewById(rootView, id);
    if (firstButton == null) {
      break missingId;
    }

    id = ResourceIds.second_button;
    Button secondButton = ViewBindings.findChildViewById(rootView, id);
    if (secondButton == null) {
      break missingId;
    }

    id = ResourceIds.button_bar;
    LinearLayoutCompat buttonBar = ViewBindings.findChildViewById(rootView, id);
    if (buttonBar == null) {
      break missingId;
    }

    // This cast comes after the three bar lookups, so a missing button is reported before a
    // wrongly typed root is noticed.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    id = ResourceIds.tab_layout;
    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
    if (tabLayout == null) {
      break missingId;
    }

    id = ResourceIds.divider;
    View divider = ViewBindings.findChildViewById(rootView, id);
    if (divider == null) {
      break missingId;
    }

    id = ResourceIds.panel_layout;
    ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
    if (panelLayout == null) {
      break missingId;
    }

    id = ResourceIds.view_pager;
    // The generic lookup casts to ViewPager2; any other view under view_pager throws
    // ClassCastException.
    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
    if (viewPager == null) {
      break missingId;
    }

    id = ResourceIds.footer_view;
    View footerView = ViewBindings.findChildViewById(rootView, id);
    if (footerView == null) {
      break missingId;
    }

    // Built only after all nine checks and the cast succeed.
    return new TabPagerBinding((ConstraintLayout) rootView, firstButton, secondButton, buttonBar,
        contentLayout, tabLayout, divider, panelLayout, viewPager, footerView);
  }
  // The name comes from the ID of the lookup that broke out; for example, a tree without
  // tab_layout reports tab_layout after the bar lookups pass.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
