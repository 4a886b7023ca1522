/*
 * Binds the state_data_page layout: a CoordinatorLayout root holding a StateDataPageView and an
 * included search layout. The search layout is exposed as its own SearchInputBinding rather than a
 * raw view. bind finds both children, wraps the search view and throws with the name of the first
 * missing id.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;
import com.belberio.lib.common.databinding.SearchInputBinding;
import com.belberio.lib.page.mixc.StateDataPageView;

public final class StateDataPageBinding implements ViewBinding {

    public final CoordinatorLayout coordinatorLayout;

    public final StateDataPageView dataPageView;

    /**
     * Nested binding for the included search layout; its inner views are reached through this
     * object, not through fields here.
     */
    public final SearchInputBinding layoutSearch;

    public StateDataPageBinding(CoordinatorLayout coordinatorLayout, StateDataPageView dataPageView, SearchInputBinding layoutSearch) {
        this.coordinatorLayout = coordinatorLayout;
        this.dataPageView = dataPageView;
        this.layoutSearch = layoutSearch;
    }

    /**
     * Looks up dataPageView, then layoutSearch; if the first is missing, id stays
     * R.id.dataPageView and the second lookup is skipped.
     */
    public static StateDataPageBinding bind(View view) {
        int id = R.id.dataPageView;
        StateDataPageView stateDataPageView = (StateDataPageView) ViewBindings.findChildViewById(view, id);
        if (stateDataPageView != null) {
            id = R.id.layoutSearch;
            View searchView = ViewBindings.findChildViewById(view, id);
            if (searchView != null) {
                // SearchInputBinding.bind runs only after both lookups pass, and any exception it
                // throws propagates out of this bind. The root cast also happens only at this
                // point.
                return new StateDataPageBinding((CoordinatorLayout) view, stateDataPageView, SearchInputBinding.bind(searchView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static StateDataPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.coordinatorLayout;
    }

    public static StateDataPageBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflates detached and attaches by hand only when asked, so bind sees the coordinator
        // root; viewGroup must be non-null when attachToRoot is true.
        View inflate = inflater.inflate(R.layout.state_data_page, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
