/*
 * Binds the collapsing_scroll layout: a CoordinatorLayout root with a collapsing toolbar, a search
 * input, profile and schedule headers, two buttons, a container for tag cards and a scrolling
 * content area. bind resolves twelve children in a fixed order and throws with the name of the
 * first id it cannot find. The inflate overloads produce the layout root and delegate to bind.
 * Several fields are named differently from the ids they read, so check bind before renaming ids
 * in the layout.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;
import com.belberio.lib.common.view.ClearEditText;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingScrollBinding implements ViewBinding {

    public final CoordinatorLayout rootView;

    public final ClearEditText searchInput;

    public final ConstraintLayout profileHeader;

    public final TextView tvName;

    public final Button btnLeft;

    public final Button btnRight;

    /**
     * LinearLayout that holds tag cards; this class only exposes it, and filling it is done
     * elsewhere.
     */
    public final LinearLayout tagCardsContainer;

    public final CollapsingToolbarLayout toolbarLayout;

    public final TextView tvDetail;

    public final ConstraintLayout scheduleHeader;

    /**
     * Scrolling body inside the coordinator; it is bound here only as a view reference.
     */
    public final NestedScrollView contentScroll;

    public final TextView txtTotalInstalls;

    public final Toolbar toolbar;

    /**
     * Stores every view as passed, with no checks; only bind ensures none is null.
     */
    public CollapsingScrollBinding(CoordinatorLayout rootView, ClearEditText searchInput, ConstraintLayout profileHeader, TextView tvName, Button btnLeft, Button btnRight, LinearLayout tagCardsContainer, CollapsingToolbarLayout toolbarLayout, TextView tvDetail, ConstraintLayout scheduleHeader, NestedScrollView contentScroll, TextView txtTotalInstalls, Toolbar toolbar) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.profileHeader = profileHeader;
        this.tvName = tvName;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.tagCardsContainer = tagCardsContainer;
        this.toolbarLayout = toolbarLayout;
        this.tvDetail = tvDetail;
        this.scheduleHeader = scheduleHeader;
        this.contentScroll = contentScroll;
        this.txtTotalInstalls = txtTotalInstalls;
        this.toolbar = toolbar;
    }

    public static CollapsingScrollBinding bind(View view) {
        // searchInput is read from R.id.editKeyword, not from an id named after the field.
        int id = R.id.editKeyword;
        ClearEditText searchInput = (ClearEditText) ViewBindings.findChildViewById(view, id);
        if (searchInput != null) {
            id = R.id.profileHeader;
            ConstraintLayout profileHeader = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (profileHeader != null) {
                id = R.id.tvName;
                TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvName != null) {
                    // btnLeft maps to R.id.btnCancel and btnRight to R.id.btnConfirm; the field
                    // names describe position, the ids describe role.
                    id = R.id.btnCancel;
                    Button btnLeft = (Button) ViewBindings.findChildViewById(view, id);
                    if (btnLeft != null) {
                        id = R.id.btnConfirm;
                        Button btnRight = (Button) ViewBindings.findChildViewById(view, id);
                        if (btnRight != null) {
                            id = R.id.tagCardsContainer;
                            LinearLayout tagCardsContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (tagCardsContainer != null) {
                                id = R.id.toolbarLayout;
                                CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, id);
                                if (toolbarLayout != null) {
                                    id = R.id.tvDetail;
                                    TextView tvDetail = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvDetail != null) {
                                        id = R.id.scheduleHeader;
                                        ConstraintLayout scheduleHeader = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (scheduleHeader != null) {
                                            id = R.id.contentScroll;
                                            NestedScrollView contentScroll = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                            if (contentScroll != null) {
                                                id = R.id.txtTotalInstalls;
                                                TextView txtTotalInstalls = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (txtTotalInstalls != null) {
                                                    id = R.id.toolbar;
                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                                    if (toolbar != null) {
                                                        // The root is cast only after all twelve lookups
                                                        // pass; a root that is not a CoordinatorLayout
                                                        // raises ClassCastException instead of the
                                                        // missing-view error.
                                                        return new CollapsingScrollBinding((CoordinatorLayout) view, searchInput, profileHeader, tvName, btnLeft, btnRight, tagCardsContainer, toolbarLayout, tvDetail, scheduleHeader, contentScroll, txtTotalInstalls, toolbar);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried, which is the one that returned null. For example, if
        // everything through tvDetail is found but scheduleHeader is absent, the message names
        // R.id.scheduleHeader, and contentScroll, txtTotalInstalls and toolbar are never looked
        // up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CollapsingScrollBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static CollapsingScrollBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflates detached so bind gets the coordinator itself, then attaches to viewGroup only
        // on request; viewGroup must be non-null when attachToRoot is true.
        View inflate = inflater.inflate(R.layout.collapsing_scroll, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
