/*
 * Connects layout/activity_parking_order_record_list to a ParkingOrderRecordViewModel. The
 * constructor takes the root, the back icon, the page view and one more image view out of a
 * four-slot array, then requests a full rebind. setViewModel stores the model and sets bit 0x1,
 * and executeBindings then points that image view's click at the model's onSearchClick, or clears
 * it when the model is null. Nothing is observed, so the listener changes only after a variable
 * set or invalidateAll.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Finds the views of layout/activity_parking_order_record_list by id; the search icon's click goes to the view model. */
public class ActivityParkingOrderRecordListBindingImpl extends ActivityParkingOrderRecordListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only slots 1 and 2 are found by id; slot 0 is the root and slot 3 is the clickable image,
    // which mapBindings fills from the layout's binding markers, hence the array size of 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.ivBack, 1);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.pageView, 2);
  }

  private final android.widget.LinearLayout mboundView0;
  private final android.widget.ImageView mboundView3;
  // dirty flags: 0x1L a variable, 0x2L full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityParkingOrderRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityParkingOrderRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 0 means no LiveData or observable field is registered, which matches
    // onFieldChange returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.belberio.lib.page.mixc.StateDataPageView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    // Clears the tag that mapBindings used to locate this view.
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.belberio.norvatro.work.BindingVariables.viewModel == variableId) {
      setViewModel((com.belberio.norvatro.work.parkingCharge.viewModel.ParkingOrderRecordViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.belberio.norvatro.work.parkingCharge.viewModel.ParkingOrderRecordViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.belberio.norvatro.work.BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belberio.norvatro.work.parkingCharge.viewModel.ParkingOrderRecordViewModel viewModel = mViewModel;
    // 0x3 covers both a new view model (0x1) and a full rebind (0x2), so the 0x2 left by
    // invalidateAll makes the first pass set the listener, as null if no model has been given yet.
    if ((dirtyFlags & 0x3L) != 0) {
      // The method reference is bound to the model held during this pass; replacing the model sets
      // 0x1 and rebinds, so the listener follows the new model.
      this.mboundView3.setOnClickListener(viewModel == null ? null : viewModel::onSearchClick);
    }
  }
}
