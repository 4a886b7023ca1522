/*
 * Binds a SystemClassifyFilterModel to a filter panel made of four RecyclerViews, a clear view, a
 * selected-text label, a progress bar and an empty layout. Setting the view model, or a change in
 * any of the four LiveData values it exposes, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the values whose
 * bits are set, re-registers the LiveData it read, and pushes visibilities, adapters and text to
 * the views. Every mask it tests contains 0x10 and 0x20, so a new view model or a full
 * invalidation refreshes every view. The constructor must end with invalidateAll so that the first
 * pass binds everything.
 */
package com.belberio.lib.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.belberio.lib.common.filterPop.complexFilterPop.model.SystemClassifyFilterModel;

import filter.adapter.AltChoiceFilterAdapter;
import filter.adapter.SingleChoiceFilterAdapter;

public class LayoutFilterSystemThreeLevelBindingImpl extends LayoutFilterSystemThreeLevelBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids of views that have an id but no expression to their slots 9 to 16 in
        // the bindings array. Slot 0 is the root and slots 1 to 8 are the views that expressions
        // write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.res.ResourceIds.headerLayout, 9);
        sViewsWithIds.put(app.res.ResourceIds.firstDivider, 10);
        sViewsWithIds.put(app.res.ResourceIds.secondDivider, 11);
        sViewsWithIds.put(app.res.ResourceIds.secondSeparator, 12);
        sViewsWithIds.put(app.res.ResourceIds.firstSeparator, 13);
        sViewsWithIds.put(app.res.ResourceIds.contentLayout, 14);
        sViewsWithIds.put(app.res.ResourceIds.iconImage, 15);
        sViewsWithIds.put(app.res.ResourceIds.hintText, 16);
    }
    // Dirty bits: 0x1 clearText, 0x2 hasMoreSystem, 0x4 pageStatus, 0x8 selectText,
    // 0x10 viewModel, 0x20 full rebind; higher bits record the evaluated conditions.
    private long mDirtyFlags = -1L;

    public LayoutFilterSystemThreeLevelBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 17 is the size of the bindings array, one slot for each index from 0 to 16 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17,
                sIncludes, sViewsWithIds));
    }
    private LayoutFilterSystemThreeLevelBindingImpl(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings
    ) {
        // The 4 is the number of observable slots, 0 to 3, shared by updateLiveDataRegistration
        // and onFieldChange. Each cast index must match the slot that mapBindings filled for that
        // view, for example clearText at slot 6 and systemRecyclerView at slot 4.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.ImageView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ProgressBar) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                );
        // Resets the tags that mapBindings used to locate the expression-bound views, so those
        // views end with null tags.
        this.clRoot.setTag(null);
        this.clearText.setTag(null);
        this.firstLevelRecyclerView.setTag(null);
        this.layoutEmpty.setTag(null);
        this.progressBar.setTag(null);
        this.secondLevelRecyclerView.setTag(null);
        this.selectText.setTag(null);
        this.systemRecyclerView.setTag(null);
        this.thirdLevelRecyclerView.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x20 alone. That is enough because every mask
                // tested in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending. There are no
            // child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable. Any other id returns false, so the caller knows the
        // value was not taken.
        if (app.res.BindingVariableIds.viewModel == variableId) {
            setViewModel((com.belberio.lib.common.filterPop.complexFilterPop.model.SystemClassifyFilterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.lib.common.filterPop.complexFilterPop.model.SystemClassifyFilterModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that sees 0x10 reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells callbacks registered on this binding that viewModel changed, then schedules the
        // pass.
        notifyPropertyChanged(app.res.BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration: 0 is
        // getConfirmEnabled, 1 getHasMultipleHeads, 2 getPageState, 3 getSelectedText. A true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClearText((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasMoreSystem((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPageStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClearText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelClearText, int fieldId) {
        // Only the "all" field id marks the slot dirty. Any other id is ignored and returns false,
        // so no rebind follows.
        if (fieldId == app.res.BindingVariableIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMoreSystem(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasMoreSystem, int fieldId) {
        if (fieldId == app.res.BindingVariableIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPageStatus, int fieldId) {
        if (fieldId == app.res.BindingVariableIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectText, int fieldId) {
        if (fieldId == app.res.BindingVariableIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change arriving while views are
        // being set then marks a new bit for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so the whole pass works against a single instance.
        SystemClassifyFilterModel viewModel = mViewModel;
        int viewModelHasMoreSystemVisibility;
        java.lang.String viewModelSelectTextGetValue;
        int viewModelPageStatusEmptyVisibility;
        AltChoiceFilterAdapter viewModelSecondLevelAdapter;
        SingleChoiceFilterAdapter viewModelSystemAdapter;
        AltChoiceFilterAdapter viewModelThirdLevelAdapter;
        AltChoiceFilterAdapter viewModelFirstLevelAdapter;
        int viewModelClearTextVisibility;
        int viewModelPageStatusProgressVisibility;

        // 0x3f covers all six input bits. Bits from 0x40 upward are set only on the local copy
        // inside this block. When none of the six bits is set, the final else gives defaults and
        // no view setter below runs, because each setter mask lies within 0x3f.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The empty layout starts as GONE and is raised to VISIBLE only when the page status
            // is 6.
            viewModelPageStatusEmptyVisibility = android.view.View.GONE;

            // Runs on a confirm-enabled change (0x1), a new model (0x10) or a full rebind (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<java.lang.Boolean> viewModelClearText = null;
                if (viewModel != null) {
                    // read viewModel.clearText
                    viewModelClearText = viewModel.getConfirmEnabled();
                }
                // Moves the slot 0 observer to the LiveData just read, or drops it when that is
                // null. LiveData is observed only once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelClearText);
                // safeUnbox turns null into false. With no model, no LiveData or no value yet, the
                // clear view becomes GONE.
                boolean viewModelClearTextGetValue = ViewDataBinding.safeUnbox(
                        viewModelClearText != null ? viewModelClearText.getValue() : null);
                // Records the outcome on the local flag copy: 0x800 when true, 0x400 when false.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelClearTextGetValue) {
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                }
                // For example, a value of true gives VISIBLE, and null unboxes to false and gives
                // GONE.
                viewModelClearTextVisibility = viewModelClearTextGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                // This 0 is never applied, because the clear view setter below is guarded by the
                // same 0x31 mask.
                viewModelClearTextVisibility = 0;
            }

            // Runs on a change to the LiveData from getHasMultipleHeads (0x2), a new model or a
            // full rebind. The result drives the visibility of systemRecyclerView.
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<java.lang.Boolean> viewModelHasMoreSystem = null;
                if (viewModel != null) {
                    // read viewModel.hasMoreSystem
                    viewModelHasMoreSystem = viewModel.getHasMultipleHeads();
                }
                // Moves the slot 1 observer to the LiveData just read, or drops it when that is
                // null.
                updateLiveDataRegistration(1, viewModelHasMoreSystem);
                boolean viewModelHasMoreSystemGetValue = ViewDataBinding.safeUnbox(
                        viewModelHasMoreSystem != null ? viewModelHasMoreSystem.getValue() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelHasMoreSystemGetValue) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                }
                // For example, true shows systemRecyclerView. False, or a missing value, hides it
                // with GONE.
                viewModelHasMoreSystemVisibility = viewModelHasMoreSystemGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                viewModelHasMoreSystemVisibility = 0;
            }

            // Adapters are re-read only on a new model or a full rebind, never on a LiveData
            // change. A null model gives null adapters, which are then set on all four lists.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelSecondLevelAdapter = viewModel.getSecondLevelAdapter();
                viewModelSystemAdapter = viewModel.getSystemAdapter();
                viewModelThirdLevelAdapter = viewModel.getThirdLevelAdapter();
                viewModelFirstLevelAdapter = viewModel.getFirstLevelAdapter();
            }
            else {
                viewModelSecondLevelAdapter = null;
                viewModelSystemAdapter = null;
                viewModelThirdLevelAdapter = null;
                viewModelFirstLevelAdapter = null;
            }

            // Runs on a page status change (0x4), a new model or a full rebind.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<java.lang.Integer> viewModelPageStatus = null;
                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.getPageState();
                }
                updateLiveDataRegistration(2, viewModelPageStatus);
                // Null unboxes to 0, which matches neither 5 nor 6. Traced: 5 shows progress and
                // hides empty, 6 shows empty and hides progress, and 0 or any other value hides
                // both.
                int viewModelPageStatusGetValue = ViewDataBinding.safeUnbox(
                        viewModelPageStatus != null ? viewModelPageStatus.getValue() : null);
                // status 5 shows the progress bar, status 6 shows the empty layout
                boolean viewModelPageStatusShowsProgress = viewModelPageStatusGetValue == 5;
                boolean viewModelPageStatusShowsEmpty = viewModelPageStatusGetValue == 6;
                // Records the outcome of each check on the local copy: 0x200 or 0x100 for the
                // progress check, 0x80 or 0x40 for the empty check.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelPageStatusShowsProgress) {
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                        }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelPageStatusShowsEmpty) {
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                        }
                }
                viewModelPageStatusProgressVisibility = viewModelPageStatusShowsProgress ? android.view.View.VISIBLE : android.view.View.GONE;
                if (viewModelPageStatusShowsEmpty) {
                    viewModelPageStatusEmptyVisibility = android.view.View.VISIBLE;
                }
            }
            else {
                // Never applied, because both status-driven setters are guarded by the same 0x34
                // mask.
                viewModelPageStatusEmptyVisibility = 0;
                viewModelPageStatusProgressVisibility = 0;
            }

            // Runs on a selected-text change (0x8), a new model or a full rebind.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<java.lang.String> viewModelSelectText = null;
                if (viewModel != null) {
                    // read viewModel.selectText
                    viewModelSelectText = viewModel.getSelectedText();
                }
                // Moves the slot 3 observer to the LiveData just read, or drops it when that is
                // null.
                updateLiveDataRegistration(3, viewModelSelectText);
                if (viewModelSelectText != null) {
                    viewModelSelectTextGetValue = viewModelSelectText.getValue();
                }
                else {
                    viewModelSelectTextGetValue = null;
                }
            }
            else {
                viewModelSelectTextGetValue = null;
            }
        }
        else {
            // Reached only when no input bit is set. None of these values is written to a view.
            viewModelPageStatusEmptyVisibility = 0;
            viewModelPageStatusProgressVisibility = 0;
            viewModelHasMoreSystemVisibility = 0;
            viewModelClearTextVisibility = 0;
            viewModelFirstLevelAdapter = null;
            viewModelSecondLevelAdapter = null;
            viewModelSystemAdapter = null;
            viewModelThirdLevelAdapter = null;
            viewModelSelectTextGetValue = null;
        }
        // Each setter uses the same mask as the block that computed its value, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x31L) != 0) {
            this.clearText.setVisibility(viewModelClearTextVisibility);
        }
        // All four lists get their adapters together, only on a new model or a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
            this.firstLevelRecyclerView.setAdapter(viewModelFirstLevelAdapter);
            this.secondLevelRecyclerView.setAdapter(viewModelSecondLevelAdapter);
            this.systemRecyclerView.setAdapter(viewModelSystemAdapter);
            this.thirdLevelRecyclerView.setAdapter(viewModelThirdLevelAdapter);
        }
        // The empty layout and the progress bar always update together, from one page status
        // value.
        if ((dirtyFlags & 0x34L) != 0) {
            this.layoutEmpty.setVisibility(viewModelPageStatusEmptyVisibility);
            this.progressBar.setVisibility(viewModelPageStatusProgressVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Runs on a text change, a new model or a full rebind. The value may be null when
            // there is no model or no LiveData.
            TextViewBindingAdapter.setText(this.selectText, viewModelSelectTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // systemRecyclerView is touched by two masks: 0x30 for its adapter above and 0x32 for
            // its visibility here.
            this.systemRecyclerView.setVisibility(viewModelHasMoreSystemVisibility);
        }
    }
}
