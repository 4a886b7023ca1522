/*
 * Keeps the house archive page's views in step with a HouseArchivesViewModel through a dirty-bit
 * mask. setViewModel and onFieldChange only set bits and request a rebind. executeBindings later
 * takes and clears the mask under the object lock, reads viewModel.totalCount and
 * viewModel.filterActive from their LiveData and registers them as observed fields 0 and 1. It
 * then updates only the views whose bits are set.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.R;

/**
 * Binds the house archive page: the unit entry shows viewModel.totalCount and opens the unit
 * picker, the filter entry is checked while viewModel.filterActive and opens the filter menu.
 * Dirty bits: 0x1 totalCount, 0x2 filterActive, 0x4 the view model, 0x8 rebind all.
 */
public class FragmentHouseArchivesPageBindingImpl extends FragmentHouseArchivesPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Values are slots in the array mapBindings fills; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_head, 1);
        sViewsWithIds.put(R.id.tv_house, 2);
        sViewsWithIds.put(R.id.house_filter, 3);
        sViewsWithIds.put(R.id.page_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckedTextView houseFilter;

    public FragmentHouseArchivesPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHouseArchivesPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, matching the registrations 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.belberio.lib.page.mixc.StateDataPageView) bindings[4]
            , (com.belberio.lib.common.view.text.CheckedCountTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.houseFilter = (android.widget.CheckedTextView) bindings[3];
        setRootTag(root);
        // Starts with the rebind-all flag so the first pass binds every view, even with no view
        // model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false, and a value of
        // the wrong type throws ClassCastException in the cast.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.houseFiles.archives.house.HouseArchivesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.houseFiles.archives.house.HouseArchivesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks used by executeBindings, so a new view model re-reads
            // both LiveData sources, re-registers them and rebuilds the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object change notices count; e.g. a totalCount update arrives as field 0 and
        // sets 0x1. The next pass then refreshes the count (0x1 & 0xd) but leaves the listeners
        // (0x1 & 0xc is 0) and the filter check (0x1 & 0xe is 0) alone.
        if (fieldId != BindingVariables._all) {
            return false;
        }
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask in one locked step means a change landing during this
            // pass sets fresh bits for the following pass instead of being lost.
            mDirtyFlags = 0;
        }
        final com.belberio.norvatro.work.houseFiles.archives.house.HouseArchivesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTotalCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFilterActive = null;
        java.lang.Integer totalCount = null;
        boolean filterActive = false;

        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalCount
                    viewModelTotalCount = viewModel.getTotalCount();
                }
                // The LiveData is registered as local field 0, the id onFieldChange receives when
                // it changes.
                updateLiveDataRegistration(0, viewModelTotalCount);
                if (viewModelTotalCount != null) {
                    totalCount = viewModelTotalCount.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.filterActive
                    viewModelFilterActive = viewModel.getFilterActive();
                }
                updateLiveDataRegistration(1, viewModelFilterActive);
                // A null LiveData, a null value or false all give false, so the filter entry stays
                // unchecked until the view model reports TRUE.
                filterActive = viewModelFilterActive != null && java.lang.Boolean.TRUE.equals(viewModelFilterActive.getValue());
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The lambdas capture the final local viewModel, so clicks go to the view model bound
            // in this pass; with none, the listeners are cleared.
            this.tvHouse.setOnClickListener(viewModel == null ? null : v -> viewModel.openUnitSelector(v));
            this.houseFilter.setOnClickListener(viewModel == null ? null : v -> viewModel.showFilterMenu(v));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.tvHouse.setCount(totalCount);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.houseFilter.setChecked(filterActive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.totalCount
        0x2L: viewModel.filterActive
        0x4L: viewModel
        0x8L: null
    flag mapping end*/
}
