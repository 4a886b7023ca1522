/*
 * Writes a LiveData string from the view model into the notice TextView and keeps observing that
 * LiveData. Three dirty bits are used: 0x1 for the observed LiveData in slot 0, 0x2 for a new view
 * model reference, and 0x4 for a full invalidation. setViewModel, invalidateAll and LiveData
 * updates arriving through onFieldChange set bits and request a rebind. executeBindings consumes
 * all the bits, points slot 0 at the current LiveData and writes its value.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.decorate.viewmodel.DecorateHeaderNoticeCardViewModel;

/**
 * Shows the notice card view model's text.
 */
public class ItemDecorateDetailHeaderNoticeBindingImpl extends ItemDecorateDetailHeaderNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDecorateDetailHeaderNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDecorateDetailHeaderNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which updateLiveDataRegistration fills with the notice
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNotice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask of executeBindings, so the next pass rewrites the
                // text. Assigning also clears the all-ones starting value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DecorateHeaderNoticeCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DecorateHeaderNoticeCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced, so the next pass re-reads getNoticeText
            // from the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData has its own slot and dirty bit, in the order executeBindings registers them.
        if (fieldId == BR._all && localFieldId < 1) {
            synchronized(this) {
                    // Example: slot 0 emits, 1L << 0 sets 0x1, and returning true lets the base
                    // class schedule a rebind.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DecorateHeaderNoticeCardViewModel viewModel = mViewModel;
        // Any of the three bits triggers the rewrite, since 0x7 covers 0x1, 0x2 and 0x4.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<String> tvNoticeLive = viewModel != null ? viewModel.getNoticeText() : null;
            // Re-registering on every pass drops the old LiveData when the view model changes.
            // Passing null clears the slot. LiveData observation also needs a lifecycle owner set
            // on the binding.
            updateLiveDataRegistration(0, tvNoticeLive);
            // getValue is null until the LiveData holds a value, and then the TextView gets null
            // text.
            TextViewBindingAdapter.setText(this.tvNotice, tvNoticeLive != null ? tvNoticeLive.getValue() : null);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
