/*
 * Binds a search layout under a ConstraintLayout root: a clearable input, a segment tab, a checked
 * text, a recycler view, a constraint Group and three divider views. inflate creates the tree from
 * LayoutResIds.searchSegment and forwards it to bind, which resolves ten children by id in a fixed
 * order. The first lookup that returns null ends binding with a NullPointerException naming that
 * id. Only when all ten succeed is the root cast and the binding built.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.lib.common.view.ClearEditText;
import com.belberio.lib.common.view.segmentTab.SegmentTabView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchSegmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckedTextView checkedText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final View footerDivider;

    /**
     * A ConstraintLayout helper Group bound from segmentGroup. It is found by id like any child,
     * and setting its visibility applies to the views it references.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final View inputDivider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ClearEditText searchInput;

    @NonNull
    public final SegmentTabView segmentTab;

    @NonNull
    public final TextView titleText;

    /**
     * Three parameters are plain View dividers, and checkedText is a CheckedTextView, which
     * extends TextView. Swapping same-typed arguments here compiles silently, so the order must
     * follow bind's call, not the field list.
     */
    public SearchSegmentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
                                @NonNull ClearEditText searchInput, @NonNull View inputDivider,
                                @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recyclerView,
                                @NonNull CheckedTextView checkedText, @NonNull SegmentTabView segmentTab,
                                @NonNull TextView titleText, @NonNull Group group, @NonNull View footerDivider) {
        this.rootView = rootView;
        this.checkedText = checkedText;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.footerDivider = footerDivider;
        this.group = group;
        this.inputDivider = inputDivider;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.segmentTab = segmentTab;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchSegmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchSegmentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params at inflation; whether it is added to the
        // parent is decided by attachToParent just below.
        View root = inflater.inflate(LayoutResIds.searchSegment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchSegmentBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // The divider field comes from searchDivider, contentLayout from searchContentLayout
            // and titleText from searchTitleText, so missing-view messages name those resources.
            id = WorkResourceIds.searchDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = WorkResourceIds.searchInput;
            ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = WorkResourceIds.inputDivider;
            View inputDivider = ViewBindings.findChildViewById(rootView, id);
            if (inputDivider == null) {
                break missingId;
            }

            id = WorkResourceIds.searchContentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The recyclerView id is also used by FaceSelectBinding. The lookup searches only
            // below this root, so a view with that id in another layout is never picked up.
            id = WorkResourceIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = WorkResourceIds.checkedText;
            CheckedTextView checkedText = ViewBindings.findChildViewById(rootView, id);
            if (checkedText == null) {
                break missingId;
            }

            id = WorkResourceIds.segmentTab;
            SegmentTabView segmentTab = ViewBindings.findChildViewById(rootView, id);
            if (segmentTab == null) {
                break missingId;
            }

            id = WorkResourceIds.searchTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = WorkResourceIds.segmentGroup;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = WorkResourceIds.footerDivider;
            View footerDivider = ViewBindings.findChildViewById(rootView, id);
            if (footerDivider == null) {
                break missingId;
            }
            // Reached only after all ten lookups succeed; the root must be a ConstraintLayout or
            // the cast throws ClassCastException.
            return new SearchSegmentBinding((ConstraintLayout) rootView, divider, searchInput,
                    inputDivider, contentLayout, recyclerView, checkedText, segmentTab, titleText,
                    group, footerDivider);
        }
        // id still holds the last id tried, which is the first missing view, so the message names
        // exactly the view that stopped binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
