/*
 * Binds one SubItem to a row of five text views. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later writes the title, pay description, predeposit title,
 * arrears text color and predeposit visibility. invalidateAll sets bit 0x2 instead, and either bit
 * triggers a full pass over every view. The dirty bitmask is the only state the setters and the
 * binding pass share, and it is read and written under synchronized(this).
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ColorRes;

import com.belberio.norvatro.work.BR;

public class ItemArrearsPushSubBindingImpl extends ItemArrearsPushSubBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views, so mapBindings finds every view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Six slots: the root at 0 and the five text views at 1 to 5.
     */
    public ItemArrearsPushSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemArrearsPushSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order comes from the layout: tvType is 1, tvPayDesc 2, tvArrearage 3,
        // tvPredepositTitle 4 and tvPredeposit 5. The superclass parameter order differs, so the
        // two must be kept in step.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used. setRootTag then ties the binding
        // to root, and invalidateAll schedules the first pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArrearage.setTag(null);
        this.tvPayDesc.setTag(null);
        this.tvPredeposit.setTag(null);
        this.tvPredepositTitle.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 so the next pass updates every view, whether or not an item is
     * set.
     */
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

    /**
     * Only BR.item is recognised. Any other id returns false, and a value that is not a SubItem
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.belberio.norvatro.work.arrearsPushHelper.model.SubItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is allowed and binds defaults: black arrears color, predeposit views VISIBLE and
     * null texts.
     */
    @Override
    public void setItem(@Nullable com.belberio.norvatro.work.arrearsPushHelper.model.SubItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so this never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock before reading mItem, so a later setItem call
     * starts a new pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        boolean itemPredepositIsEmpty = false;
        java.lang.String itemPredepositTitle = null;
        com.belberio.norvatro.work.arrearsPushHelper.model.SubItem item = mItem;
        int tvArrearageTextColor = 0;
        boolean itemShowOrange = false;
        int itemPredepositIsEmptyVisibility = 0;
        java.lang.String itemPayDesc = null;

        // Values are read only for a non-null item. The branch bits ORed next live only in the
        // local copy and do not affect which views are written.
        if ((dirtyFlags & 0x3L) != 0) {
            if(item != null) {
                // read item.predepositIsEmpty()
                itemPredepositIsEmpty = item.predepositIsEmpty();
                // read item.title
                itemTitle = item.getTitle();
                // read item.predepositTitle
                itemPredepositTitle = item.getPredepositTitle();
                // read item.payDesc
                itemPayDesc = item.getPayDesc();
                // read item.showOrange()
                itemShowOrange = item.showOrange();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPredepositIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowOrange) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // showOrange picks light_red_p over black for tvArrearage's text color. No text is
                // set on tvArrearage here.
                if (itemShowOrange) {
                    // read androidx.databinding.ViewDataBinding.getColorFromResource(tvArrearage, color.light_red_p)
                    tvArrearageTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvArrearage, ColorRes.light_red_p);
                }
                else {
                    // read androidx.databinding.ViewDataBinding.getColorFromResource(tvArrearage, color.black)
                    tvArrearageTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvArrearage, ColorRes.black);
                }
                // An empty predeposit hides both tvPredeposit and tvPredepositTitle with GONE,
                // freeing their space. Example: predepositIsEmpty true gives GONE for both, and
                // false gives VISIBLE.
                if (itemPredepositIsEmpty) {
                    itemPredepositIsEmptyVisibility = View.GONE;
                }
                else {
                    itemPredepositIsEmptyVisibility = View.VISIBLE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // tvPredeposit only gets a visibility in this batch, and its text is not bound.
            this.tvArrearage.setTextColor(tvArrearageTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayDesc, itemPayDesc);
            this.tvPredeposit.setVisibility(itemPredepositIsEmptyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPredepositTitle, itemPredepositTitle);
            this.tvPredepositTitle.setVisibility(itemPredepositIsEmptyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
