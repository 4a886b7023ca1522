/*
 * Drives the level-choice sheet's views from a LevelChoiceViewModel by tracking changes in a bit
 * mask and applying them in executeBindings. setViewModel, invalidateAll and the three LiveData
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings snapshots the mask,
 * clears it, reads the model and writes only the views whose bits are set. Title, hasSelection and
 * loading are observed LiveData in slots 0 to 2, while segment tabs are read only when the model
 * is replaced or everything is invalidated. Every access to mDirtyFlags is synchronized on this.
 */
package com.belberio.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.res.BindingVariableIds;
import app.res.ResourceIds;

import com.belberio.lib.common.filter.level.LevelChoiceViewModel;
import com.belberio.lib.common.view.segmentTab.SegmentTabItem;

import java.util.List;

public class LayoutLevelChoiceSheet2BindingImpl extends LayoutLevelChoiceSheet2Binding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression; each number is the view's position in
        // the bindings array, after the tagged views at 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.tabLayout, 5);
        sViewsWithIds.put(ResourceIds.divider, 6);
        sViewsWithIds.put(ResourceIds.line, 7);
        sViewsWithIds.put(ResourceIds.viewPager, 8);
    }

    /**
     * Bits: 0x1 title, 0x2 hasSelection, 0x4 loading, 0x8 model replaced, 0x10 full invalidation.
     * It starts at -1 so the binding counts as pending until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public LayoutLevelChoiceSheet2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, matching indices 0 to 8 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutLevelChoiceSheet2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of LiveData slots that updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (com.belberio.lib.common.view.segmentTab.SegmentTabView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnConfirm.setTag(null);
        this.contentGroup.setTag(null);
        this.progressBar.setTag(null);
        this.segmentTab.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x10 rather than ORing it in; every mask in executeBindings
                // includes 0x10, so this one bit rewrites all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell that the variable is not
        // part of this layout.
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((com.belberio.lib.common.filter.level.LevelChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.lib.common.filter.level.LevelChoiceViewModel ViewModel) {
        // The field is assigned before the bit is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes executeBindings re-read the segment tabs and re-register all three
            // LiveData from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 hasSelection, 2
        // loading. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only the whole-object change id marks 0x1; any other field id returns false and
        // schedules nothing.
        if (fieldId == BindingVariableIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnable, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and reset under the lock, so a change that arrives while
            // views are being written sets bits again and is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSegmentTabsSizeIntViewVISIBLEViewGONE0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetViewVISIBLEViewGONE0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnable = false;
        List<SegmentTabItem> viewModelSegmentTabs = null;
        String viewModelTitleGet = null;
        // Read once, so every branch in this pass sees the same model even if setViewModel runs
        // meanwhile.
        LevelChoiceViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Segment tabs are a plain list, not LiveData, so they are re-read only on 0x8 or
            // 0x10.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.segmentTabs
                        viewModelSegmentTabs = viewModel.getSegmentTabs();
                    }

                    // read (viewModel.segmentTabs.size() > 0)
                    boolean viewModelSegmentTabsSizeInt0 = viewModelSegmentTabs != null && viewModelSegmentTabs.size() > 0;
                    if(viewModelSegmentTabsSizeInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    // Example: a null model, null list or empty list gives GONE; a list of two
                    // items gives VISIBLE.
                    viewModelSegmentTabsSizeIntViewVISIBLEViewGONE0 = viewModelSegmentTabsSizeInt0 ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Moves the slot 0 observer to the current title LiveData, or drops it when the
                // model or the LiveData is null.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.getValue();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> viewModelIsEnable = null;
                if (viewModel != null) {
                    // read viewModel.isEnable
                    viewModelIsEnable = viewModel.getHasSelection();
                }
                updateLiveDataRegistration(1, viewModelIsEnable);
                // safeUnbox turns a null value into false, so an unset selection leaves the
                // confirm button disabled.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnable = ViewDataBinding.safeUnbox(viewModelIsEnable != null ? viewModelIsEnable.getValue() : null);
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(2, viewModelIsLoading);
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // Example: a loading value of true shows the progress bar; false or null hides it
                // with GONE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetViewVISIBLEViewGONE0 = androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet ? View.VISIBLE : View.GONE;
            }
        }
        // View writes come after all reads and use the same masks, so a title-only change (0x1)
        // touches only textTitle.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.btnConfirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetViewVISIBLEViewGONE0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.segmentTab.setVisibility(viewModelSegmentTabsSizeIntViewVISIBLEViewGONE0);
            // Passes the same list used for the visibility decision, which is null when there is
            // no model.
            this.segmentTab.setTab(viewModelSegmentTabs);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The title is null when the model, its LiveData or its value is null.
            TextViewBindingAdapter.setText(this.textTitle, viewModelTitleGet);
        }
    }
}
