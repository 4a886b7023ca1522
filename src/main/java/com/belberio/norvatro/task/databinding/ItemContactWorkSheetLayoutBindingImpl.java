/*
 * Fills one contact row from a TaskRecordCandidate: the avatar image is loaded from its picture,
 * and the user name and role name go into two text views. The item is a plain object that is not
 * observed, so only setItem and invalidateAll cause a rebind. executeBindings then takes the dirty
 * bits and rewrites all three views together.
 */
package com.belberio.norvatro.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.task.BR;
import com.belberio.norvatro.task.R;

public class ItemContactWorkSheetLayoutBindingImpl extends ItemContactWorkSheetLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the phone-call icon is located by id. Slots 0 to 3 (root, avatar, name and role
        // text) are found by binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.iv_phone_call, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The role text view, which has no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemContactWorkSheetLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemContactWorkSheetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (com.belberio.lib.common.view.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and lies within the 0x3 mask checked in executeBindings.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can call for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.belberio.norvatro.task.bean.TaskRecordCandidate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belberio.norvatro.task.bean.TaskRecordCandidate Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets flag 0x1, so the next pass re-reads all three values from the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUserName = null;
        java.lang.String itemAppPicture = null;
        com.belberio.norvatro.task.bean.TaskRecordCandidate item = mItem;
        java.lang.String itemRoleName = null;

        // Either bit, an item change or a full invalidate, triggers reading the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three values null, so the views are cleared.
                if (item != null) {
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.appPicture
                    itemAppPicture = item.getAppPicture();
                    // read item.roleName
                    itemRoleName = item.getRoleName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The picture string, which may be null, is handed to MediaUtils.loadImage to load
            // into the avatar.
            com.belberio.lib.common.media.MediaUtils.loadImage(this.ivAvatar, itemAppPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemRoleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
