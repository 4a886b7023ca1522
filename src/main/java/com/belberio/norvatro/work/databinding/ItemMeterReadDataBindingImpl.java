/*
 * Keeps one meter-reading list item in step with its MeterDetailCardViewModel: three LiveData
 * values from the model drive the visibility of ivMeterChange, tvNewReading, tvMeterModify and
 * viewLine and the text of tvMeterDataDesc, and tvMeterModify gets a click listener that calls
 * back into the model. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits in one synchronized step, then
 * recomputes just the values whose masks are hit. onFieldChange maps the LiveData slots 0 to 2,
 * registered inside executeBindings, to bits 0x1, 0x2 and 0x4.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.meterRead.MeterDetailCardViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ItemMeterReadDataBindingImpl extends ItemMeterReadDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives fixed slots 6, 7 and 8 of the bindings array to views found by resource id; the other
   * slots are located through their layout tags.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(WorkResourceIds.tvCurrReading, 6);
    sViewsWithIds.put(WorkResourceIds.tvStatus, 7);
    sViewsWithIds.put(WorkResourceIds.gridView, 8);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Cached across rebinds so a newly set view model reuses one listener object instead of a new
   * one being allocated on each pass.
   */
  private ItemMeterReadDataBindingImpl.MeterDetailClickListener mViewModelOnMeterDialogAndroidViewViewOnClickListener;

  /**
   * Bit set of pending work, laid out in the flag mapping at the end of the class; the constructor
   * replaces this start value through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemMeterReadDataBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: index 0 is the root ConstraintLayout, 1 to 5 the tagged views and 6 to 8 the
    // id-mapped ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemMeterReadDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 passed here is the number of LiveData slots later used by updateLiveDataRegistration
    // and onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[4]
        );
    // The tags were only needed to find these views during mapBindings, so they are cleared once
    // the views are held in fields.
    this.ivMeterChange.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMeterDataDesc.setTag(null);
    this.tvMeterModify.setTag(null);
    this.tvNewReading.setTag(null);
    this.viewLine.setTag(null);
    setRootTag(root);
    // Forces a first full bind so the views are set even before any setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the all-bindings bit, and every mask in executeBindings (0x1f, 0x18, 0x19, 0x1a,
      // 0x1c) includes it, so the next pass refreshes every view.
      mDirtyFlags = 0x10L;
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

  /**
   * Returns false for any id other than viewModel, so a caller setting variables generically can
   * tell this layout does not take that variable.
   */
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((MeterDetailCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(MeterDetailCardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 marks the model itself as replaced; each per-field mask (0x18, 0x19, 0x1a, 0x1c)
      // contains it, so a new model makes the next pass re-read all three LiveData fields and
      // rebind the listener.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot numbers used with updateLiveDataRegistration: 0 for
    // getLogType, 1 for the LiveData from getCreateInfo, 2 for getAllowModify; an unknown slot
    // returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLogType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelAllowModify((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLogType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLogType, int fieldId) {
    // Only a whole-value change (_all) marks the field dirty; returning true tells the base class
    // to schedule a rebind.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAllowModify(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAllowModify, int fieldId) {
    if (fieldId == BindingVariables._all) {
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
      // Copying and zeroing under the lock means a change arriving while this pass runs sets fresh
      // bits that the next pass picks up instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLogType = null;
    java.lang.String viewModelDescriptionGetValue = null;
    int viewModelLogTypeGetValueViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAllowModify = null;
    java.lang.Integer viewModelLogTypeGetValue = null;
    boolean viewModelLogTypeGetValueInt1 = false;
    java.lang.Boolean viewModelAllowModifyGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
    int viewModelAllowModifyGetValueViewVISIBLEViewGONE = 0;
    com.belberio.norvatro.work.meterRead.MeterDetailCardViewModel viewModel = mViewModel;
    ItemMeterReadDataBindingImpl.MeterDetailClickListener viewModelOnMeterDialogAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener viewModelOnMeterDialogAndroidViewViewOnClickListenerInt0 = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // Example: after setViewModel(m) the bits include 0x8 (plus 0x10 on the first pass), so 0x18
      // matches and the cached listener is pointed at m; with a null model this block is skipped,
      // the listener local stays null and tvMeterModify loses its click handler.
      if (((dirtyFlags & 0x18L) != 0) && (viewModel != null)) {
        // read viewModel::onMeterDialog
        viewModelOnMeterDialogAndroidViewViewOnClickListener = mViewModelOnMeterDialogAndroidViewViewOnClickListener;
        if (viewModelOnMeterDialogAndroidViewViewOnClickListener == null) {
          viewModelOnMeterDialogAndroidViewViewOnClickListener = new ItemMeterReadDataBindingImpl.MeterDetailClickListener();
          mViewModelOnMeterDialogAndroidViewViewOnClickListener = viewModelOnMeterDialogAndroidViewViewOnClickListener;
        }
        viewModelOnMeterDialogAndroidViewViewOnClickListenerInt0 = viewModelOnMeterDialogAndroidViewViewOnClickListener.setValue(viewModel);
      }

      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read ViewModel.LogType()
          viewModelLogType = viewModel.getLogType();
        }
        // Re-registering on every matching pass moves the observer to the current model's LiveData
        // and drops it when the model or its LiveData is null.
        updateLiveDataRegistration(0, viewModelLogType);


        // read ViewModel.LogType.getValue()
        viewModelLogTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogType != null ? viewModelLogType.getValue() : null);
        // read ViewModel.LogType.getValue() == 1
        viewModelLogTypeGetValueInt1 = (viewModelLogTypeGetValue) == (1);
        if((dirtyFlags & 0x19L) != 0) {
          if(viewModelLogTypeGetValueInt1) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        // read ViewModel.LogType.getValue() == 1 ? View.VISIBLE : View.GONE
        viewModelLogTypeGetValueViewVISIBLEViewGONE = ((viewModelLogTypeGetValueInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }

      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read ViewModel.Description()
          viewModelDescription = viewModel.getCreateInfo();
        }
        updateLiveDataRegistration(1, viewModelDescription);


        // read ViewModel.Description.getValue()
        viewModelDescriptionGetValue = viewModelDescription != null ? viewModelDescription.getValue() : null;
      }

      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read ViewModel.AllowModify()
          viewModelAllowModify = viewModel.getAllowModify();
        }
        updateLiveDataRegistration(2, viewModelAllowModify);


        // read ViewModel.AllowModify.getValue()
        viewModelAllowModifyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllowModify != null ? viewModelAllowModify.getValue() : null);
        if((dirtyFlags & 0x1cL) != 0) {
          if(viewModelAllowModifyGetValue) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        // read ViewModel.AllowModify.getValue() ? View.VISIBLE : View.GONE
        viewModelAllowModifyGetValueViewVISIBLEViewGONE = ((viewModelAllowModifyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // Views are touched only when their own mask is hit, so a change in one LiveData leaves the
    // views bound to the other two as they were.
    if ((dirtyFlags & 0x19L) != 0) {

      this.ivMeterChange.setVisibility(viewModelLogTypeGetValueViewVISIBLEViewGONE);
      this.tvNewReading.setVisibility(viewModelLogTypeGetValueViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeterDataDesc, viewModelDescriptionGetValue);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      this.tvMeterModify.setOnClickListener(viewModelOnMeterDialogAndroidViewViewOnClickListenerInt0);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      this.tvMeterModify.setVisibility(viewModelAllowModifyGetValueViewVISIBLEViewGONE);
      this.viewLine.setVisibility(viewModelAllowModifyGetValueViewVISIBLEViewGONE);
    }
  }
  // forwards clicks to the view model's meter dialog handler
  public static class MeterDetailClickListener implements android.view.View.OnClickListener{
    public MeterDetailCardViewModel value;
    /**
     * Returning null for a null model lets executeBindings pass the result straight to
     * setOnClickListener, which then clears the handler.
     */
    public ItemMeterReadDataBindingImpl.MeterDetailClickListener setValue(MeterDetailCardViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    @SensorsDataInstrumented
    public void onClick(View arg0) {
      // Calls onSubmitClick on the stored model, then reports the click to the Sensors Data
      // auto-track helper; the model is the one from the last bind that had a non-null model.
      this.value.onSubmitClick(arg0);
      SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.LogType
      flag 1 (0x2L): viewModel.Description
      flag 2 (0x4L): viewModel.AllowModify
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): all bindings
      flag 5 (0x20L): viewModel.LogType.getValue() == 1 ? View.VISIBLE : View.GONE
      flag 6 (0x40L): viewModel.LogType.getValue() == 1 ? View.VISIBLE : View.GONE
      flag 7 (0x80L): viewModel.AllowModify.getValue() ? View.VISIBLE : View.GONE
      flag 8 (0x100L): viewModel.AllowModify.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
