/*
 * Fills a contact list row from a CustomerBean. setItem stores the bean, marks bit 0x1 and
 * requests a rebind. executeBindings then loads the customer photo into the avatar and writes the
 * customer name. The bean is read with plain getters and nothing on it is observed. Changing its
 * fields in place therefore shows only after setItem or invalidateAll is called again.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.lib.common.bean.CustomerBean;
import com.belberio.lib.common.media.MediaUtils;
import com.belberio.lib.common.view.CircleImageView;

public class ItemCommonContactListBindingImpl extends ItemCommonContactListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the type label and check icon are found by view id (slots 3 and 4); the avatar and
        // name sit in slots 1 and 2, the root in slot 0.
        sViewsWithIds.put(WorkResourceIds.cust_type, 3);
        sViewsWithIds.put(WorkResourceIds.iv_check, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    // 0x1 item, 0x2 all
    private long mDirtyFlags = -1L;

    public ItemCommonContactListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommonContactListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: the row observes no LiveData or observable fields, matching an
        // onFieldChange that returns false for every slot.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so a full pass redraws the avatar and name
                // even when no item has been set.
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
        // Returns false for any other variable id.
        if (BindingVariables.item == variableId) {
            setItem((CustomerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CustomerBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks the item bit; requestRebind then schedules executeBindings instead of updating
            // the views here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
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
            // Clearing under the lock lets a setItem that lands during binding set fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemCustomerCustName = null;
        String itemCustomerCustPhoto = null;
        CustomerBean item = mItem;

        // 0x3 is item (0x1) or all (0x2); both lead to the same work because the row has a single
        // source.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, name and photo stay null and are still passed on, so a row
                // rebound with null gets null values rather than keeping the old customer.
                if (item != null) {
                    itemCustomerCustName = item.getCustName();
                    itemCustomerCustPhoto = item.getCustPhoto();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are rewritten on every qualifying pass, whether or not the photo or name
            // changed.
            MediaUtils.load(this.ivAvatar, itemCustomerCustPhoto);
            TextViewBindingAdapter.setText(this.tvName, itemCustomerCustName);
        }
    }
}
