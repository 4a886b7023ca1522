/*
 * Binds a parking-space search screen's views to its view model. The constructor locates seven
 * views in the inflated hierarchy. Setters and LiveData callbacks mark bits in mDirtyFlags and
 * request a rebind. executeBindings later reads those bits and pushes the current search type's
 * hint into etSearch and its name into searchTypeView. Every flag read and write happens under the
 * instance lock, and executeBindings takes the whole flag set at once, so updates that arrive
 * mid-bind land in the next pass. Only one LiveData is observed, the view model's search-type
 * holder, under local field id 0.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;

public class ActivityParkingSpaceSearchBindingImpl extends ActivityParkingSpaceSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots 3 to 6 of the bindings array; slots 0 to 2 are the root
        // and the two views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.resId2131298025, 3);
        sViewsWithIds.put(WorkResourceIds.resId2131296980, 4);
        sViewsWithIds.put(WorkResourceIds.resId2131296648, 5);
        sViewsWithIds.put(WorkResourceIds.resId2131297885, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags: 0x1L viewModel.searchTypes, 0x2L viewModel, 0x4L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityParkingSpaceSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, one slot for each view index 0 to 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityParkingSpaceSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single LiveData registered
        // at id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (com.belberio.lib.common.view.ClearEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckedTextView) bindings[1]
            );
        // Tags on these bound views are cleared once mapping has found them.
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchTypeView.setTag(null);
        setRootTag(root);
        // Schedules an initial pass; with no view model set yet, that pass sets the hint and the
        // text to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, since the bit 0x4 alone passes
                // the 0x7 masks in executeBindings.
                mDirtyFlags = 4L;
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
        // Only the view model variable id is accepted; any other id returns false and the value is
        // ignored.
        if (BindingVariables.m == variableId) {
            setViewModel((com.belberio.norvatro.work.parkingSpace.viewModel.ParkingSpaceSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.parkingSpace.viewModel.ParkingSpaceSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so executeBindings re-reads searchTypes and moves
            // the observer to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.m);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchType((androidx.lifecycle.MutableLiveData<com.belberio.norvatro.work.parkingSpace.viewModel.SearchType>) object, fieldId);
        }
        return false;
    }
    /**
     * Reached when the LiveData registered at slot 0 changes; only field id BindingVariables.a
     * sets bit 0x1, and any other id returns false.
     */
    private boolean onChangeViewModelSearchType(androidx.lifecycle.MutableLiveData<com.belberio.norvatro.work.parkingSpace.viewModel.SearchType> ViewModelSearchType, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs during this pass sets fresh bits
            // for another pass, and those bits are not lost.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelSearchTypeDisplayName = null;
        androidx.lifecycle.LiveData<com.belberio.norvatro.work.parkingSpace.viewModel.SearchType> viewModelSearchTypes = null;
        com.belberio.norvatro.work.parkingSpace.viewModel.ParkingSpaceSearchViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelSearchTypeGetHint = null;
        com.belberio.norvatro.work.parkingSpace.viewModel.SearchType viewModelSearchTypeValue = null;

        // Any of the three bits qualifies. For example, a search-type value change sets only 0x1,
        // and 0x1 & 0x7 = 1, so both the hint and the label are refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchTypes
                    viewModelSearchTypes = viewModel.getSearchTypes();
                }
                // Called even when the LiveData is null, which drops any earlier observation, so a
                // replaced view model's LiveData stops driving this binding.
                updateLiveDataRegistration(0, viewModelSearchTypes);


                if (viewModelSearchTypes != null) {
                    // read viewModel.searchTypes.getValue()
                    viewModelSearchTypeValue = viewModelSearchTypes.getValue();
                }


                // A null view model, LiveData or value leaves both strings null, so the field ends
                // up with no hint and the label with empty text.
                if (viewModelSearchTypeValue != null) {
                    // read viewModel.searchTypes.getValue().displayName
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSearchTypeDisplayName = viewModelSearchTypeValue.getName();
                    // read viewModel.searchTypes.getValue().hint
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSearchTypeGetHint = viewModelSearchTypeValue.getHint();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.etSearch.setHint(androidxDatabindingViewDataBindingSafeUnboxViewModelSearchTypeGetHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTypeView, androidxDatabindingViewDataBindingSafeUnboxViewModelSearchTypeDisplayName);
        }
    }
}
