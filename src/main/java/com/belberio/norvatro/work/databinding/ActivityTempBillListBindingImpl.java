/*
 * Binds layout/activity_temp_bill_list: six id-mapped views, from the header to the filter text,
 * are handed to ActivityTempBillListBinding. The TempBillListViewModel variable drives the search
 * icon, the filter text and the bill-status tab view. Setting viewModel stores the model, marks
 * bit 0x1 and requests a rebind, and the pending executeBindings pass then wires all three views
 * at once from that model. No LiveData is observed, so these views are rewired only after
 * setViewModel or invalidateAll.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Finds the views of layout/activity_temp_bill_list by id; the variables are held for the screen's code. */
public class ActivityTempBillListBindingImpl extends ActivityTempBillListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1–6 by id, plus slot 0 for the root, give the seven-entry array passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.clHeader, 1);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.ivBack, 2);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.ivSearch, 3);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.pageView, 4);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.tabBillStatus, 5);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.tvFilter, 6);
  }

  private final android.widget.LinearLayout mboundView0;
  // dirty flags: 0x1L a variable, 0x2L full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityTempBillListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityTempBillListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the superclass constructor's parameter order; ivSearch (3),
    // tabBillStatus (5) and tvFilter (6) are the ones executeBindings later drives.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.belberio.lib.page.mixc.StateDataPageView) bindings[4]
        , (com.belberio.lib.common.view.segmentTab.SegmentTabView) bindings[5]
        , (android.widget.CheckedTextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Any other variable id returns false and leaves the binding unchanged.
    if (com.belberio.norvatro.work.BindingVariables.viewModel == variableId) {
      setViewModel((com.belberio.norvatro.work.tempCharge.viewModel.TempBillListViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.belberio.norvatro.work.tempCharge.viewModel.TempBillListViewModel viewModel) {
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
    com.belberio.norvatro.work.tempCharge.viewModel.TempBillListViewModel viewModel = mViewModel;
    // 0x3 is a new model or a full rebind; after invalidateAll the first pass runs this block even
    // with no model, setting both listeners and the tabs to null.
    if ((dirtyFlags & 0x3L) != 0) {
      // The search and filter entries and the unpaid/paid tabs are the view model's.
      this.ivSearch.setOnClickListener(viewModel == null ? null : viewModel::openSearch);
      this.tvFilter.setOnClickListener(viewModel == null ? null : viewModel::showFilterMenu);
      // createSegmentTabs is called again on every such pass, so each new view model or full
      // rebind hands the tab view a freshly returned tab list.
      this.tabBillStatus.setTab(viewModel == null ? null : viewModel.createSegmentTabs());
    }
  }
}
