/*
 * Implements the record-list binding with a bitmask of dirty flags that executeBindings turns into
 * view updates. Setting the view model, a reported change of the observed LiveData, or
 * invalidateAll each sets a flag, and setViewModel and invalidateAll also request a rebind.
 * executeBindings snapshots and clears the mask, then updates only the views whose inputs changed.
 * The observed LiveData decides the visibility of a ConstraintLayout Group, the view model's tab
 * list feeds the segment tab view, and ViewPager2 swiping is turned off only on a full rebind.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BR;

public class ActivityArrearsRecordListBindingImpl extends ActivityArrearsRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 10 of the array filled by mapBindings; slots 0 to 3 are not
        // listed here and are found by mapBindings through the layout's tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.toolbar, 4);
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.tvTitle, 5);
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.tvHouse, 6);
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.tvAdd, 7);
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.clTopContent, 8);
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.ivEmpty, 9);
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.tvTips, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;

    public ActivityArrearsRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10, which the private constructor reads from the
        // bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityArrearsRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because exactly one observable is tracked: the LiveData
        // registered in slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.belberio.lib.common.view.segmentTab.SegmentTabView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the four tagged views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.pager2.setTag(null);
        this.segmentTab.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind flag, so the first executeBindings sets every bound view,
        // including disabling pager input.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than ORing into it; 0x4 alone selects every update
                // branch because each test mask (0x7, 0x6, 0x4) includes it.
                mDirtyFlags = 0x4L;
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
        // Returns false for any variable id other than viewModel, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsRecordListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsRecordListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass reread both the LiveData and the tab list from the new
            // view model; with a null model the Group becomes VISIBLE and setTab receives null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, registered in executeBindings, is known; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSelectCommunity((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanSelectCommunity(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanSelectCommunity, int fieldId) {
        if (fieldId == BR.canSelectCommunity) {
            synchronized(this) {
                    // Flag 0x1 reruns only the visibility branch: 0x1 & 0x7 is nonzero but 0x1 &
                    // 0x6 is zero, so the tab list is not reset.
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
            // Snapshotting and clearing under the lock means changes that arrive while binding set
            // fresh flags for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCanSelectCommunityInvisibleViewVISIBLEViewGONE = 0;
        LiveData<java.lang.Boolean> viewModelCanSelectCommunity = null;
        com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsRecordListViewModel viewModel = mViewModel;
        java.util.List<com.belberio.lib.common.view.segmentTab.SegmentTabItem> viewModelSegmentTabs = null;
        java.lang.Boolean viewModelCanSelectCommunityGetValue = null;
        boolean safeUnboxViewModelCanSelectCommunityGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canSelectCommunity
                    viewModelCanSelectCommunity = viewModel.getHasCommunity();
                }
                // Registers the current LiveData in slot 0 in place of any earlier one, so its
                // changes reach onFieldChange; a null view model registers null.
                updateLiveDataRegistration(0, viewModelCanSelectCommunity);

                if (viewModelCanSelectCommunity != null) {
                    // read viewModel.canSelectCommunity.getValue()
                    viewModelCanSelectCommunityGetValue = viewModelCanSelectCommunity.getValue();
                }

                // a missing value counts as false
                safeUnboxViewModelCanSelectCommunityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSelectCommunityGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxViewModelCanSelectCommunityGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // True gives GONE, while false or no value gives VISIBLE; for example, a LiveData
            // holding true hides the Group and so the views it references.
            viewModelCanSelectCommunityInvisibleViewVISIBLEViewGONE = safeUnboxViewModelCanSelectCommunityGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Tabs are reread only for a new view model or a full rebind, not when the LiveData alone
        // changes.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.segmentTabs
                    viewModelSegmentTabs = viewModel.segmentTabList();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setVisibility(viewModelCanSelectCommunityInvisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Depends on no variable, so it runs only on a full rebind.
            this.pager2.setUserInputEnabled(false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.segmentTab.setTab(viewModelSegmentTabs);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canSelectCommunity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): viewModel.canSelectCommunity.getValue() is false
        flag 4 (0x10L): viewModel.canSelectCommunity.getValue() is true
    flag mapping end
    */
}
