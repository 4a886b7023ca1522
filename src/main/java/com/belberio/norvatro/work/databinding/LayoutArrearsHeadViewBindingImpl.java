/*
 * Fills the arrears header. When the view model reports no mixed fee, the segment tab and a
 * divider text view are hidden, and the view model's title text, with a fixed prefix, is written
 * into that divider text view. Two LiveData values from the view model are registered as
 * observable slots. Their changes set dirty bits through onFieldChange and schedule a rebind,
 * while setViewModel and invalidateAll set their own bits. executeBindings reads and clears those
 * bits under the lock, re-registers each LiveData and applies only the view updates whose bits are
 * set.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsDetailViewModel;
import com.belberio.lib.common.view.segmentTab.SegmentTabView;

public class LayoutArrearsHeadViewBindingImpl extends LayoutArrearsHeadViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Bit 0x1 marks a hasMixFee change, 0x2 a title change, 0x4 a replaced view model and 0x8 a full
   * invalidation. Bits 0x10 and 0x20 are set during a pass to record the mixed-fee result.
   */
  private long mDirtyFlags = -1L;
  
  private final ConstraintLayout rootLayout;
  
  static {
    sIncludes = null;
    // These views have ids but no binding expression, so mapBindings places them by id into slots
    // 3, 4 and 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(WorkResourceIds.tv_arrears_amount_all_title, 3);
    sViewsWithIds.put(WorkResourceIds.tv_arrears_amount_all, 4);
    sViewsWithIds.put(WorkResourceIds.line, 5);
  }
  
  public LayoutArrearsHeadViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  private LayoutArrearsHeadViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 2 reserves two observable slots: 0 for hasMixFee and 1 for the title LiveData,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2, (View)bindings[5], (SegmentTabView)bindings[1], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[2]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.segmentTab.setTag(null);
    this.tvArrearsAmountDivider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  private boolean onChangeViewModelCurrentFee(MutableLiveData<String> viewModelCurrentFee, int fieldId) {
    // Only a whole-value change counts; any other field id leaves the flags untouched and returns
    // false.
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeViewModelHasMixFee(MutableLiveData<Boolean> viewModelHasMixFee, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ArrearsDetailViewModel arrearsDetailViewModel = this.mViewModel;
    int mixFeeVisibility = 0;
    String currentFeeText = null;
    if ((dirtyFlags & 0xFL) != 0L) {
      // 0xD is 0x1 | 0x4 | 0x8, so this part reruns when its LiveData changed, the view model
      // changed or everything was invalidated, but not when only the title changed (0x2).
      long hasMixFeeDirty = dirtyFlags & 0xDL;
      if (hasMixFeeDirty != 0L) {
        LiveData<Boolean> hasMixFee;
        if (arrearsDetailViewModel != null) {
          hasMixFee = arrearsDetailViewModel.getHasMixFee();
        } else {
          hasMixFee = null;
        } 
        // Registering even a null LiveData replaces the observer left in slot 0 by a previous view
        // model, so the old model stops triggering rebinds.
        updateLiveDataRegistration(0, hasMixFee);
        // safeUnbox turns a null LiveData or a null value into false, which hides the tab and
        // divider.
        boolean hasMixFeeValue = ViewDataBinding.safeUnbox(hasMixFee != null ? hasMixFee.getValue() : null);
        if (hasMixFeeDirty != 0L) {
          if (hasMixFeeValue) {
            dirtyFlags |= 0x20L;
          } else {
            dirtyFlags |= 0x10L;
          } 
        } 
        if (!hasMixFeeValue) {
          // 8 is View.GONE. When the value is true, the default 0, View.VISIBLE, stays.
          mixFeeVisibility = 8;
        } 
      } 
      if ((dirtyFlags & 0xEL) != 0L) {
        LiveData<String> currentFee;
        if (arrearsDetailViewModel != null) {
          currentFee = arrearsDetailViewModel.getTitle();
        } else {
          currentFee = null;
        } 
        updateLiveDataRegistration(1, currentFee);
        if (currentFee != null) {
          currentFeeText = currentFee.getValue();
        } 
        // The prefix is always prepended. For example, a value of "120.00" becomes the prefix
        // followed by "120.00", and a null value becomes the prefix followed by "null".
        currentFeeText = Symbol.ArrearsAmount + currentFeeText;
      } 
    } 
    // Views are touched only for groups whose bits are set, so a title-only change (0x2) leaves
    // visibility alone.
    if ((dirtyFlags & 0xDL) != 0L) {
      this.segmentTab.setVisibility(mixFeeVisibility);
      this.tvArrearsAmountDivider.setVisibility(mixFeeVisibility);
    } 
    if ((dirtyFlags & 0xEL) != 0L)
      TextViewBindingAdapter.setText(this.tvArrearsAmountDivider, currentFeeText); 
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L) ? true : false;
    } 
  }
  
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 is inside both the 0xD and 0xE masks, so a full pass updates both visibility and
      // text.
      this.mDirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These slot numbers match the updateLiveDataRegistration calls: 0 for hasMixFee and 1 for the
    // title.
    switch (localFieldId) {
      default:
        return false;
      case 1:
        return onChangeViewModelCurrentFee((MutableLiveData<String>)object, fieldId);
      case 0:
        return onChangeViewModelHasMixFee((MutableLiveData<Boolean>)object, fieldId);
    } 
  }
  
  public boolean setVariable(int variableId, Object variable) {
    boolean bool = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((ArrearsDetailViewModel)variable);
    } else {
      bool = false;
    } 
    return bool;
  }
  
  public void setViewModel(ArrearsDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x4 is inside both masks, so a new view model refreshes visibility and text and
      // re-registers both LiveData slots.
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }
  
  /**
   * Holds the fixed prefix placed before the fee text.
   */
  private static class Symbol {
    public static final String ArrearsAmount = "\uffe5 ";
  }
}
