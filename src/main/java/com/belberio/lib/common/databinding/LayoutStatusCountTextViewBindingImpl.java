/*
 * Binds one nullable Boolean, checked, to a row made of a root LinearLayout, a check box, a count
 * text view and a checkable title. Setting the value or invalidating sets a bit in a lock-guarded
 * dirty mask and requests a rebind. executeBindings later takes and clears that mask and, when
 * either relevant bit is set, pushes the unboxed state to all three child views in one pass. That
 * state drives the check box, the title's checked state and which of two drawables backs the count
 * view.
 */
package com.belberio.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.BindingIds;

public class LayoutStatusCountTextViewBindingImpl extends LayoutStatusCountTextViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
   private final LinearLayout mboundView0;

    public LayoutStatusCountTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds four bound views in the root; the private constructor casts them by slot: 0 root,
        // 1 title, 2 count, 3 check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutStatusCountTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to react to and
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckedTextView) bindings[1]
            );
        // The binding tags used to find these views are cleared after lookup, and setRootTag then
        // ties the root to this binding.
        this.countViewCheckbox.setTag(null);
        this.countViewCount.setTag(null);
        this.countViewTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with only the invalidate bit, so the first
        // executeBindings applies the current, initially null, value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because executeBindings treats either bit of 0x3 as a
                // reason to reapply everything.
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
        // Only the checked id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BindingIds.checked == variableId) {
            // A value that is not a Boolean fails this cast with ClassCastException.
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bit 0x1 records a new value; the field itself is written before the lock is taken.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.checked);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock as setChecked and invalidateAll, so a change
        // arriving during the pass sets a fresh bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = mChecked;
        boolean androidxDatabindingViewDataBindingSafeUnboxChecked = false;
        android.graphics.drawable.Drawable countViewBackgroundCountViewPngDrawableCountViewBackgroundCheckedBoolean = null;

        // Example: after setChecked(null) the mask is 0x1, 0x1 & 0x3 is nonzero, and safeUnbox
        // turns null into false, so the unchecked drawable is chosen.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
                androidxDatabindingViewDataBindingSafeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // background drawable depends on the checked state
                countViewBackgroundCountViewPngDrawableCountViewBackgroundCheckedBoolean = androidx.appcompat.content.res.AppCompatResources.getDrawable(countViewCount.getContext(), androidxDatabindingViewDataBindingSafeUnboxChecked ? res.CommonStrings.checkedDrawable : res.CommonStrings.uncheckedDrawable);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written from the same unboxed value, so they agree after every
            // pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.countViewCheckbox, androidxDatabindingViewDataBindingSafeUnboxChecked);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.countViewCount, countViewBackgroundCountViewPngDrawableCountViewBackgroundCheckedBoolean);
            this.countViewTitle.setChecked(androidxDatabindingViewDataBindingSafeUnboxChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): null
        flag 2 (0x4L): androidxDatabindingViewDataBindingSafeUnboxChecked is false
        flag 3 (0x8L): androidxDatabindingViewDataBindingSafeUnboxChecked is true
    flag mapping end*/
}
