/*
 * Ties the root and the five id-mapped views of layout/activity_parking_charge_detail to the
 * fields of ActivityParkingChargeDetailBinding, and holds the single vm variable. The public
 * constructor has mapBindings collect the views into a six-slot array. The private constructor
 * hands slots 1–5 to the superclass and ends with invalidateAll, which marks a full rebind and
 * schedules executeBindings. setVm stores the view model, sets bit 0x1 and requests a rebind;
 * executeBindings only takes and clears the dirty flags, so no view is driven from vm here.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Finds the views of layout/activity_parking_charge_detail by id; the variables are held for the screen's code. */
public class ActivityParkingChargeDetailBindingImpl extends ActivityParkingChargeDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
    // LinearLayout, which is why mapBindings is asked for six entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.toolbar, 1);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.pageView, 2);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.btnSearchPayResult, 3);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.btnShare, 4);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.wechatStub, 5);
  }

  private final android.widget.LinearLayout mboundView0;
  // dirty flags: 0x1L a variable, 0x2L full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityParkingChargeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityParkingChargeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (com.belberio.lib.page.mixc.StateDataPageView) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets the binding of the stub's layout, once the stub inflates, refer back to this binding as
    // its container.
    this.wechatStub.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: a full rebind (0x2) covers whatever was pending, including the
      // all-ones starting value.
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
    if (com.belberio.norvatro.work.BindingVariables.vm == variableId) {
      setVm((com.belberio.norvatro.work.parkingCharge.viewModel.ParkingChargeDetailViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable com.belberio.norvatro.work.parkingCharge.viewModel.ParkingChargeDetailViewModel vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.belberio.norvatro.work.BindingVariables.vm);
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
      // Copying and then zeroing under the lock means a setVm that lands during a pass sets a
      // fresh bit and requests another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
