/*
 * Holds typed references to the views of the tab_pager layout: two buttons, a filter bar, a
 * TabLayout, a ViewPager2, a separator, an overlay and a footer. The inflate overloads build the
 * view tree and pass it to bind. bind resolves each required child in a fixed order and throws,
 * naming the first one it cannot find. The root ConstraintLayout is also stored as contentLayout,
 * so both fields refer to the same object. bind only stores the TabLayout and the ViewPager2 and
 * does not link them to each other.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.belberio.norvatro.task.R;

/**
 * Implements ViewBinding; getRoot returns the root passed to bind.
 */
public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final LinearLayoutCompat filterBar;

    /**
     * The same object as rootLayout; bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Filled from the view whose id is R.id.divider, despite the field name.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Typed as a plain View, so any view class under overlay_view is accepted.
     */
    @NonNull
    public final View overlayView;

    public TabPagerBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button firstButton,
            @NonNull Button secondButton,
            @NonNull LinearLayoutCompat filterBar,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TabLayout tabLayout,
            @NonNull View emptyView,
            @NonNull ConstraintLayout footerLayout,
            @NonNull ViewPager2 viewPager,
            @NonNull View overlayView) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.filterBar = filterBar;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.emptyView = emptyView;
        this.footerLayout = footerLayout;
        this.viewPager = viewPager;
        this.overlayView = overlayView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabPagerBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; addView is called on parent when attachToParent is true, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.tab_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabPagerBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the message after a break names the failing
        // child.
        int id;
        missingId:
        {
            id = R.id.first_button;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.second_button;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.filter_bar;
            LinearLayoutCompat filterBar = ViewBindings.findChildViewById(rootView, id);
            if (filterBar == null) {
                break missingId;
            }

            // The cast follows the button and filter bar lookups, so any of those three being
            // missing is reported before a root of the wrong type fails with ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.divider;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // The pager is looked up after the footer, so when both are absent the exception names
            // footer_layout.
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.overlay_view;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            // rootLayout is passed both as the root and as contentLayout.
            return new TabPagerBinding(rootLayout, firstButton, secondButton, filterBar, rootLayout, tabLayout, emptyView , footerLayout, viewPager, overlayView);
        }
        // Reached only through a break; the message carries the full resource name of the missing
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
