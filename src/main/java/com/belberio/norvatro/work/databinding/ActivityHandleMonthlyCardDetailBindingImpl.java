/*
 * Watches two LiveData values of the view model and pushes them into views. The detail item goes
 * to the header, message and progress cards, and a Boolean sets the visibility of the button
 * group. Each source has its own dirty bit. executeBindings tests masks that combine that bit with
 * the view model bit 0x4 and the full-invalidate bit 0x8, so a change to one LiveData re-binds
 * only the views that depend on it. setViewModel, invalidateAll and both field-change handlers
 * mark bits under the instance lock and leave all reading to executeBindings.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BR;

public class ActivityHandleMonthlyCardDetailBindingImpl extends ActivityHandleMonthlyCardDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 5 to 11 come from view ids. Slots 1 to 4 (the header, message and progress cards and
   * btnGroup) have no entry and are matched by tag, and slot 0 is the root.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.appbarLayout, 5);
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.toolbar, 6);
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.tvTitle, 7);
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.scrollView, 8);
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.barrier, 9);
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.btnConfirm, 10);
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.btnCancel, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public ActivityHandleMonthlyCardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityHandleMonthlyCardDetailBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Two observer slots are reserved: 0 for the detail LiveData and 1 for the button-group
    // LiveData.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (androidx.constraintlayout.widget.Barrier) bindings[9]
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (com.belberio.norvatro.work.parkingMonthlyCard.card.MonthlyCardMessageCard) bindings[2]
        , (com.belberio.norvatro.work.parkingMonthlyCard.card.MonthlyCardProgressCard) bindings[3]
        , (com.belberio.norvatro.work.parkingMonthlyCard.card.MonthlyCardHeaderCard) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // The tag-matched views and the root get their lookup tags cleared here, before setRootTag
    // ties the root to this binding.
    this.btnGroup.setTag(null);
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    this.monthlyCardMessage.setTag(null);
    this.monthlyCardProgress.setTag(null);
    this.monthlyHeaderCard.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x8, so the first pass takes both branches.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in both 0xd and 0xe, so a full invalidate rebinds the cards and the button
        // group.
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
    // Any id other than BR.viewModel returns false and leaves the binding unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardDetailModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardDetailModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 also lies in both masks, so a new view model re-reads and re-observes both LiveData
      // values.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // These slot numbers match the first argument of updateLiveDataRegistration in
        // executeBindings.
        return onChangeViewModelMonthlyCardDetail((androidx.lifecycle.MutableLiveData<com.belberio.norvatro.work.parkingMonthlyCard.model.MonthlyCardDetailItem>) object, fieldId);
      case 1 :
        return onChangeViewModelShowBtnGroup((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  private boolean onChangeViewModelMonthlyCardDetail(androidx.lifecycle.MutableLiveData<com.belberio.norvatro.work.parkingMonthlyCard.model.MonthlyCardDetailItem> ViewModelMonthlyCardDetail, int fieldId) {
    // Only a whole-value change (BR._all) marks the cards dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @SuppressWarnings("unchecked")
  private boolean onChangeViewModelShowBtnGroup(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowBtnGroup, int fieldId) {
    // Only a whole-value change (BR._all) marks the button group dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so bits set during this pass start
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardDetailModel viewModel = mViewModel;
    java.lang.Boolean viewModelShowBtnGroupGetValue = null;
    com.belberio.norvatro.work.parkingMonthlyCard.model.MonthlyCardDetailItem viewModelMonthlyCardDetailGetValue = null;
    java.util.List viewModelDetailEmployeeTrajectoryList = null;
    androidx.lifecycle.LiveData<com.belberio.norvatro.work.parkingMonthlyCard.model.MonthlyCardDetailItem> viewModelMonthlyCardDetail = null;
    boolean viewModelShowBtnGroupBoolean = false;
    int viewModelShowBtnGroupViewVISIBLEViewGONE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowBtnGroup = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x1 | 0x4 | 0x8, so this branch runs for a detail change, a new view model or a
        // full invalidate. It is skipped when only the button group changed, since 0x2 & 0xd = 0.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.monthlyCardDetail
                    viewModelMonthlyCardDetail = viewModel.getDetail();
                }
                // Points observer slot 0 at the current detail LiveData, or observes nothing when
                // there is no view model.
                updateLiveDataRegistration(0, viewModelMonthlyCardDetail);


                if (viewModelMonthlyCardDetail != null) {
                    // read viewModel.monthlyCardDetail.getValue()
                    viewModelMonthlyCardDetailGetValue = viewModelMonthlyCardDetail.getValue();
                }


                // With no detail value the list stays null, so the progress card receives null
                // along with the other two cards.
                if (viewModelMonthlyCardDetailGetValue != null) {
                    // read viewModel.monthlyCardDetail.getValue().employeeTrajectoryList
                    viewModelDetailEmployeeTrajectoryList = viewModelMonthlyCardDetailGetValue.getEmployeeTrajectoryList();
                }
        }
        // 0xe is 0x2 | 0x4 | 0x8, so this branch is skipped when only the detail changed, since
        // 0x1 & 0xe = 0.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showBtnGroup
                    viewModelShowBtnGroup = viewModel.getOwnerCallable();
                }
                updateLiveDataRegistration(1, viewModelShowBtnGroup);


                if (viewModelShowBtnGroup != null) {
                    // read viewModel.showBtnGroup.getValue()
                    viewModelShowBtnGroupGetValue = viewModelShowBtnGroup.getValue();
                }

                // safeUnbox maps null to false, so a missing model, LiveData or value hides the
                // group with GONE. True gives VISIBLE.
                viewModelShowBtnGroupBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBtnGroupGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelShowBtnGroupBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.showBtnGroup ? View.VISIBLE : View.GONE
                viewModelShowBtnGroupViewVISIBLEViewGONE = ((viewModelShowBtnGroupBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // Views are written after all reads, each under the same mask that guarded its read, so a view
    // is touched only when its inputs may have changed.
    if ((dirtyFlags & 0xeL) != 0) {

        this.btnGroup.setVisibility(viewModelShowBtnGroupViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The same detail object goes to the header and message cards, while the progress card
        // gets only its list.
        this.monthlyCardMessage.setMonthlyCardDetail(viewModelMonthlyCardDetailGetValue);
        this.monthlyCardProgress.setParkRecords(viewModelDetailEmployeeTrajectoryList);
        this.monthlyHeaderCard.setMonthlyCardDetail(viewModelMonthlyCardDetailGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.monthlyCardDetail
      flag 1 (0x2L): viewModel.showBtnGroup
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.showBtnGroup ? View.VISIBLE : View.GONE
      flag 5 (0x20L): viewModel.showBtnGroup ? View.VISIBLE : View.GONE
    flag mapping end*/
}
