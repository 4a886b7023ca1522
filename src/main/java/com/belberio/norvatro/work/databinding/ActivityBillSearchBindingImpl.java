/*
 * Concrete binding for the bill search layout that pushes four LiveData values from
 * TempBillSearchViewModel into the views. Each LiveData has a local field slot (0 selected name, 1
 * parking keyword, 2 loading flag, 3 house keyword) and a matching dirty bit (0x1, 0x2, 0x4, 0x8);
 * 0x10 means the model was replaced and 0x20 means everything is invalid. A LiveData change or
 * setSearchViewModel sets bits and requests a rebind, then executeBindings takes and clears the
 * bits under the lock and rereads and reapplies only the values whose bits are set.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;

public class ActivityBillSearchBindingImpl extends ActivityBillSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(WorkResourceIds.clSearch, 4);
    sViewsWithIds.put(WorkResourceIds.typeSwitch, 5);
    sViewsWithIds.put(WorkResourceIds.divider, 6);
    sViewsWithIds.put(WorkResourceIds.helpAnchorView, 7);
    sViewsWithIds.put(WorkResourceIds.tvCancel, 8);
    sViewsWithIds.put(WorkResourceIds.viewLine, 9);
    sViewsWithIds.put(WorkResourceIds.recyclerView, 10);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // views that changed, uses flags to indicate this.
  // views added, removed, that changed contain may
  // require an update based on a single flag bit.
  private long mDirtyFlags = -1L;

  public ActivityBillSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots, 0 to 10, match the highest index used in sViewsWithIds.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11,
            sIncludes, sViewsWithIds));
  }

  private ActivityBillSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 4 reserves one observer slot for each LiveData handled in onFieldChange.
    super(bindingComponent, root, 4
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (android.view.View) bindings[6]
      , (com.belberio.lib.common.view.ClearEditText) bindings[2]
      , (android.view.View) bindings[7]
      , (com.belberio.lib.page.mixc.StateDataPageView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (android.widget.CheckedTextView) bindings[1]
      , (android.widget.TextView) bindings[8]
      , (androidx.constraintlayout.widget.Group) bindings[5]
      , (android.view.View) bindings[9]
      );
    // Clears the tag that mapBindings used to locate this view; the same is done for the root,
    // pageView and searchTypeView.
    this.etSearch.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pageView.setTag(null);
    this.searchTypeView.setTag(null);
    setRootTag(root);
    // Sets 0x20 so the first pass reads every value and registers the four LiveData observers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every per-value mask (0x31, 0x32, 0x34, 0x38), so it forces all four
        // values to be reread.
        mDirtyFlags = 0x20L;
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
    // Only searchViewModel is recognised; any other id returns false and changes nothing.
    if (BindingVariables.searchViewModel == variableId) {
      setSearchViewModel((com.belberio.norvatro.work.tempCharge.viewModel.TempBillSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSearchViewModel(@Nullable com.belberio.norvatro.work.tempCharge.viewModel.TempBillSearchViewModel SearchViewModel) {
    this.mSearchViewModel = SearchViewModel;
    synchronized(this) {
      // 0x10 is also in every per-value mask, so a new model, or null, makes all four LiveData be
      // fetched again and re-registered.
      mDirtyFlags |= 0x10L;
    }
    // Notifies listeners of the bindable property before the rebind is scheduled.
    notifyPropertyChanged(BindingVariables.searchViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration; returning true makes the base
    // class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeSearchViewModelSelectedAssetContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeSearchViewModelSearchTypeHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeSearchViewModelSearching((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeSearchViewModelSearchTypeDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSearchViewModelSelectedAssetContent(
      androidx.lifecycle.MutableLiveData<java.lang.String> SearchViewModelSelectedAssetContent,
      int fieldId) {
    // Only liveDataChanged counts; any other field id leaves the flags alone and returns false.
    if (fieldId == BindingVariables.liveDataChanged) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSearchViewModelSearchTypeHint(
      androidx.lifecycle.MutableLiveData<java.lang.String> SearchViewModelSearchTypeHint,
      int fieldId) {
    if (fieldId == BindingVariables.liveDataChanged) {
      synchronized(this) {
        // Bit 0x2 marks the parking keyword (slot 1) as stale.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSearchViewModelSearching(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchViewModelSearching,
      int fieldId) {
    if (fieldId == BindingVariables.liveDataChanged) {
      synchronized(this) {
        // Bit 0x4 marks the loading flag (slot 2) as stale.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSearchViewModelSearchTypeDesc(
      androidx.lifecycle.MutableLiveData<java.lang.String> SearchViewModelSearchTypeDesc,
      int fieldId) {
    if (fieldId == BindingVariables.liveDataChanged) {
      synchronized(this) {
        // Bit 0x8 marks the house keyword (slot 3) as stale.
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and then cleared under the lock, so a change that arrives during this
    // pass sets fresh bits and triggers another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belberio.norvatro.work.tempCharge.viewModel.TempBillSearchViewModel searchViewModel = mSearchViewModel;
    java.lang.String searchViewModelSelectedAssetContentGetValue = null;
    boolean searchViewModelSearchingGetValue = false;
    java.lang.String searchViewModelSearchTypeHintGetValue = null;
    java.lang.String searchViewModelSearchTypeDescGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchViewModelSearching = null;
    int searchViewModelSelectedAssetContentGetValueLength = 0;
    androidx.lifecycle.MutableLiveData<java.lang.String> searchViewModelSearchTypeHint = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> searchViewModelSelectedAssetContent = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> searchViewModelSearchTypeDesc = null;

    // 0x3f covers all six bits; when none is set, nothing is read, and the view updates below are
    // skipped as well.
    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x31 means the selected name changed (0x1), the model was replaced (0x10) or everything
        // was invalidated (0x20).
        if ((dirtyFlags & 0x31L) != 0) {
            // With a null model the LiveData stays null, so slot 0 stops observing and the text
            // becomes null with length 0.
            if (searchViewModel != null) {
              // read searchViewModel.selectedName
              searchViewModelSelectedAssetContent = searchViewModel.getSelectedName();
            }
            // Moves the slot 0 observer to this LiveData and stops observing any earlier one.
            updateLiveDataRegistration(0, searchViewModelSelectedAssetContent);

                // read searchViewModel.selectedName.getValue()
                searchViewModelSelectedAssetContentGetValue = null;
            if (searchViewModelSelectedAssetContent != null) {
                searchViewModelSelectedAssetContentGetValue = searchViewModelSelectedAssetContent.getValue();
            }

            // The length is used by setSelection below; for example "A12" gives 3, which puts the
            // cursor after the last character.
            if (searchViewModelSelectedAssetContentGetValue != null) {
                // read searchViewModel.selectedName.getValue().length()
                searchViewModelSelectedAssetContentGetValueLength = searchViewModelSelectedAssetContentGetValue.length();
            }
        }
        // 0x32 covers the parking keyword, which is used only as the search hint.
        if ((dirtyFlags & 0x32L) != 0) {
            if (searchViewModel != null) {
              // read searchViewModel.parkingKeyword
              searchViewModelSearchTypeHint = searchViewModel.getParkingKeyword();
            }
            updateLiveDataRegistration(1, searchViewModelSearchTypeHint);

                // read searchViewModel.parkingKeyword.getValue()
                searchViewModelSearchTypeHintGetValue = null;
            if (searchViewModelSearchTypeHint != null) {
                searchViewModelSearchTypeHintGetValue = searchViewModelSearchTypeHint.getValue();
            }
        }
        // 0x34 covers the loading flag; safeUnbox turns a null Boolean into false, so a flag that
        // was never set hides pageView.
        if ((dirtyFlags & 0x34L) != 0) {
            if (searchViewModel != null) {
              // read searchViewModel.loadingFlag
              searchViewModelSearching = searchViewModel.getLoadingFlag();
            }
            updateLiveDataRegistration(2, searchViewModelSearching);

                // read searchViewModel.loadingFlag.getValue(), a missing value counts as false
                searchViewModelSearchingGetValue = false;
            if (searchViewModelSearching != null) {
                searchViewModelSearchingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(searchViewModelSearching.getValue());
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(searchViewModelSearchingGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0x38 covers the house keyword, which is shown as the search type text.
        if ((dirtyFlags & 0x38L) != 0) {
            if (searchViewModel != null) {
              // read searchViewModel.houseKeyword
              searchViewModelSearchTypeDesc = searchViewModel.getHouseKeyword();
            }
            updateLiveDataRegistration(3, searchViewModelSearchTypeDesc);

                // read searchViewModel.houseKeyword.getValue()
                searchViewModelSearchTypeDescGetValue = null;
            if (searchViewModelSearchTypeDesc != null) {
                searchViewModelSearchTypeDescGetValue = searchViewModelSearchTypeDesc.getValue();
            }
        }
    }
    // Views change only after all reads are done, each under the same mask that guarded its read.
    if ((dirtyFlags & 0x32L) != 0) {

        this.etSearch.setHint(searchViewModelSearchTypeHintGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, searchViewModelSelectedAssetContentGetValue);
        // Puts the cursor at the end of the text just set; null text gives 0.
        this.etSearch.setSelection(searchViewModelSelectedAssetContentGetValueLength);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // true shows the paging view; false, or a missing value, sets it to GONE so it takes no
        // space in the layout.
        this.pageView.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(searchViewModelSearchingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // Receives null when the model or its house keyword LiveData is missing.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTypeView, searchViewModelSearchTypeDescGetValue);
    }
  }
}
