/*
 * Keeps a HandleMonthlyCarsSearchViewModel bound through dirty bits: setViewModel sets 0x1,
 * invalidateAll sets 0x2, and onFieldChange sets 0x4 or 0x8 for LiveData slots 0 and 1.
 * executeBindings clears the bits under the lock. It redoes the type text and the search hint only
 * when the matching bit or one of the two common bits is set, and re-registers each LiveData as it
 * reads it.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Finds the views of layout/activity_handle_monthly_card_search by id; the search type and its hint show the view model's carNumber and ownerName. */
public class ActivityHandleMonthlyCardSearchBindingImpl extends ActivityHandleMonthlyCardSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.tvCancel, 1);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.searchTypeView, 2);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.etSearch, 3);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.recyclerView, 4);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.pageView, 5);
  }

  private final android.widget.LinearLayout mboundView0;
  // dirty flags: 0x1L a variable, 0x2L full rebind, 0x4L carNumber, 0x8L ownerName
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityHandleMonthlyCardSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 and the five id-mapped views at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityHandleMonthlyCardSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots, one for each LiveData read in executeBindings.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
        , (android.widget.CheckedTextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.belberio.lib.page.mixc.StateDataPageView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 lies in both masks of executeBindings, so both the text and the hint are redone.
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
      setViewModel((com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCarsSearchViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCarsSearchViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.belberio.norvatro.work.BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Neither argument is checked: slot 0 maps to 0x4, every other slot to 0x8, and each
      // notification is accepted, which schedules a rebind.
      mDirtyFlags |= localFieldId == 0 ? 0x4L : 0x8L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCarsSearchViewModel viewModel = mViewModel;
    // 0x7 = 0x4 | 0x3. For example, an ownerName change alone leaves 0x8: 0x8 & 0x7 is 0, so this
    // block is skipped and only the hint is redone.
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.lifecycle.MutableLiveData<String> type = viewModel == null ? null : viewModel.getCarNumber();
      // Re-registering moves the slot 0 observer to the current view model's LiveData, or drops it
      // when the view model is null.
      updateLiveDataRegistration(0, type);
      // A null view model or a null value clears the text.
      this.searchTypeView.setText(type == null ? null : type.getValue());
    }
    if ((dirtyFlags & 0xbL) != 0) {
      androidx.lifecycle.MutableLiveData<String> hint = viewModel == null ? null : viewModel.getOwnerName();
      updateLiveDataRegistration(1, hint);
      // A null hint removes any hint the field showed before.
      this.etSearch.setHint(hint == null ? null : hint.getValue());
    }
  }
}
