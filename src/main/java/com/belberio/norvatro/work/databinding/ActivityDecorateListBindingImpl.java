/*
 * Watches two LiveData of the view model in local slots 0 and 1, and on each pass updates only the
 * views whose flags are set. Flag bits: 0x1 means the community changed, 0x2 the radio visibility,
 * 0x4 a new view model, and 0x8 a full rebind. setViewModel and onFieldChange set bits.
 * executeBindings takes and clears them under the lock, then tests the masks 0xd, 0xe and 0xc.
 * mapBindings fills eight slots: 0 is the root, 1 to 4 are tagged views, and 5 to 7 are found by
 * the ids below.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.R;
import com.belberio.norvatro.work.decorate.viewmodel.DecorateListViewModel;
import com.belberio.lib.common.service.bean.Community;

/**
 * Binds the decoration list to a DecorateListViewModel: the community name and the radios'
 * visibility follow its LiveData, and the filter views call its choice and radio handlers.
 */
public class ActivityDecorateListBindingImpl extends ActivityDecorateListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.page_view, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityDecorateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDecorateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: the community LiveData in slot 0 and the radio-visibility LiveData in
        // slot 1.
        super(bindingComponent, root, 2
            , (com.belberio.lib.common.view.CheckedCountTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.belberio.lib.common.view.CheckedCountTextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.belberio.lib.page.mixc.StateDataPageView) bindings[7]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.choiceBuilding.setTag(null);
        this.choiceCommunity.setTag(null);
        this.choiceCompany.setTag(null);
        this.radioGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches all three masks, so a full pass updates text, visibility and
                // handlers.
                mDirtyFlags = 0x8L;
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
            setViewModel((DecorateListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DecorateListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks, so the next pass re-reads both LiveData of the new model
            // and re-points every handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the community, slot 1 the radios' visibility.
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                    // Slot 0 sets 0x1 and slot 1 sets 0x2. Returning true tells the base class
                    // that a rebind is needed.
                    mDirtyFlags |= (localFieldId == 0 ? 0x1L : 0x2L);
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a change arriving during the pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DecorateListViewModel viewModel = mViewModel;
        String communityName = null;
        int radioVisibility = View.GONE;

        // 0xd covers a community change, a new model or a full rebind. updateLiveDataRegistration
        // points slot 0 at the current LiveData, or drops the watch when it is null, so later
        // values come back through onFieldChange.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Community> community = viewModel != null ? viewModel.getCommunity() : null;
            updateLiveDataRegistration(0, community);
            Community value = community != null ? community.getValue() : null;
            // A null model, LiveData or value leaves communityName null, and null is what setText
            // receives.
            if (value != null) {
                communityName = value.getCommunityName();
            }
            TextViewBindingAdapter.setText(this.choiceCommunity, communityName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Boolean> radioVisible = viewModel != null ? viewModel.getRadioVisible() : null;
            updateLiveDataRegistration(1, radioVisible);
            Boolean visible = radioVisible != null ? radioVisible.getValue() : null;
            // Only Boolean.TRUE shows the radios; false or null gives GONE.
            radioVisibility = Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE;
            this.radioGroup.setVisibility(radioVisibility);
        }
        // 0xc is only a new model or a full rebind. Community or visibility changes alone leave
        // the listeners untouched, and a null model clears all four.
        if ((dirtyFlags & 0xcL) != 0) {
            // The handlers are set again whenever the view model changes.
            this.choiceCommunity.setOnClickListener(viewModel == null ? null : viewModel::onChoiceCommunity);
            this.choiceBuilding.setOnClickListener(viewModel == null ? null : viewModel::onChoiceBuilding);
            this.choiceCompany.setOnClickListener(viewModel == null ? null : viewModel::onChoiceCompany);
            this.radioGroup.setOnCheckedChangeListener(viewModel == null ? null : viewModel::onRadioChange);
        }
    }

    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x8 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
