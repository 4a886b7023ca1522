/*
 * Keeps the scan-enabled level-choice sheet in step with a LevelChoiceViewModel through a dirty
 * bit mask. setViewModel, invalidateAll and the LiveData callbacks only mark bits in mDirtyFlags
 * and request a rebind. executeBindings takes the mask, clears it and updates only the views whose
 * bits are set. Title, hasSelection and loading are observed through LiveData slots 0 to 2.
 * Segment tabs and the showSearch flag are plain reads, refreshed only when the model is replaced
 * or everything is invalidated. All reads and writes of mDirtyFlags are synchronized on this.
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

public class LayoutLevelChoiceSheet3BindingImpl extends LayoutLevelChoiceSheet3Binding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression; the numbers place them in the bindings array after
        // the tagged views at indices 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.tabLayout, 6);
        sViewsWithIds.put(ResourceIds.divider, 7);
        sViewsWithIds.put(ResourceIds.line, 8);
        sViewsWithIds.put(ResourceIds.viewPager, 9);
    }

    /**
     * Bits: 0x1 title, 0x2 hasSelection, 0x4 loading, 0x8 new model, 0x10 invalidate all. The
     * initial -1 keeps hasPendingBindings true until the constructor resets it through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public LayoutLevelChoiceSheet3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering indices 0 to 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutLevelChoiceSheet3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots; it must match the slots used in executeBindings and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.belberio.lib.common.view.segmentTab.SegmentTabView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // Removes the tags that let mapBindings find these views.
        this.btnConfirm.setTag(null);
        this.contentGroup.setTag(null);
        this.progressBar.setTag(null);
        this.scanCode.setTag(null);
        this.segmentTab.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings writes every view, including scanCode.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the mask with 0x10; since each mask in executeBindings contains
                // 0x10, that single bit refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, so the initial -1 also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for other ids, telling the caller that the variable does not belong to
        // this layout.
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
        // Stored first so the rebind triggered below sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 forces a fresh read of segment tabs and showSearch, and re-registration of the
            // three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number decides which bit to mark: 0 title, 1 hasSelection, 2 loading. Any other
        // slot returns false.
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
        // Marks 0x1 only for the whole-object change id; other field ids are ignored and return
        // false.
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
            // The copy and reset happen together under the lock; a change during the view writes
            // below re-marks its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSegmentTabsSizeIntViewVISIBLEViewGONE0 = 0;
        List<SegmentTabItem> viewModelSegmentTabs = null;
        // One local copy keeps this pass consistent if setViewModel is called concurrently.
        LevelChoiceViewModel viewModel = mViewModel;
        int viewModelIsShowSearchViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnable = false;
        String viewModelTitleGet = null;
        int viewModelSegmentTabsSizeInt = 0;
        boolean viewModelIsShowSearch = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Tabs and showSearch are not observed, so they update only on 0x8 or 0x10; a
            // showSearch change inside the same model needs setViewModel or invalidateAll to show.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.segmentTabs
                        viewModelSegmentTabs = viewModel.getSegmentTabs();
                        // read viewModel.isShowSearch
                        viewModelIsShowSearch = viewModel.getShowSearch();
                    }
                    if(viewModelIsShowSearch) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }

                    // read viewModel.segmentTabs.size()
                    viewModelSegmentTabsSizeInt = ((viewModelSegmentTabs) != (null))? viewModelSegmentTabs.size() : 0;
                    // read viewModel.isShowSearch ? View.VISIBLE : View.GONE
                    viewModelIsShowSearchViewVISIBLEViewGONE = viewModelIsShowSearch ? View.VISIBLE : View.GONE;

                    // read (viewModel.segmentTabs.size() > 0)
                    boolean viewModelSegmentTabsSizeIntViewVISIBLEViewGONEViewModelSegmentTabsSizeInt0 = (viewModelSegmentTabsSizeInt > 0);
                    if(viewModelSegmentTabsSizeIntViewVISIBLEViewGONEViewModelSegmentTabsSizeInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    // read (viewModel.segmentTabs.size() > 0) ? View.VISIBLE : View.GONE
                    viewModelSegmentTabsSizeIntViewVISIBLEViewGONE0 = viewModelSegmentTabsSizeIntViewVISIBLEViewGONEViewModelSegmentTabsSizeInt0 ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Points slot 0 at the current title LiveData, or unregisters it when there is
                // none.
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
                // A null LiveData or value unboxes to false, so the confirm button is disabled
                // until a selection exists.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnable = ViewDataBinding.safeUnbox(viewModelIsEnable != null ? viewModelIsEnable.getValue() : null);
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(2, viewModelIsLoading);
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // Example: a loading value of true gives VISIBLE for the progress bar; false or
                // null gives GONE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE0 = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading ? View.VISIBLE : View.GONE;
            }
        }
        // All reads finish before any view is written, and the write masks repeat the read masks,
        // so a loading-only change (0x4) updates just the progress bar.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.btnConfirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.scanCode.setVisibility(viewModelIsShowSearchViewVISIBLEViewGONE);
            this.segmentTab.setVisibility(viewModelSegmentTabsSizeIntViewVISIBLEViewGONE0);
            // Hands over the same list that decided visibility; it is null when no model is set.
            this.segmentTab.setTab(viewModelSegmentTabs);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Receives null when the model, its title LiveData or the title value is missing.
            TextViewBindingAdapter.setText(this.textTitle, viewModelTitleGet);
        }
    }
}
