/*
 * Binds a charge-item picker sheet to a ChooseChargeItemViewModel, driving a parent RecyclerView,
 * a child RecyclerView, a divider and a next button. Setters and LiveData callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock and updates just the views whose inputs changed. Three LiveData values are watched as
 * local fields 0 to 2, and each pass that reads one re-registers it. The LiveData from
 * getEmptyVisible() selects search mode: it swaps the child adapter and, together with
 * getConfirmEnabled(), decides whether the parent column shows.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belberio.norvatro.work.BR;

import app.res.ColorRes;

public class BottomSelectChargeItemLayoutBindingImpl extends BottomSelectChargeItemLayoutBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by plain ID get fixed slots 5, 6 and 7 in the bindings array; the other slots
     * hold views the layout tags for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.tvTitle, 5);
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.llSearch, 6);
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.etSearch, 7);
    }
    /**
     * Root ConstraintLayout from slot 0, held so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds the 8-slot bindings array (indices 0 to 7) from the inflated root and hands it to the
     * private constructor.
     */
    public BottomSelectChargeItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSelectChargeItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching the LiveData ids 0, 1 and 2 used by
        // onFieldChange and updateLiveDataRegistration; each cast relies on the slot order of the
        // layout.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[3]
            , (com.belberio.lib.common.view.ClearEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were only needed to find these views in mapBindings, so they are cleared once
        // the views are held.
        this.btnNext.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewParentClassify.setTag(null);
        this.recyclerViewSonClassify.setTag(null);
        // setRootTag links the root back to this binding, and invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all flags with the invalidate-all bit 0x20; every top-level mask tested in
     * executeBindings includes 0x20, so the next pass refreshes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any remaining dirty bit, input or invalidate, counts as pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id; false for any other id tells the caller this layout has no
     * such variable. An object of the wrong type for a known id throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((com.belberio.norvatro.work.tempCharge.viewModel.TempChargeViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
                setViewModel((com.belberio.norvatro.work.tempCharge.viewModel.ChooseChargeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belberio.norvatro.work.tempCharge.viewModel.TempChargeViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Bit 0x10 falls in every mask that reads from the view model (0x30, 0x32, 0x33, 0x34), so
     * adapters, LiveData registrations, visibility and button state are all re-read on the next
     * pass.
     */
    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.tempCharge.viewModel.ChooseChargeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The local field id is the one given at registration: 0 for getConfirmEnabled(), 1 for
     * getEmptyVisible(), 2 for getSonSelected(); any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelParentEmptyList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelSearched((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelSelectedChargeItem((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all) marks bit 0x1; returning true tells the base class
     * a rebind is needed.
     */
    private boolean onChangeViewModelParentEmptyList(androidx.lifecycle.MutableLiveData<Boolean> ViewModelParentEmptyList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
               mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for field 1, marking bit 0x2.
     */
    private boolean onChangeViewModelSearched(androidx.lifecycle.MutableLiveData<Boolean> ViewModelSearched, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
               mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for field 2, marking bit 0x4.
     */
    private boolean onChangeViewModelSelectedChargeItem(androidx.lifecycle.MutableLiveData<Boolean> ViewModelSelectedChargeItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
               mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages. It first reads view-model values and turns them into local bits above
     * 0x20 that pick branches, then it writes only the views whose masks match. Example: only
     * field 2 fires (bit 0x4), so only the 0x34 reads run, getSonSelected() is re-read and
     * btnNext.setEnabled is called, while the adapters and visibility stay as they were.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelParentEmptyListBoolean = false;
        boolean viewModelSearchedBoolean = false;
        boolean viewModelSelectedChargeItemBoolean = false;
        boolean viewModelSearchedOrParentEmptyList = false;
        int viewModelSearchedOrParentEmptyListViewGONEViewVISIBLE = 0;
        int recyclerViewSonClassifyBackgroundColor = 0;
        java.lang.Boolean viewModelSearchedGetValue = null;
        java.lang.Boolean viewModelSelectedChargeItemGetValue = null;
        java.lang.Boolean viewModelParentEmptyListGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSearched = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectedChargeItem = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelParentEmptyList = null;
        // Read once into a local so the whole pass uses one view model, even if setViewModel runs
        // meanwhile.
        com.belberio.norvatro.work.tempCharge.viewModel.ChooseChargeItemViewModel viewModel = mViewModel;
        com.belberio.norvatro.work.tempCharge.viewModel.ChargeParentAdapter viewModelClassifyAdapter = null;
        com.belberio.norvatro.work.tempCharge.viewModel.ChargeSonAdapter viewModelSearchedSearchListAdapterViewModelSonListAdapter = null;
        com.belberio.norvatro.work.tempCharge.viewModel.ChargeSonAdapter viewModelSonListAdapter = null;
        com.belberio.norvatro.work.tempCharge.viewModel.ChargeSonAdapter viewModelSearchListAdapter = null;

        // 0x37 covers every input bit; when none is set, all view-model reads are skipped.
        if ((dirtyFlags & 0x37L) != 0) {


            // The parent adapter is refetched only for a new view model or a full invalidation,
            // never for a LiveData change.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.classifyAdapter
                        viewModelClassifyAdapter = viewModel.getParentListAdapter();
                    }
            }
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searched
                        viewModelSearched = viewModel.getEmptyVisible();
                    }
                    // Registering even a null LiveData drops the previous observer for field 1, so
                    // swapping view models stops updates from the old one.
                    updateLiveDataRegistration(1, viewModelSearched);


                    if (viewModelSearched != null) {
                        // read viewModel.searched.getValue()
                        viewModelSearchedGetValue = viewModelSearched.getValue();
                    }


                    // safeUnbox turns a null value, or a missing view model, into false, so the
                    // default is not searching.
                    viewModelSearchedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchedGetValue);
                // 0x800 later selects the search adapter and 0x400 the child adapter; these bits
                // live only in the local copy and are never written back to mDirtyFlags.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelSearchedBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // 0x1000 (not searching) allows the getConfirmEnabled() read below; with 0x2000
                // that read is skipped because the combined result is forced true.
                if((dirtyFlags & 0x33L) != 0) {
                    if(viewModelSearchedBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedChargeItem
                        viewModelSelectedChargeItem = viewModel.getSonSelected();
                    }
                    // Field 2 is re-registered the same way, so getSonSelected() changes arrive as
                    // bit 0x4.
                    updateLiveDataRegistration(2, viewModelSelectedChargeItem);


                    if (viewModelSelectedChargeItem != null) {
                        // read viewModel.selectedChargeItem.getValue()
                        viewModelSelectedChargeItemGetValue = viewModelSelectedChargeItem.getValue();
                    }


                    // A null value or missing view model unboxes to false, which leaves btnNext
                    // disabled.
                    viewModelSelectedChargeItemBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedChargeItemGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelSelectedChargeItemBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // the parent list state is only read while not searching
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.parentEmptyList
                    viewModelParentEmptyList = viewModel.getConfirmEnabled();
                }
                // Registers getConfirmEnabled() as field 0, so its changes set bit 0x1 and rerun
                // this check.
                updateLiveDataRegistration(0, viewModelParentEmptyList);


                if (viewModelParentEmptyList != null) {
                    // read viewModel.parentEmptyList.getValue()
                    viewModelParentEmptyListGetValue = viewModelParentEmptyList.getValue();
                }


                viewModelParentEmptyListBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelParentEmptyListGetValue);
        }
        // Only the adapter for the current mode is fetched; the other stays null.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchListAdapter
                    viewModelSearchListAdapter = viewModel.getSearchListAdapter();
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sonListAdapter
                    viewModelSonListAdapter = viewModel.getSonListAdapter();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // Example: getEmptyVisible() holds true, so 0x800 was set, getSearchListAdapter()
                // was read, and that adapter goes to the child list; with false,
                // getSonListAdapter() is used instead.
                viewModelSearchedSearchListAdapterViewModelSonListAdapter = viewModelSearchedBoolean ? viewModelSearchListAdapter : viewModelSonListAdapter;
        }
        // Example: not searching with getConfirmEnabled() false gives false, so the divider and
        // parent list are VISIBLE and the child list gets son_list_bg_parent_shown. Searching
        // gives GONE and son_list_bg_parent_hidden, whatever getConfirmEnabled() holds.
        if ((dirtyFlags & 0x33L) != 0) {

                // searching or an empty parent list hides the parent column
                viewModelSearchedOrParentEmptyList = viewModelSearchedBoolean ? true : viewModelParentEmptyListBoolean;

            if((dirtyFlags & 0x33L) != 0) {
                if(viewModelSearchedOrParentEmptyList) {
                        dirtyFlags |= 0x8200L;
                }
                else {
                        dirtyFlags |= 0x4100L;
                }
            }

                // getColorFromResource resolves the color resource through the child
                // RecyclerView's context.
                recyclerViewSonClassifyBackgroundColor = getColorFromResource(recyclerViewSonClassify, viewModelSearchedOrParentEmptyList ? ColorRes.son_list_bg_parent_hidden : ColorRes.son_list_bg_parent_shown);
                viewModelSearchedOrParentEmptyListViewGONEViewVISIBLE = viewModelSearchedOrParentEmptyList ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnNext.setEnabled(viewModelSelectedChargeItemBoolean);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // The divider and parent list share one visibility value, so they always hide and show
            // together.
            this.divider.setVisibility(viewModelSearchedOrParentEmptyListViewGONEViewVISIBLE);
            this.recyclerViewParentClassify.setVisibility(viewModelSearchedOrParentEmptyListViewGONEViewVISIBLE);
            // The color int is wrapped as a ColorDrawable before it is set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.recyclerViewSonClassify, androidx.databinding.adapters.Converters.convertColorToDrawable(recyclerViewSonClassifyBackgroundColor));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null view model gives a null adapter, which leaves the parent list empty.
            this.recyclerViewParentClassify.setAdapter(viewModelClassifyAdapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Replaced only when search mode, the view model or a full invalidation changed
            // (0x32), not when only the parent-empty or selection value changes.
            this.recyclerViewSonClassify.setAdapter(viewModelSearchedSearchListAdapterViewModelSonListAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.parentEmptyList
        0x2L: viewModel.searched
        0x4L: viewModel.selectedChargeItem
        0x10L: viewModel
        0x20L: invalidate all
        0x40L / 0x80L: viewModel.selectedChargeItem false / true
        0x400L / 0x800L, 0x1000L / 0x2000L: viewModel.searched false / true
        0x4100L / 0x8200L: searched or parentEmptyList false / true
    flag mapping end*/
}
