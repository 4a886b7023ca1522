/*
 * Shows one temporary-bill entry by copying a TempBillListResponse, set through setItem or
 * setVariable, into six TextViews when executeBindings runs. setItem and invalidateAll record
 * pending work in the shared mDirtyFlags field and ask for a rebind. executeBindings takes and
 * clears those flags under the object's lock, reads the item's fields, and picks the status text,
 * the status colour and the time colour from the paid and time-out values. With no item set, every
 * text is set to null, and the unpaid status with the normal time colour is shown.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res.ColorRes;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.StringIds;

public class ItemTempBillListBindingImpl extends ItemTempBillListBinding {

    /**
     * There are no included layouts and no id map, so mapBindings finds all seven views (the root
     * at index 0 and six TextViews) through their binding tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTempBillListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the size of the bindings array: the root plus the six TextViews handed to the
        // parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTempBillListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags are cleared once the views are collected, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.tvAssetAddress.setTag(null);
        this.tvBillStatus.setTag(null);
        this.tvBillTime.setTag(null);
        this.tvChargeName.setTag(null);
        this.tvCommunityAddress.setTag(null);
        this.tvTotalAmount.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every flag with 0x2, the full-refresh bit; executeBindings treats it
                // like a changed item because it tests the mask 0x3 (0x1 or 0x2).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, after setItem or invalidateAll and before
            // executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BindingVariables.item is accepted; any other id returns false and leaves the
        // binding unchanged. A value of the wrong type for item throws ClassCastException at the
        // cast.
        if (BindingVariables.item == variableId) {
            setItem((com.belberio.norvatro.work.tempCharge.model.TempBillListResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belberio.norvatro.work.tempCharge.model.TempBillListResponse Item) {
        // The item is stored before the flag is raised, so the bind that the flag triggers reads
        // the new value; 0x1 is the item-changed bit.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the field inside the lock means a setItem made during the bind
            // raises a fresh flag and gets its own pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCommunityName = null;
        boolean itemStatusPaid = false;
        java.lang.Integer itemTimeOutStatus = null;
        com.belberio.norvatro.work.tempCharge.model.TempBillListResponse item = mItem;
        java.lang.String itemAssetAddress = null;
        java.lang.String itemTotalAmountText = null;
        java.lang.String itemOrderTime = null;
        java.lang.String itemStatusPaidTvBillStatusResourcesGetStringStatusPaidTextStringSt = null;
        int itemStatusPaidTvBillStatusGetColorResourceParamModeralColorModeStatusPaidColorC = 0;
        int timeOutStatusGetColorTvBillTimeGetContextGetColorColorTimeNormalColorTvBillTim = 0;
        java.lang.String itemChargeName = null;
        java.lang.Integer timeOutStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every read at its default: null strings, statusPaid false and
                // a null timeOutStatus.
                if (item != null) {
                    // read item.communityName
                    itemCommunityName = item.communityName();
                    // read item.statusPaid
                    itemStatusPaid = item.statusPaid();
                    // read item.timeOutStatus
                    itemTimeOutStatus = item.getTimeOutStatus();
                    // read item.assetAddress
                    itemAssetAddress = item.assetAddress();
                    // read item.totalAmountText
                    itemTotalAmountText = item.totalAmountText();
                    // read item.orderTime
                    itemOrderTime = item.getOrderTime();
                    // read item.chargeName
                    itemChargeName = item.chargeName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatusPaid) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // status colour and text depend on whether the bill is paid
                itemStatusPaidTvBillStatusGetColorResourceParamModeralColorModeStatusPaidColorC = ViewDataBinding.getColorFromResource(tvBillStatus, itemStatusPaid ? ColorRes.statusPaidColor : ColorRes.statusUnpaidColor);
                // A paid bill gets the paid text and colour. An unpaid bill gets the unpaid ones,
                // and so does a null item, because statusPaid stays false.
                itemStatusPaidTvBillStatusResourcesGetStringStatusPaidTextStringSt = itemStatusPaid ? tvBillStatus.getResources().getString(StringIds.statusPaidText) : tvBillStatus.getResources().getString(StringIds.statusUnpaidText);
                timeOutStatus = itemTimeOutStatus;

            // read safeUnbox(item.timeOutStatus)
            int timeOutStatusCompareInt1 = 0;


            // read safeUnbox(item.timeOutStatus) == 1
            boolean timeOutStatusCompareInt1Boolean = false;


                // safeUnbox turns a null timeOutStatus into 0, so only exactly 1 counts as timed
                // out. A value of 1 gives the time-out colour; null, 0 or 2 give the normal
                // colour.
                timeOutStatusCompareInt1 = androidx.databinding.ViewDataBinding.safeUnbox(timeOutStatus);
                timeOutStatusCompareInt1Boolean = (timeOutStatusCompareInt1) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(timeOutStatusCompareInt1Boolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // a timed-out bill shows its time in a different colour
                timeOutStatusGetColorTvBillTimeGetContextGetColorColorTimeNormalColorTvBillTim = ViewDataBinding.getColorFromResource(tvBillTime, timeOutStatusCompareInt1Boolean ? ColorRes.timeOutColor : ColorRes.timeNormalColor);
        }
        // The views are written only when the item changed or a full refresh was requested. In
        // that case all six texts and both colours are set together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetAddress, itemAssetAddress);
            this.tvBillStatus.setTextColor(itemStatusPaidTvBillStatusGetColorResourceParamModeralColorModeStatusPaidColorC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillStatus, itemStatusPaidTvBillStatusResourcesGetStringStatusPaidTextStringSt);
            this.tvBillTime.setTextColor(timeOutStatusGetColorTvBillTimeGetContextGetColorColorTimeNormalColorTvBillTim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillTime, itemOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChargeName, itemChargeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityAddress, itemCommunityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, itemTotalAmountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
