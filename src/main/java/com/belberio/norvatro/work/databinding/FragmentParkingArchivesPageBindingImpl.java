/*
 * Ties the parking archive page's filter entry to a ParkingArchivesViewModel: its checked state
 * follows viewModel.filterOpened and its click opens the view model's filter menu. Changes only
 * set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the mask under
 * the lock and updates just the views whose bits are set.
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
 * Binds the parking archive page: the filter entry is checked while viewModel.filterOpened and
 * opens the filter menu. Dirty bits: 0x2 filterOpened, 0x4 the view model, 0x8 rebind all.
 */
public class FragmentParkingArchivesPageBindingImpl extends FragmentParkingArchivesPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Values are slots in the array mapBindings fills, after the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvParking, 1);
        sViewsWithIds.put(R.id.parking_filter, 2);
        sViewsWithIds.put(R.id.pageView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckedTextView parkingFilter;

    public FragmentParkingArchivesPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentParkingArchivesPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved; executeBindings registers only field 1, for filterOpened.
        super(bindingComponent, root, 2
            , (com.belberio.lib.page.mixc.StateDataPageView) bindings[3]
            , (com.belberio.lib.common.view.text.CheckedCountTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // parkingFilter is kept here because the base class constructor takes only the page view
        // and tvParking.
        this.parkingFilter = (android.widget.CheckedTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks used below (0xe and 0xc), so this one bit makes the next
                // pass rebind everything.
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
        if (BindingVariables.viewModel == variableId) {
            // Any other variable id returns false; a value of the wrong type throws
            // ClassCastException in the cast.
            setViewModel((com.belberio.norvatro.work.houseFiles.archives.parking.ParkingArchivesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.houseFiles.archives.parking.ParkingArchivesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model re-reads filterOpened and rebuilds the
            // click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // Snapshot and clear in one locked step, so changes arriving mid-pass set bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        final com.belberio.norvatro.work.houseFiles.archives.parking.ParkingArchivesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFilterOpened = null;
        boolean filterOpened = false;

        // 0xe covers filterOpened, the view model and rebind-all; e.g. setViewModel alone leaves
        // 0x4, and 0x4 & 0xe is nonzero, so the LiveData is fetched, registered and read.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.filterOpened
                    viewModelFilterOpened = viewModel.getFilterOpened();
                }
                updateLiveDataRegistration(1, viewModelFilterOpened);
                // Only an explicit TRUE checks the entry; a null LiveData or a null value leaves
                // it unchecked.
                filterOpened = viewModelFilterOpened != null && java.lang.Boolean.TRUE.equals(viewModelFilterOpened.getValue());
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The listener captures this pass's view model; with none bound it is cleared.
            this.parkingFilter.setOnClickListener(viewModel == null ? null : v -> viewModel.showFilterMenu(v));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.parkingFilter.setChecked(filterOpened);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: viewModel.filterOpened
        0x4L: viewModel
        0x8L: null
    flag mapping end*/
}
