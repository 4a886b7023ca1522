/*
 * Keeps the three-level filter views in step with a SystemThreeLevelViewModel by means of dirty
 * bits. setViewModel and the four LiveData change handlers only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits in one locked step, re-reads
 * just the model values whose bits are set, re-registers their LiveData observers and pushes the
 * results to the views. Bit 0x1 tracks confirm-enabled, 0x2 multiple heads, 0x4 load state, 0x8
 * selected text, 0x10 a new model and 0x20 a full invalidation. Every view mask includes 0x10 and
 * 0x20, so either of those bits refreshes all views.
 */
package com.belberio.norvatro.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.task.BindingVariables;
import com.belberio.norvatro.task.ViewIds;
import com.belberio.norvatro.task.adapter.SingleSelectAdapter;
import com.belberio.norvatro.task.adapter.TaskBarSelectAdapter;
import com.belberio.norvatro.task.taskBar.viewmodel.SystemThreeLevelViewModel;

public class LayoutWorkOrderFilterSystemThreeLevelBindingImpl extends LayoutWorkOrderFilterSystemThreeLevelBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only the plain views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 9 to 16 for views that are found by id. Slots 0 to 8 are the
     * tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.viewGroup, 9);
        sViewsWithIds.put(ViewIds.divider1, 10);
        sViewsWithIds.put(ViewIds.divider2, 11);
        sViewsWithIds.put(ViewIds.view11, 12);
        sViewsWithIds.put(ViewIds.view, 13);
        sViewsWithIds.put(ViewIds.constraintLayout, 14);
        sViewsWithIds.put(ViewIds.img, 15);
        sViewsWithIds.put(ViewIds.textTips, 16);
    }

    /**
     * Walks the root once to collect 17 views into an array indexed by slot, then hands that array
     * to the private constructor.
     */
    public LayoutWorkOrderFilterSystemThreeLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type that the base constructor expects, so the slot numbers
     * here and in sViewsWithIds must stay paired. The 4 is the number of observed LiveData slots,
     * which matches the cases in onFieldChange.
     */
    private LayoutWorkOrderFilterSystemThreeLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Once mapping is done, the tags used to find slots 0 to 8 are dropped, and setRootTag
        // then tags the root with this binding.
        this.clRoot.setTag(null);
        this.clearText.setTag(null);
        this.firstLevelRecyclerView.setTag(null);
        this.layoutEmpty.setTag(null);
        this.progressBar.setTag(null);
        this.secondLevelRecyclerView.setTag(null);
        this.selectText.setTag(null);
        this.systemRecyclerView.setTag(null);
        this.thirdLevelRecyclerView.setTag(null);
        setRootTag(root);
        // Forces the first pass to update every view, even if no view model is ever set.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them, which also overwrites the all-ones start value.
     * 0x20 alone is enough because every mask in executeBindings contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that guards every write of mDirtyFlags; this returns
     * true while any change still awaits executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel variable id is accepted. Any other id changes nothing and returns false,
     * so callers can tell whether this layout declares that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.task.taskBar.viewmodel.SystemThreeLevelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: after a new model is set, the flags gain 0x10. The next executeBindings then
     * refreshes the clear-text visibility, all four adapters, the loading and empty layouts, the
     * selected text and the system list visibility together.
     */
    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.task.taskBar.viewmodel.SystemThreeLevelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Slots 0 to 3 are the indexes passed to updateLiveDataRegistration in executeBindings. An
     * unknown slot returns false, so no rebind is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Reacts only when the whole LiveData value changed (BindingVariables._all); returning true
     * asks the base class to schedule executeBindings. The other three handlers follow the same
     * pattern with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelClearText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelClearText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMoreSystem(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasMoreSystem, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPageStatus, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The snapshot and the reset happen together under the lock. A change that arrives during this
     * pass sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SystemThreeLevelViewModel viewModel = mViewModel;
        int viewModelHasMoreSystemVisibility;
        String viewModelSelectTextGetValue;
        int viewModelPageStatusEmptyVisibility;
        TaskBarSelectAdapter viewModelSecondLevelAdapter;
        SingleSelectAdapter viewModelSystemAdapter;
        TaskBarSelectAdapter viewModelThirdLevelAdapter;
        TaskBarSelectAdapter viewModelFirstLevelAdapter;
        int viewModelClearTextVisibility;
        int viewModelPageStatusLoadingVisibility;

        // When none of bits 0x1 to 0x20 is set, every read is skipped. The defaults in the else
        // branch never reach a view, because each update below checks a mask inside 0x3f.
        if ((dirtyFlags & 0x3fL) != 0) {
            viewModelPageStatusEmptyVisibility = 8;
            // Mask 0x31 covers the confirm-enabled LiveData, a new model and a full invalidation.
            long clearTextDirtyFlags = dirtyFlags & 0x31L;
            if (clearTextDirtyFlags != 0) {
                LiveData viewModelClearText;
                if (viewModel != null) {
                    viewModelClearText = viewModel.getConfirmEnabled();
                } else {
                    viewModelClearText = null;
                }
                // Re-points observation slot 0 at the current model's LiveData on each pass, so
                // replacing the model also moves the observer to the new source.
                updateLiveDataRegistration(0, viewModelClearText);
                // A null LiveData or a null value unboxes to false, so the clear text gets 8
                // (View.GONE); true gives 0 (View.VISIBLE).
                boolean viewModelClearTextGetValue = ViewDataBinding.safeUnbox(viewModelClearText != null ? (Boolean) viewModelClearText.getValue() : null);
                if (clearTextDirtyFlags != 0) {
                    dirtyFlags |= viewModelClearTextGetValue ? 0x800L : 0x400L;
                }
                if (!viewModelClearTextGetValue) {
                    viewModelClearTextVisibility = 8;
                } else {
                    viewModelClearTextVisibility = 0;
                }
            } else {
                // This default is never applied, because clearText is only updated under the same
                // 0x31 mask.
                viewModelClearTextVisibility = 0;
            }
            long hasMoreSystemDirtyFlags = dirtyFlags & 0x32L;
            if (hasMoreSystemDirtyFlags != 0) {
                LiveData viewModelHasMoreSystem;
                if (viewModel != null) {
                    // The multiple-heads flag only sets systemRecyclerView visibility at the end
                    // of this method; it does not affect any adapter.
                    viewModelHasMoreSystem = viewModel.getHasMultipleHeads();
                } else {
                    viewModelHasMoreSystem = null;
                }
                updateLiveDataRegistration(1, viewModelHasMoreSystem);
                boolean viewModelHasMoreSystemGetValue = ViewDataBinding.safeUnbox(viewModelHasMoreSystem != null ? (Boolean) viewModelHasMoreSystem.getValue() : null);
                if (hasMoreSystemDirtyFlags != 0) {
                    dirtyFlags |= viewModelHasMoreSystemGetValue ? 0x2000L : 0x1000L;
                }
                if (!viewModelHasMoreSystemGetValue) {
                    viewModelHasMoreSystemVisibility = 8;
                } else {
                    viewModelHasMoreSystemVisibility = 0;
                }
            } else {
                viewModelHasMoreSystemVisibility = 0;
            }
            // Adapters are read only for a new model or a full invalidation, so a LiveData bit
            // alone never replaces them. With a null model, all four lists get a null adapter.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelSecondLevelAdapter = viewModel.getSecondLevelAdapter();
                viewModelSystemAdapter = viewModel.getSystemAdapter();
                viewModelThirdLevelAdapter = viewModel.getThirdLevelAdapter();
                viewModelFirstLevelAdapter = viewModel.getFirstLevelAdapter();
            } else {
                viewModelSecondLevelAdapter = null;
                viewModelSystemAdapter = null;
                viewModelThirdLevelAdapter = null;
                viewModelFirstLevelAdapter = null;
            }
            long pageStatusDirtyFlags = dirtyFlags & 0x34L;
            if (pageStatusDirtyFlags != 0) {
                LiveData viewModelPageStatus;
                if (viewModel != null) {
                    viewModelPageStatus = viewModel.getLoadState();
                } else {
                    viewModelPageStatus = null;
                }
                updateLiveDataRegistration(2, viewModelPageStatus);
                // Any value other than 5 or 6, including the 0 that a null LiveData or null value
                // unboxes to, leaves both views at 8 and hides them.
                int viewModelPageStatusGetValue = ViewDataBinding.safeUnbox(viewModelPageStatus != null ? (Integer) viewModelPageStatus.getValue() : null);
                // status 5 shows the progress bar, status 6 the empty layout
                boolean viewModelPageStatusLoading = viewModelPageStatusGetValue == 5;
                boolean viewModelPageStatusEmpty = viewModelPageStatusGetValue == 6;
                if (pageStatusDirtyFlags != 0) {
                    dirtyFlags |= viewModelPageStatusLoading ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= viewModelPageStatusEmpty ? 0x80L : 0x40L;
                }
                viewModelPageStatusLoadingVisibility = viewModelPageStatusLoading ? 0 : 8;
                if (viewModelPageStatusEmpty) {
                    viewModelPageStatusEmptyVisibility = 0;
                }
            } else {
                // These values never reach the views, because layoutEmpty and progressBar are
                // updated only under mask 0x34.
                viewModelPageStatusEmptyVisibility = 0;
                viewModelPageStatusLoadingVisibility = 0;
            }
            // The selected text is passed on unchanged; a null model or a null value gives setText
            // a null string.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData viewModelSelectText;
                if (viewModel != null) {
                    viewModelSelectText = viewModel.getSelectedText();
                } else {
                    viewModelSelectText = null;
                }
                updateLiveDataRegistration(3, viewModelSelectText);
                if (viewModelSelectText != null) {
                    viewModelSelectTextGetValue = (String) viewModelSelectText.getValue();
                } else {
                    viewModelSelectTextGetValue = null;
                }
            } else {
                viewModelSelectTextGetValue = null;
            }
        } else {
            viewModelPageStatusEmptyVisibility = 0;
            viewModelPageStatusLoadingVisibility = 0;
            viewModelHasMoreSystemVisibility = 0;
            viewModelClearTextVisibility = 0;
            viewModelFirstLevelAdapter = null;
            viewModelSecondLevelAdapter = null;
            viewModelSystemAdapter = null;
            viewModelThirdLevelAdapter = null;
            viewModelSelectTextGetValue = null;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.clearText.setVisibility(viewModelClearTextVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.firstLevelRecyclerView.setAdapter(viewModelFirstLevelAdapter);
            this.secondLevelRecyclerView.setAdapter(viewModelSecondLevelAdapter);
            this.systemRecyclerView.setAdapter(viewModelSystemAdapter);
            this.thirdLevelRecyclerView.setAdapter(viewModelThirdLevelAdapter);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.layoutEmpty.setVisibility(viewModelPageStatusEmptyVisibility);
            this.progressBar.setVisibility(viewModelPageStatusLoadingVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Goes through TextViewBindingAdapter.setText, which skips the update when the text is
            // unchanged.
            TextViewBindingAdapter.setText(this.selectText, viewModelSelectTextGetValue);
        }
        // The system list is hidden when the multiple-heads value is false or missing, even if a
        // new adapter was set above in the same pass.
        if ((dirtyFlags & 0x32L) != 0) {
            this.systemRecyclerView.setVisibility(viewModelHasMoreSystemVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
