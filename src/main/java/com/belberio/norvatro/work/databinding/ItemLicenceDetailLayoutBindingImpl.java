/*
 * Binds a licence detail row to a GoodsInfo: the goods name goes to tvTitle and the count, turned
 * into text, goes to tvCount. setGoodsInfo and invalidateAll mark bits in mDirtyFlags and request
 * a rebind, and executeBindings reads and clears the bits under the lock before writing both
 * views. The getters are read once per pass and nothing is observed, so later changes inside the
 * same GoodsInfo only show after setGoodsInfo or invalidateAll.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;

public class ItemLicenceDetailLayoutBindingImpl extends ItemLicenceDetailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding expression, so it is found by id and placed in slot 3; slots
        // 1 and 2 are the tagged text views.
        sViewsWithIds.put(WorkResourceIds.line, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLicenceDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, tvTitle at 1, tvCount at 2 and the divider at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLicenceDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the 0x2 bit, which passes the 0x3 mask, so the
        // first bind runs even before any goods are set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.goodsInfo == variableId) {
            setGoodsInfo((com.belberio.norvatro.work.licence.repository.GoodsInfo) variable);
        }
        else {
            // Unknown ids return false so a caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsInfo(@Nullable com.belberio.norvatro.work.licence.repository.GoodsInfo GoodsInfo) {
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            // Bit 0x1 marks new goods; together with the invalidate bit 0x2 it forms the 0x3 mask
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.goodsInfo);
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
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock lets a setGoodsInfo that arrives during binding
            // schedule its own pass.
            mDirtyFlags = 0;
        }
        com.belberio.norvatro.work.licence.repository.GoodsInfo goodsInfo = mGoodsInfo;
        java.lang.String goodsInfoCount = null;
        int goodsInfoCount1 = 0;
        java.lang.String goodsInfoName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no goods the count stays 0 and the name stays null.
                if (goodsInfo != null) {
                    // read goodsInfo.count
                    goodsInfoCount1 = goodsInfo.getCount();
                    // read goodsInfo.name
                    goodsInfoName = goodsInfo.getName();
                }


                // read String.valueOf(goodsInfo.count)
                goodsInfoCount = java.lang.String.valueOf(goodsInfoCount1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a count of 12 shows "12"; a null goodsInfo shows "0" in tvCount and leaves
            // tvTitle empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, goodsInfoCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, goodsInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
