/*
 * Binds the equipment detail layout to an EquipmentDetailViewModel. The four cards receive the
 * current value of the model's detail LiveData, and the TextView in slot 1 sends clicks to
 * openDeviceLogger. Flag bits: 0x1 means the detail changed, 0x2 a new model, and 0x4 a full
 * rebind. executeBindings tests 0x7 for the cards and 0x6 for the click listener. The detail
 * LiveData is watched in local slot 0, so each new value reaches onFieldChange and schedules
 * another pass. Of the ten slots, 0 is the root, 1 is the clickable text, and 2 to 9 are found by
 * the view ids below.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;

public class ActivityEquipmentDetailBindingImpl extends ActivityEquipmentDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(WorkResourceIds.appbarLayout, 2);
    sViewsWithIds.put(WorkResourceIds.toolbar, 3);
    sViewsWithIds.put(WorkResourceIds.tvTitle, 4);
    sViewsWithIds.put(WorkResourceIds.scrollView, 5);
    sViewsWithIds.put(WorkResourceIds.equipmentBasicCard, 6);
    sViewsWithIds.put(WorkResourceIds.equipmentManufacturerCard, 7);
    sViewsWithIds.put(WorkResourceIds.equipmentTechCard, 8);
    sViewsWithIds.put(WorkResourceIds.equipmentFilesCard, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  // listeners
  private OpenDeviceLoggerListener mViewModelOpenDeviceLogger;

  private long mDirtyFlags = -1L;

  public ActivityEquipmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityEquipmentDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the detail LiveData in slot 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (com.belberio.norvatro.work.equipment.card.EquipmentBasicCard) bindings[6]
        , (com.belberio.norvatro.work.equipment.card.EquipmentFilesCard) bindings[9]
        , (com.belberio.norvatro.work.equipment.card.EquipmentManufacturerCard) bindings[7]
        , (com.belberio.norvatro.work.equipment.card.EquipmentTechCard) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 matches both masks, so the first pass sets the cards and the click listener.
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
    if (BindingVariables.VIEW_MODEL == variableId) {
      setViewModel((com.belberio.norvatro.work.equipment.viewModel.EquipmentDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.belberio.norvatro.work.equipment.viewModel.EquipmentDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x2 is in both masks: the cards read the new model's detail, and the listener is pointed
        // at the new model.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the view model's detail: a new value marks the cards to be bound again.
    if (localFieldId == 0 && fieldId == com.belberio.norvatro.work.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
    com.belberio.norvatro.work.equipment.viewModel.EquipmentDetailViewModel viewModel = mViewModel;
    OpenDeviceLoggerListener viewModelOpenDeviceLogger = null;
    androidx.lifecycle.MutableLiveData<com.belberio.norvatro.work.equipment.model.EquipmentDetailItem> viewModelDetail = null;
    com.belberio.norvatro.work.equipment.model.EquipmentDetailItem viewModelDetailGetValue = null;
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            viewModelDetail = viewModel.getDetail();
        }
        // Registering before reading moves the slot 0 watch onto the current model's LiveData; a
        // null LiveData removes the watch.
        updateLiveDataRegistration(0, viewModelDetail);
        if (viewModelDetail != null) {
            viewModelDetailGetValue = viewModelDetail.getValue();
        }
    }
    if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
        // Creates the listener on first need and points it at the current model; setValue returns
        // the listener itself for a non-null model.
        viewModelOpenDeviceLogger = (((mViewModelOpenDeviceLogger == null) ? (mViewModelOpenDeviceLogger = new OpenDeviceLoggerListener()) : mViewModelOpenDeviceLogger).setValue(viewModel));
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // When the model is null, viewModelOpenDeviceLogger stays null and the click listener is
        // removed.
        this.mboundView1.setOnClickListener(viewModelOpenDeviceLogger);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Each card shows its part of the loaded detail (app:equipmentDetail="@{viewModel.detail}").
        this.equipmentBasicCard.setEquipmentDetail(viewModelDetailGetValue);
        // All four cards get the same object, which is null when there is no model or no loaded
        // value.
        this.equipmentManufacturerCard.setEquipmentDetail(viewModelDetailGetValue);
        this.equipmentTechCard.setEquipmentDetail(viewModelDetailGetValue);
        this.equipmentFilesCard.setEquipmentDetail(viewModelDetailGetValue);
    }
  }

  /**
   * Forwards a click, with the clicked view, to the stored model's openDeviceLogger.
   */
  public static class OpenDeviceLoggerListener implements View.OnClickListener {
    private com.belberio.norvatro.work.equipment.viewModel.EquipmentDetailViewModel value;
    public OpenDeviceLoggerListener setValue(com.belberio.norvatro.work.equipment.viewModel.EquipmentDetailViewModel value) {
        this.value = value;
        // Returns null for a null model, so the caller installs no click listener instead of one
        // with no target.
        return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
        this.value.openDeviceLogger(arg0);
    }
  }
}
