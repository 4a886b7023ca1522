/*
 * Binds the unit-selection screen's layout to a SelectUnitListViewModel, keeping tvSubtitle set to
 * the name of the view model's current Community. Setting the view model, or a change in its
 * community LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears those bits, reads viewModel.getCommunity() again, re-registers the observer on
 * that LiveData in slot 0 and writes the name. It writes null when the view model, the LiveData or
 * its value is null. The public constructor maps the inflated views into the bindings array and
 * ends with invalidateAll, so the first pass also writes the subtitle.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;

public class ActivitySelectUnitListBindingImpl extends ActivitySelectUnitListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its index in the bindings array that the private constructor reads;
        // indices 0 and 1 have no entry here.
        sViewsWithIds.put(WorkResourceIds.clHeader, 2);
        sViewsWithIds.put(WorkResourceIds.ivBack, 3);
        sViewsWithIds.put(WorkResourceIds.tvTitle, 4);
        sViewsWithIds.put(WorkResourceIds.view_subtitle, 5);
        sViewsWithIds.put(WorkResourceIds.ll_search, 6);
        sViewsWithIds.put(WorkResourceIds.etSearch, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectUnitListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root at index 0 plus indices 1 to 7 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySelectUnitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, which executeBindings uses for
        // viewModel.community.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.belberio.lib.page.mixc.StateDataPageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked these views for mapping, so they no longer carry binding
        // markers.
        this.mboundView0.setTag(null);
        this.tvSubtitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x4 and schedules the first executeBindings; without it the subtitle would keep
        // its inflated text until something else dirtied the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x4 stands for a full refresh. It replaces the flags rather than ORing them in,
        // because the 0x7 mask in executeBindings treats every bit the same way.
        synchronized(this) {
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
        // Returns true only for BindingVariables.viewModel; any other id leaves the binding
        // unchanged and returns false.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.assets.select.SelectUnitListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.assets.select.SelectUnitListViewModel ViewModel) {
        // The field is written before bit 0x2 is set, so the executeBindings pass that reads
        // mViewModel after taking the flags sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; only slot 0 is used here,
        // so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommunity((androidx.lifecycle.LiveData<com.belberio.lib.common.service.bean.Community>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommunity(androidx.lifecycle.LiveData<com.belberio.lib.common.service.bean.Community> ViewModelCommunity, int fieldId) {
        // A LiveData change arrives with fieldId _all. In that case bit 0x1 is set and true is
        // returned so a rebind is scheduled; any other field id is ignored.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made during this pass sets
        // fresh bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belberio.norvatro.work.assets.select.SelectUnitListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.belberio.lib.common.service.bean.Community> viewModelCommunity = null;
        java.lang.String viewModelCommunityCommunityName = null;
        boolean viewModelCommunityJavaLangObjectNull = false;
        com.belberio.lib.common.service.bean.Community viewModelCommunityGetValue = null;

        // 0x7 covers the community, view model and full-refresh bits, so all three take the same
        // path.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.community
                    viewModelCommunity = viewModel.getCommunity();
                }
                // Registering on every pass moves the observer to the current view model's
                // LiveData; with a null view model, null is passed.
                updateLiveDataRegistration(0, viewModelCommunity);


                if (viewModelCommunity != null) {
                    // read viewModel.community.getValue()
                    viewModelCommunityGetValue = viewModelCommunity.getValue();
                }


                // read (viewModel.community.getValue()) != (null)
                viewModelCommunityJavaLangObjectNull = (viewModelCommunityGetValue) != (null);


                // read ((viewModel.community.getValue()) != (null)) ? (viewModel.community.getValue().communityName) : (null)
                viewModelCommunityCommunityName = ((viewModelCommunityJavaLangObjectNull) ? (viewModelCommunityGetValue.getCommunityName()) : (null));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a community whose getCommunityName() returns "A" shows "A"; with no view
            // model, no LiveData or a null value, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelCommunityCommunityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
