/*
 * Gives typed access to the search_page layout: a ConstraintLayout root with a ClearEditText
 * input, a LinearLayout content area, a StateDataPageView, a text view and a divider. The inflate
 * overloads inflate the layout unattached and pass the root to bind. bind checks five child ids in
 * order and throws naming the first missing one.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.ClearEditText;
import com.belberio.lib.page.mixc.StateDataPageView;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchPageBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ClearEditText searchInput;

    /**
     * Unlike the contentLayout of some sibling bindings, this one is found by its own
     * content_layout id rather than being the root.
     */
    public final LinearLayout contentLayout;

    public final StateDataPageView pageView;

    public final TextView textView;

    /**
     * Plain View type, so any view class under search_divider is accepted.
     */
    public final View divider;

    public SearchPageBinding(ConstraintLayout rootView,
            ClearEditText searchInput, LinearLayout contentLayout,
            StateDataPageView pageView, TextView textView,
            View divider) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.contentLayout = contentLayout;
        this.pageView = pageView;
        this.textView = textView;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SearchPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchPageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The return value is the inflated root only because attach is false here. addView below
        // then needs a non-null parent.
        View root = inflater.inflate(LayoutResourceIds.search_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchPageBinding bind(View rootView) {
        int id;
        // Every lookup writes id before searching, so the shared throw below reports the id of the
        // lookup that broke out.
        missingId: {
            id = ResourceIds.search_input;
            ClearEditText searchInput = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = ResourceIds.content_layout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ResourceIds.page_view;
            // These casts are to the project's own view types. A view of another class under these
            // ids throws ClassCastException rather than the missing-id exception.
            StateDataPageView pageView = (StateDataPageView) ViewBindings.findChildViewById(rootView, id);
            if (pageView == null) {
                break missingId;
            }

            id = ResourceIds.search_page_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = ResourceIds.search_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new SearchPageBinding((ConstraintLayout) rootView, searchInput, contentLayout,
                    pageView, textView, divider);
        }
        // For example, if search_input and content_layout are found but page_view is not, the
        // message names the page_view resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
