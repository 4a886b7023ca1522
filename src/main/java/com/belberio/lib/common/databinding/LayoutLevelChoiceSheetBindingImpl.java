/*
 * Implements the level choice sheet binding by turning three LiveData values of the view model
 * into view state: the title text, whether the confirm button is enabled and whether the progress
 * bar is shown. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. Changing the view model marks all three values dirty, while a single
 * LiveData change marks only its own value, so only one view is touched.
 */
package com.belberio.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.res.BindingVariableIds;
import app.res.ResourceIds;

import com.belberio.lib.common.filter.level.LevelChoiceViewModel;

public class LayoutLevelChoiceSheetBindingImpl extends LayoutLevelChoiceSheetBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that carry no binding expressions to their slots (4 to 6) in the
   * bindings array. Slots 0 to 3 are found through the binding tags on the bound views.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.tabLayout, 4);
    sViewsWithIds.put(ResourceIds.divider, 5);
    sViewsWithIds.put(ResourceIds.viewPager, 6);
  }

  // flag mapping
  //   flag 0 (0x1L): viewModel.getTitle()
  //   flag 1 (0x2L): viewModel.getHasSelection()
  //   flag 2 (0x4L): viewModel.getLoading()
  //   flag 3 (0x8L): viewModel
  //   flag 4 (0x10L): invalidate all
  //   flag 5 (0x20L): loading is false
  //   flag 6 (0x40L): loading is true
  private long mDirtyFlags = -1L;

  /**
   * 7 is the total number of mapped views, slots 0 to 6.
   */
  public LayoutLevelChoiceSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutLevelChoiceSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 reserves one observer slot each for the title, hasSelection and loading LiveData, matching
    // the ids 0, 1 and 2 used by updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[5]
        , (android.widget.ProgressBar) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    // Clears the binding tags that mapBindings used to locate these views.
    this.btnConfirm.setTag(null);
    this.contentGroup.setTag(null);
    this.progressBar.setTag(null);
    this.textTitle.setTag(null);
    // Stores this binding on the root so that looking up the binding for that view returns this
    // instance.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills all three views before any model
    // is set. With no model they show a null title, a disabled button and a gone progress bar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the invalidate-all bit. It is part of every mask in executeBindings (0x19, 0x1a,
        // 0x1c), so all three views are rebound.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id returns false so the caller can tell
    // the variable does not belong to this layout.
    if (BindingVariableIds.viewModel == variableId) {
      setViewModel((LevelChoiceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LevelChoiceViewModel ViewModel) {
    // Bit 0x8 makes executeBindings re-read all three LiveData from the new model and move the
    // observers to them. A null model drops the observers and resets the views.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Notifies listeners of the viewModel property before the rebind is scheduled.
    notifyPropertyChanged(BindingVariableIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 for title, 1 for
    // hasSelection, 2 for loading.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelIsEnable((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
    // Only a change of the observed value itself (the observable field id) dirties the title.
    // Returning true makes the base class schedule a rebind.
    if (fieldId == BindingVariableIds.observable) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeViewModelIsEnable(MutableLiveData<Boolean> ViewModelHasSelection, int fieldId) {
    // Handles the hasSelection LiveData registered in slot 1 and sets its bit, 0x2.
    if (fieldId == BindingVariableIds.observable) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
    // Handles the loading LiveData registered in slot 2 and sets its bit, 0x4.
    if (fieldId == BindingVariableIds.observable) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and clears the flags in one locked step. A change that arrives while the
    // views are being updated therefore sets fresh bits and is handled by the next pass instead of
    // being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelIsLoadingViewVISIBLEViewGONE = 0;
    com.belberio.lib.common.filter.level.LevelChoiceViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasSelection = null;
    java.lang.String viewModelTitleGet_= null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
    java.lang.Boolean viewModelLoading_Value = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectionGet = false;
    java.lang.Boolean viewModelHasSelectionGet = null;

    // 0x1f covers the three LiveData bits, the model bit and invalidate-all; if none is set there
    // is nothing to recompute.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 covers invalidate-all, model or title. Example: if only the loading LiveData fired,
      // the flags are 0x4, and 0x4 & 0x19 is 0, so the title is neither re-read nor set again.
      if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
              // read LevelChoiceViewModel.getTitle()
              viewModelTitle = viewModel.getTitle();
            }
        // Moves slot 0's observer to the current title LiveData; with null, the slot is left
        // unobserved.
        updateLiveDataRegistration(0, viewModelTitle);


        if (viewModelTitle != null) {
          // read LevelChoiceViewModel.getTitle().getValue()
          viewModelTitleGet_ = viewModelTitle.getValue();
        }
      }
      // 0x1a covers invalidate-all, model or hasSelection. safeUnbox turns a null Boolean into
      // false, so a missing model, LiveData or value leaves the confirm button disabled.
      if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModel != null) {
              // read LevelChoiceViewModel.getHasSelection()
              viewModelHasSelection = viewModel.getHasSelection();
            }
        updateLiveDataRegistration(1, viewModelHasSelection);


        if (viewModelHasSelection != null) {
          // read LevelChoiceViewModel.getHasSelection().getValue()
          viewModelHasSelectionGet = viewModelHasSelection.getValue();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(LevelChoiceViewModel.getHasSelection().getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectionGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSelectionGet);
      }
      // 0x1c covers invalidate-all, model or loading. A null value unboxes to false and hides the
      // progress bar with GONE, so it takes no layout space.
      if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModel != null) {
              // read LevelChoiceViewModel.getLoading()
              viewModelLoading = viewModel.getLoading();
            }
        updateLiveDataRegistration(2, viewModelLoading);


        if (viewModelLoading != null) {
          // read LevelChoiceViewModel.getLoading().getValue()
          viewModelLoading_Value = viewModelLoading.getValue();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(LevelChoiceViewModel.getLoading().getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading_Value);
        if((dirtyFlags & 0x1cL) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }


            // read LevelChoiceViewModel.getLoading().getValue() ? View.VISIBLE : View.GONE
            viewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // The view writes repeat the masks used above, so a view is set only when the value feeding it
    // was recomputed in this pass.
    if ((dirtyFlags & 0x1aL) != 0) {

      this.btnConfirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectionGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // TextViewBindingAdapter.setText leaves the view alone when the new text has the same
      // contents as the current one.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitleGet_);
    }
  }
}
