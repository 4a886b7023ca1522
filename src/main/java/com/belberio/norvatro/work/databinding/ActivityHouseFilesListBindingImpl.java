/*
 * Implements the house archive list binding. It maps five id'd views and watches two LiveData from
 * the view model, pushing their values into the title text and the segment tab indicator.
 * setViewModel, invalidateAll and onFieldChange set dirty bits under the instance lock.
 * requestRebind then schedules executeBindings, which takes and clears the bits and updates only
 * the views tied to them. Both LiveData registrations are redone whenever the model or full-rebind
 * bit is dirty, so swapping the model moves the observers to its LiveData.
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
 * Binds the house archive list: the title follows viewModel.communityLiveData's name, the segment
 * tab shows viewModel.segmentTabList with viewModel.segmentIndexLiveData's indicator, the title
 * opens the community picker and the search entry the archive search. Dirty bits: 0x1 the
 * community, 0x2 the segment index, 0x4 the view model, 0x8 rebind all.
 */
public class ActivityHouseFilesListBindingImpl extends ActivityHouseFilesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array from mapBindings; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvCommunity, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.segmentTab, 4);
        sViewsWithIds.put(R.id.pager2, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHouseFilesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHouseFilesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields: slot 0 observes the community LiveData and slot 1 the segment
        // index LiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.belberio.lib.common.view.segmentTab.SegmentTabView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the tabs, listeners, title and indicator.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x8 alone selects every block in
                // executeBindings, because each mask includes it.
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
        // Any variable id other than viewModel returns false and leaves the model untouched.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.houseFiles.archives.AssetArchivesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.houseFiles.archives.AssetArchivesListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass redo both LiveData registrations, the tab list, the
            // listeners, the title and the indicator.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes count. A change reported with any other field id is ignored
        // and triggers no rebind.
        if (fieldId != BindingVariables._all) {
            return false;
        }
        // Local field 0 is the community LiveData and 1 the segment index, matching the slots
        // given to updateLiveDataRegistration. Any other id returns false.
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
        // Copies and clears the flags under the lock, so a change landing during this pass sets
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.belberio.norvatro.work.houseFiles.archives.AssetArchivesListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.belberio.lib.common.service.bean.Community> viewModelCommunity = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSegmentIndex = null;
        java.lang.String communityName = null;
        java.lang.Integer segmentIndex = null;

        // 0xd is 0x8|0x4|0x1: a full rebind, a new model or a community change. Example: flags of
        // 0x1 pass this test but fail 0xe and 0xc, so only the title text is touched.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.communityLiveData
                    viewModelCommunity = viewModel.getCommunityLiveData();
                }
                // Registering null when there is no model drops any earlier observer on slot 0.
                updateLiveDataRegistration(0, viewModelCommunity);
                // communityName stays null when the LiveData or its value is null, so the title
                // text is cleared.
                com.belberio.lib.common.service.bean.Community community = viewModelCommunity != null ? viewModelCommunity.getValue() : null;
                if (community != null) {
                    communityName = community.getCommunityName();
                }
        }
        // 0xe is 0x8|0x4|0x2: a segment index change, or anything that replaces the model.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.segmentIndexLiveData
                    viewModelSegmentIndex = viewModel.getSegmentIndexLiveData();
                }
                updateLiveDataRegistration(1, viewModelSegmentIndex);
                if (viewModelSegmentIndex != null) {
                    segmentIndex = viewModelSegmentIndex.getValue();
                }
        }
        // 0xc is 0x8|0x4. Tabs and listeners depend on the model object, not on LiveData values,
        // so only a new model or a full rebind resets them.
        if ((dirtyFlags & 0xcL) != 0) {
            this.segmentTab.setTab(viewModel != null ? viewModel.getSegmentTabList() : null);
            // The lambdas capture the final local viewModel, so clicks go to the model bound at
            // this pass. A null model clears both listeners.
            this.tvCommunity.setOnClickListener(viewModel == null ? null : v -> viewModel.openCommunitySelect(v));
            this.ivSearch.setOnClickListener(viewModel == null ? null : v -> viewModel.openParkingSearch(v));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunity, communityName);
        }
        // A null index leaves the indicator where it was rather than resetting it.
        if ((dirtyFlags & 0xeL) != 0 && segmentIndex != null) {
            this.segmentTab.setIndicator(segmentIndex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.communityLiveData
        0x2L: viewModel.segmentIndexLiveData
        0x4L: viewModel
        0x8L: null
    flag mapping end*/
}
