/*
 * Binds layout/activity_temp_charge to a TempChargeViewModel and a CommunityViewModel, both read
 * in executeBindings. Eight views come from the id map and four TextViews (slots 9–12) from the
 * layout's binding markers, in a thirteen-entry array. Setting either variable marks bit 0x1 and
 * requests a rebind; executeBindings then sets the click listeners and re-registers four LiveData
 * slots. A later change in any of those slots arrives in onFieldChange, which marks bit 0x4
 * shifted by the slot number, so the next pass redoes only the blocks whose mask includes that
 * bit.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Finds the views of layout/activity_temp_charge by id; the variables are held for the screen's code. */
public class ActivityTempChargeBindingImpl extends ActivityTempChargeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.ivBack, 1);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.chargeType, 2);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.relevantAsset, 3);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.selectAsset, 4);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.recyclerView, 5);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.emptyGroup, 6);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.inputRemark, 7);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.btnGoReceipt, 8);
  }

  private final android.widget.LinearLayout mboundView0;
  /** The bill list entry (its click is the view model's openBillList). */
  private final android.widget.TextView mboundView9;
  /** The charge's total (the view model's totalPriceText). */
  private final android.widget.TextView mboundView10;
  /** The current community (the community view model's currentCommunity; a click opens the community search). */
  private final android.widget.TextView mboundView11;
  /** The community's unpaid bill count (the view model's notPayBillCountText). */
  private final android.widget.TextView mboundView12;
  // dirty flags: 0x1L a variable, 0x2L full rebind, 0x4L totalPriceText, 0x8L isEditable, 0x10L currentCommunity,
  // 0x20L notPayBillCountText
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityTempChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 entries: the root in slot 0, the id-mapped views in 1–8 and the four bound TextViews in
    // 9–12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityTempChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 4 reserves LiveData slots 0–3, which executeBindings fills through
    // updateLiveDataRegistration.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[1]
        , (com.belberio.lib.common.view.forms.FormChoiceView) bindings[2]
        , (com.belberio.lib.common.view.forms.FormChoiceView) bindings[3]
        , (com.belberio.lib.common.view.forms.FormSelectTextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[6]
        , (com.belberio.lib.common.view.forms.FormLargeAreaEditInputView) bindings[7]
        , (android.widget.Button) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    // btnGoReceipt is also driven by executeBindings (its enabled state), so its lookup tag is
    // cleared like those of the other bound views.
    this.btnGoReceipt.setTag(null);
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
      setViewModel((com.belberio.norvatro.work.tempCharge.viewModel.TempChargeViewModel) variable);
      return true;
    }
    if (com.belberio.norvatro.work.BindingVariables.communityViewModel == variableId) {
      setCommunityViewModel((com.belberio.norvatro.work.tempCharge.viewModel.CommunityViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.belberio.norvatro.work.tempCharge.viewModel.TempChargeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.belberio.norvatro.work.BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public void setCommunityViewModel(@Nullable com.belberio.norvatro.work.tempCharge.viewModel.CommunityViewModel communityViewModel) {
    this.mCommunityViewModel = communityViewModel;
    synchronized (this) {
      // Same bit as setViewModel: changing either variable reruns every block whose mask includes
      // 0x1, including the blocks that read only the other model.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.belberio.norvatro.work.BindingVariables.communityViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is totalPriceText, 1 isEditable, 2 currentCommunity, 3 notPayBillCountText (LiveData, registered in
    // executeBindings).
    if (fieldId != com.belberio.norvatro.work.BindingVariables.liveDataChanged || localFieldId > 3) return false;
    synchronized (this) {
      // Slot to bit: 0 → 0x4, 1 → 0x8, 2 → 0x10, 3 → 0x20; for example, a new totalPriceText value
      // sets 0x4, which only the 0x7 mask below picks up. Returning true has the base class
      // schedule that rebind.
      mDirtyFlags |= 0x4L << localFieldId;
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
    com.belberio.norvatro.work.tempCharge.viewModel.TempChargeViewModel viewModel = mViewModel;
    // Listeners depend only on which model is held, so they are reset after a variable set or a
    // full rebind, never after a LiveData change.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView9.setOnClickListener(viewModel == null ? null : viewModel::openBillList);
    }
    // 0x7 is a variable set, a full rebind or totalPriceText (0x4); a change in another LiveData
    // leaves the total's text untouched.
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.lifecycle.LiveData<String> total = viewModel == null ? null : viewModel.getTotalPriceText();
      // Points slot 0 at the current model's LiveData, which drops the observer on a replaced
      // model's LiveData; with a null model the slot is emptied.
      updateLiveDataRegistration(0, total);
      // Shows the LiveData's current value, or clears the text when there is no model or no value
      // yet.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, total == null ? null : total.getValue());
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // 去收款 waits for an asset and a total above zero (the screen's refreshConfirmEnabled).
      androidx.lifecycle.LiveData<Boolean> editable = viewModel == null ? null : viewModel.isEditable();
      updateLiveDataRegistration(1, editable);
      // safeUnbox turns a missing Boolean into false, so the button stays disabled until
      // isEditable holds true.
      this.btnGoReceipt.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(editable == null ? null : editable.getValue()));
    }
    com.belberio.norvatro.work.tempCharge.viewModel.CommunityViewModel communityViewModel = mCommunityViewModel;
    if ((dirtyFlags & 0x3L) != 0) {
      // Like mboundView9's listener, this one is set again after a change to either variable,
      // since both setters mark 0x1.
      this.mboundView11.setOnClickListener(communityViewModel == null ? null : communityViewModel::navigateToSearch);
    }
    // 0x13 is a variable set, a full rebind or currentCommunity (0x10, slot 2).
    if ((dirtyFlags & 0x13L) != 0) {
      androidx.lifecycle.LiveData<com.belberio.lib.common.service.bean.Community> current =
          communityViewModel == null ? null : communityViewModel.getCurrentCommunity();
      updateLiveDataRegistration(2, current);
      // The LiveData and its value may each be null; either case blanks the text rather than
      // calling getCommunityName.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11,
          current == null || current.getValue() == null ? null : current.getValue().getCommunityName());
    }
    // 0x23 is a variable set, a full rebind or notPayBillCountText (0x20, slot 3).
    if ((dirtyFlags & 0x23L) != 0) {
      androidx.lifecycle.LiveData<String> count = viewModel == null ? null : viewModel.getNotPayBillCountText();
      updateLiveDataRegistration(3, count);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, count == null ? null : count.getValue());
    }
  }
}
