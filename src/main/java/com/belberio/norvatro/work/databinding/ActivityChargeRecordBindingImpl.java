/*
 * Binds the charge record screen to a ChargeRecordViewModel. Three LiveData values drive the
 * filter view's checked state, which header controls and page are visible, and the community name
 * text, while three click listeners forward taps to the view model. Setters and LiveData changes
 * OR bits into mDirtyFlags and request a rebind: 0x1 filter state, 0x2 can-select, 0x4 community,
 * 0x8 view model and 0x10 full invalidation. executeBindings clears those bits and updates only
 * the views whose masks overlap them, and the LiveData objects are observed in slots 0 to 2.
 */
package com.belberio.norvatro.work.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import androidx.appcompat.content.res.AppCompatResources;
import com.belberio.norvatro.work.DrawableResIds;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.chargeRecord.viewModel.ChargeRecordViewModel;
import com.belberio.lib.common.service.bean.Community;
import com.belberio.lib.page.mixc.StateDataPageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityChargeRecordBindingImpl extends ActivityChargeRecordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 6 to 9 of the ten-slot bindings array; slots 0 to 5 hold
        // the tagged views.
        sViewsWithIds.put(WorkResourceIds.cl_header, 6);
        sViewsWithIds.put(WorkResourceIds.iv_back, 7);
        sViewsWithIds.put(WorkResourceIds.iv_empty, 8);
        sViewsWithIds.put(WorkResourceIds.tv_tips, 9);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;
    private final Group mboundView4;
    // listeners
    private OnSelectFilterClickListener mVmOnSelectFilterAndroidViewViewOnClickListener;
    private OnSearchClickListener mVmOnSearchAndroidViewViewOnClickListener;
    private OnSelectedCommunityClickListener mVmOnSelectedCommunityAndroidViewViewOnClickListener;

    public ActivityChargeRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChargeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching the slot indices 0 to 2 used in
        // executeBindings.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[6]
            , (CheckedTextView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (StateDataPageView) bindings[5]
            , (TextView) bindings[9]
            );
        this.filterView.setTag(null);
        this.ivSearch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (Group) bindings[4];
        this.mboundView4.setTag(null);
        this.pageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask, so the first pass binds the listeners, the filter
                // state, the visibilities and the community name.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((ChargeRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(ChargeRecordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 falls in masks 0x18, 0x19, 0x1a and 0x1c, so a new view model rewires the
            // listeners and rereads all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the filter-active flag, slot 1 the has-items flag and slot 2 the community;
        // other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHighlightFilter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCanSelectCommunity((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCommunity((androidx.lifecycle.LiveData<Community>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHighlightFilter(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        // Only a BR._all notification from the LiveData sets the bit and returns true, which
        // schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanSelectCommunity(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommunity(androidx.lifecycle.LiveData<Community> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving during this pass
            // start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int canSelectCommunityViewGONEViewVISIBLE = 0;
        int canSelectCommunityViewVISIBLEViewGONE = 0;
        boolean canSelectCommunityGetValue = false;
        boolean highlightFilterGetValue = false;
        java.lang.String communityCommunityName = null;
        OnSelectFilterClickListener vmOnSelectFilterViewViewOnClickListener = null;
        OnSearchClickListener vmOnSearchViewViewOnClickListener = null;
        Community vmCommunityGetValue = null;
        LiveData<Community> vmCommunity = null;
        OnSelectedCommunityClickListener vmOnSelectedCommunityViewViewOnClickListener = null;
        LiveData<java.lang.Boolean> vmCanSelectCommunity = null;
        LiveData<java.lang.Boolean> vmHighlightFilter = null;
        ChargeRecordViewModel vm = mVm;
        Drawable communityNameViewMboundView1AndroidDrawableDrawableEnd = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Listeners are rebuilt only on a view model change or invalidation; when vm is null,
            // all three locals stay null and setOnClickListener(null) removes the click handlers.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm::onSelectFilter
                        vmOnSelectFilterViewViewOnClickListener = ((mVmOnSelectFilterAndroidViewViewOnClickListener == null) ? (mVmOnSelectFilterAndroidViewViewOnClickListener = new OnSelectFilterClickListener()) : mVmOnSelectFilterAndroidViewViewOnClickListener).setValue(vm);
                    }


                    if (vm != null) {
                        // read vm::onSearch
                        vmOnSearchViewViewOnClickListener = ((mVmOnSearchAndroidViewViewOnClickListener == null) ? (mVmOnSearchAndroidViewViewOnClickListener = new OnSearchClickListener()) : mVmOnSearchAndroidViewViewOnClickListener).setValue(vm);
                    }


                    if (vm != null) {
                        // read vm::onSelectedCommunity
                        vmOnSelectedCommunityViewViewOnClickListener = ((mVmOnSelectedCommunityAndroidViewViewOnClickListener == null) ? (mVmOnSelectedCommunityAndroidViewViewOnClickListener = new OnSelectedCommunityClickListener()) : mVmOnSelectedCommunityAndroidViewViewOnClickListener).setValue(vm);
                    }


            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // The checked state comes from getFilterActive; safeUnbox turns a null
                    // LiveData or a null value into false, leaving the filter view unchecked.
                    if (vm != null) {
                        // read vm.highlightFilter
                        vmHighlightFilter = vm.getFilterActive();
                    }
                    updateLiveDataRegistration(0, vmHighlightFilter);


                    // read vm.highlightFilter.getValue()
                    highlightFilterGetValue = ViewDataBinding.safeUnbox(vmHighlightFilter != null ? vmHighlightFilter.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // The can-select value comes from getHasItems; null again unboxes to false,
                    // which hides the controls and shows the group.
                    if (vm != null) {
                        // read vm.canSelectCommunity
                        vmCanSelectCommunity = vm.getHasItems();
                    }
                    updateLiveDataRegistration(1, vmCanSelectCommunity);


                    // read vm.canSelectCommunity.getValue()
                    canSelectCommunityGetValue = ViewDataBinding.safeUnbox(vmCanSelectCommunity != null ? vmCanSelectCommunity.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(canSelectCommunityGetValue) {
                            dirtyFlags |= 0x540L;
                    }
                    else {
                            dirtyFlags |= 0x2a0L;
                    }
                }

                    // the group is hidden while a community can be selected
                    canSelectCommunityViewGONEViewVISIBLE = canSelectCommunityGetValue ? View.GONE : View.VISIBLE;
                    // The arrow drawable is loaded only when selection is possible; otherwise it
                    // stays null and setDrawableEnd removes any end drawable.
                    if (canSelectCommunityGetValue) {
                            communityNameViewMboundView1AndroidDrawableDrawableEnd = AppCompatResources.getDrawable(mboundView1.getContext(), DrawableResIds.ic_arrow_down);
                    }
                    // Example: true makes the filter view, search icon, community name and page
                    // VISIBLE, hides the group and shows the down arrow; false makes those four
                    // GONE and the group VISIBLE.
                    canSelectCommunityViewVISIBLEViewGONE = canSelectCommunityGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.community
                        vmCommunity = vm.getCommunity();
                    }
                    updateLiveDataRegistration(2, vmCommunity);


                    if (vmCommunity != null) {
                        // read vm.community.getValue()
                        vmCommunityGetValue = vmCommunity.getValue();
                    }


                    // A null LiveData or a null community leaves the name null, so the text view
                    // is cleared.
                    if (vmCommunityGetValue != null) {
                        // read vm.community.getValue().communityName
                        communityCommunityName = vmCommunityGetValue.getCommunityName();
                    }
            }
        }
        // Example: if only the community changed, the flags are 0x4; only 0x4 & 0x1c is nonzero,
        // so only the name text is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {

            this.filterView.setChecked(highlightFilterGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.filterView.setOnClickListener(vmOnSelectFilterViewViewOnClickListener);
            this.ivSearch.setOnClickListener(vmOnSearchViewViewOnClickListener);
            this.mboundView1.setOnClickListener(vmOnSelectedCommunityViewViewOnClickListener);
        }
        // Visibilities and the end drawable are written together whenever the can-select value,
        // the view model or a full invalidation is flagged.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.filterView.setVisibility(canSelectCommunityViewVISIBLEViewGONE);
            this.ivSearch.setVisibility(canSelectCommunityViewVISIBLEViewGONE);
            TextViewBindingAdapter.setDrawableEnd(this.mboundView1, communityNameViewMboundView1AndroidDrawableDrawableEnd);
            this.mboundView1.setVisibility(canSelectCommunityViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(canSelectCommunityViewGONEViewVISIBLE);
            this.pageView.setVisibility(canSelectCommunityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, communityCommunityName);
        }
    }
    /**
     * Forwards a tap on the filter view to onSelectFilter, then reports the click to the analytics
     * helper.
     */
    public static class OnSelectFilterClickListener implements View.OnClickListener{
        public ChargeRecordViewModel value;
        /**
         * Returns null for a null view model and itself otherwise, so the result can go straight
         * to setOnClickListener.
         */
        public OnSelectFilterClickListener setValue(ChargeRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            value.onSelectFilter(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards a tap on the search icon to openSearch, then reports the click.
     */
    public static class OnSearchClickListener implements View.OnClickListener{
        public ChargeRecordViewModel value;
        public OnSearchClickListener setValue(ChargeRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            value.openSearch(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards a tap on the community name text to openCommunitySelect, then reports the click.
     */
    public static class OnSelectedCommunityClickListener implements View.OnClickListener{
        public ChargeRecordViewModel value;
        public OnSelectedCommunityClickListener setValue(ChargeRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            value.openCommunitySelect(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
