/*
 * Concrete binding for the pass-progress row. It maps the inflated views into a nine-slot array
 * and tracks which inputs changed in a dirty-bit mask. In executeBindings it copies the item's
 * status text, time and description into three text views, and turns the line status into the
 * visibility of the top and bottom connector lines. Setters only record a dirty bit and request a
 * rebind; the view writes happen later in executeBindings, which reads and clears the mask under
 * the object lock.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.licence.repository.PassProgress;

public class ItemPassProgressLayoutBindingImpl extends ItemPassProgressLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have an id but no binding expression, with their slot in the bindings
     * array; slots 0 to 5 hold the root and the views the expressions write to.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.iv_dot, 6);
        sViewsWithIds.put(WorkResourceIds.photo_container, 7);
        sViewsWithIds.put(WorkResourceIds.grid_view, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView timeText;

    public ItemPassProgressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 root, 1 top line, 2 bottom line, 3 title, 4 description, 5 time, 6 dot, 7
        // photo container, 8 grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPassProgressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Drops the tags used to locate expression views during mapping, once each view has been
        // resolved.
        this.bottomLine.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[5];
        this.timeText.setTag(null);
        this.processDesc.setTag(null);
        this.topLine.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all texts and both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind, and both masks in executeBindings (0x5 and
                // 0x6) include it, so the text branch and the line branch both run.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((PassProgress) variable);
        }
        else if (BindingVariables.lineStatus == variableId) {
            // A value that is not an Integer throws ClassCastException here; an unknown id returns
            // false instead.
            setLineStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(PassProgress Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    @Override
    public void setLineStatus(Integer LineStatus) {
        this.mLineStatus = LineStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.lineStatus);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is no field change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock: a setter that runs after this point sets bits
            // in the fresh mask and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.belberio.norvatro.work.licence.repository.PassProgress item = mItem;
        java.lang.String itemTime = null;
        java.lang.String itemTitle = null;
        java.lang.String itemDesc = null;
        final java.lang.Integer lineStatus = mLineStatus;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item the three strings stay null, so all three text views are cleared.
            if (item != null) {
                itemTitle = item.getStatusText();
                itemTime = item.getTime();
                itemDesc = item.getDesc();
            }
        }
        // node status: the top line shows for 0 and 2, the bottom line for 1 and 2
        int lineStatusValue = 0;
        boolean lineStatusInt1 = false;
        boolean lineStatusInt0 = false;
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null status into 0, so a missing status shows the top line only.
            lineStatusValue = ViewDataBinding.safeUnbox(lineStatus);
            lineStatusInt1 = lineStatusValue == 1;
            lineStatusInt0 = lineStatusValue == 0;
            if(lineStatusInt1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if(lineStatusInt0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // Bits 0x20 (not 1) and 0x8 (not 0) were just set, so after the line branch this reduces
        // to status == 2. When only the item changed, the value stays 0 and this is false.
        boolean lineStatusInt2 = (dirtyFlags & 0x28L) != 0 && lineStatusValue == 2;

        int bottomLineVisibility = 0;
        int topLineVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            boolean showTopLine = lineStatusInt0 || lineStatusInt2;
            boolean showBottomLine = lineStatusInt1 || lineStatusInt2;
            if(showTopLine) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            if(showBottomLine) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // INVISIBLE keeps the line's space in the layout. For example, status 2 shows both
            // lines, status 1 shows only the bottom line, and status 3 shows neither.
            topLineVisibility = showTopLine ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            bottomLineVisibility = showBottomLine ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // android:visibility
            this.bottomLine.setVisibility(bottomLineVisibility);
            // android:visibility
            this.topLine.setVisibility(topLineVisibility);
        }
        // Texts are rewritten only when the item changed or on a full rebind; a change to the line
        // status alone leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // android:text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemTime);
            // android:text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processDesc, itemDesc);
            // android:text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * full-rebind bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): lineStatus
        flag 2 (0x4L): null
    flag mapping end*/
}
