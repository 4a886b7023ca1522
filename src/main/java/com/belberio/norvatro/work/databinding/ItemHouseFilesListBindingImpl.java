/*
 * Fills a house archive row from a HouseArchivesItem. Area, house info, use status, note count and
 * customer count go into text views, while the hospital flag and the status text decide which
 * views are shown. setViewModel and invalidateAll set dirty bits under the lock (0x1 for the
 * variable, 0x2 for a full refresh) and request a rebind. executeBindings takes and clears those
 * bits; if either is set, it reads every getter once and writes every bound view. The customer
 * count also selects an icon and a text colour, depending on whether it is above zero.
 */
package com.belberio.norvatro.work.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.DrawableResIds;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.houseFiles.api.bean.HouseArchivesItem;

import app.res.ColorRes;
import androidx.appcompat.content.res.AppCompatResources;

public class ItemHouseFilesListBindingImpl extends ItemHouseFilesListBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // line1 takes no bound value, so it is found by its id and placed in slot 8, after the
        // root and the seven tagged views in slots 0 to 7.
        sViewsWithIds.put(WorkResourceIds.line1, 8);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ItemHouseFilesListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 root, 1 community name, 2 house area, 3 customer count, 4 line2, 5 memo, 6
        // line3, 7 sold status, 8 line1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHouseFilesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (View) bindings[4]
            , (View) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // line1 is left out here because it was mapped through sViewsWithIds by id.
        this.line2.setTag(null);
        this.line3.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommunityName.setTag(null);
        this.tvCustomCount.setTag(null);
        this.tvHouseArea.setTag(null);
        this.tvHouseSoldStatus.setTag(null);
        this.tvMemo.setTag(null);
        setRootTag(root);
        // Guarantees a first full pass, so a row with no view model still shows the null-model
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only viewModel is recognised; any other id returns false and changes nothing.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((HouseArchivesItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(HouseArchivesItem ViewModel) {
        // Views update on the next executeBindings, not here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under one lock, so a setViewModel call during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HouseArchivesItem viewModel = mViewModel;
        String viewModelGetHouseAreaName = null;
        String viewModelGetHouseUseStatusName = null;
        String viewModelHouseInfo = null;
        String viewModelNoteNumString = null;
        String viewModelCustomerNumString = null;
        Drawable customCountDrawable = null;
        int customCountColor = 0;
        int hospitalGoneVisible = 0;
        int statusNameGoneVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // Defaults used when viewModel is null: both counts are 0 and the row is not a
                // hospital.
                int viewModelNoteNum = 0;
                int viewModelCustomerNum = 0;
                boolean viewModelIsHospital = false;

                if (viewModel != null) {
                    // read viewModel.getHouseAreaName()
                    viewModelGetHouseAreaName = viewModel.getHouseAreaName();
                    // read viewModel.getHouseUseStatusName()
                    viewModelGetHouseUseStatusName = viewModel.getHouseUseStatusName();
                    // read viewModel.getNoteNum()
                    viewModelNoteNum = viewModel.getNoteNum();
                    // read viewModel.getCustomerNum()
                    viewModelCustomerNum = viewModel.getCustomerNum();
                    // read viewModel.getHouseInfo()
                    viewModelHouseInfo = viewModel.getHouseInfo();
                    // read viewModel.isHospital()
                    viewModelIsHospital = viewModel.isHospital();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsHospital) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // TextUtils.isEmpty treats a null status name and a zero-length one alike; either
                // way line3 is hidden.
                boolean viewModelHouseUseStatusNameEmpty = TextUtils.isEmpty(viewModelGetHouseUseStatusName);
                // Counts are shown as plain decimal strings, so a null view model shows 0 for
                // both.
                viewModelNoteNumString = String.valueOf(viewModelNoteNum);
                viewModelCustomerNumString = String.valueOf(viewModelCustomerNum);
                // Example: a customer count of 3 gives the active icon, the active colour and the
                // text 3. A count of 0 or below gives the inactive icon and colour.
                boolean viewModelCustomerNumGt0 = viewModelCustomerNum > 0;
                // read viewModel.isHospital() ? View.GONE : View.VISIBLE
                hospitalGoneVisible = viewModelIsHospital ? View.GONE : View.VISIBLE;
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelHouseUseStatusNameEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelCustomerNumGt0) {
                            dirtyFlags |= 0x88L;
                    }
                    else {
                            dirtyFlags |= 0x44L;
                    }
                }
                // read TextUtils.isEmpty(viewModel.getHouseUseStatusName()) ? View.GONE : View.VISIBLE
                statusNameGoneVisible = viewModelHouseUseStatusNameEmpty ? View.GONE : View.VISIBLE;
                customCountDrawable = viewModelCustomerNumGt0 ? AppCompatResources.getDrawable(tvCustomCount.getContext(), DrawableResIds.ic_customer_active) : AppCompatResources.getDrawable(tvCustomCount.getContext(), DrawableResIds.ic_customer_inactive);
                // getColorFromResource resolves the colour resource through tvCustomCount's own
                // context.
                customCountColor = getColorFromResource(tvCustomCount, viewModelCustomerNumGt0 ? ColorRes.customer_active : ColorRes.customer_inactive);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All views are written together. When neither bit is set, the block is skipped and
            // the row keeps its previous content.
            this.line2.setVisibility(hospitalGoneVisible);
            this.line3.setVisibility(statusNameGoneVisible);
            TextViewBindingAdapter.setText(this.tvCommunityName, viewModelHouseInfo);
            TextViewBindingAdapter.setDrawableStart(this.tvCustomCount, customCountDrawable);
            // A hospital row hides the customer count, but its text, icon and colour are still set
            // while it is hidden.
            this.tvCustomCount.setVisibility(hospitalGoneVisible);
            TextViewBindingAdapter.setText(this.tvCustomCount, viewModelCustomerNumString);
            this.tvCustomCount.setTextColor(customCountColor);
            TextViewBindingAdapter.setText(this.tvHouseArea, viewModelGetHouseAreaName);
            TextViewBindingAdapter.setText(this.tvHouseSoldStatus, viewModelGetHouseUseStatusName);
            TextViewBindingAdapter.setText(this.tvMemo, viewModelNoteNumString);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
