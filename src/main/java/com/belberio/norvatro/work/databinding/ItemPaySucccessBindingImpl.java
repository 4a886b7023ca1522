/*
 * Concrete binding for the payment-success row. It maps four views and records a dirty bit when
 * the order item is set. In executeBindings it writes the item's formatted money into the amount
 * text and its item name into the title text. Work is deferred: setItem only marks bit 0x1 and
 * requests a rebind, and executeBindings reads and clears the mask under the lock before touching
 * the views.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.arrearsPushHelper.model.OrderInfo;

public class ItemPaySucccessBindingImpl extends ItemPaySucccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no expression, so it sits in slot 3 and keeps its tag; slot 1
        // holds the title and slot 2 the amount.
        sViewsWithIds.put(WorkResourceIds.line_view, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPaySucccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPaySucccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textAmount.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the 0x3 mask in executeBindings catches it as well
                // as an item change.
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
        if (BindingVariables.item == variableId) {
            // Only the item variable is accepted; any other id returns false.
            setItem((OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(OrderInfo Item) {
        this.mItem = Item;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a setItem that arrives during binding for the next
            // pass.
            mDirtyFlags = 0;
        }
        final com.belberio.norvatro.work.arrearsPushHelper.model.OrderInfo item = mItem;
        java.lang.String amt = null;
        java.lang.String item_orderTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so both texts are cleared.
                if (item != null) {
                    // read item.amt
                    amt = item.getFormattedMoney();
                    // read item.orderTitle
                    item_orderTitle = item.getItemName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // android:text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAmount, amt);
            // android:text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, item_orderTitle);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the mask to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
