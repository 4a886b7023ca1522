/*
 * Keeps a HandleMonthlyCardViewModel bound through flag bits that setViewModel, invalidateAll and
 * onFieldChange set, and executeBindings runs only the steps those bits select. Click listeners
 * are method references on the current view model, rebuilt on a new view model or a full rebind.
 * The two LiveData sit in slots 0 and 1, and each is read and re-registered when its own bit or
 * one of those two common bits is set. The constructor maps seven views, including a button that
 * only this class holds, and queues the first pass.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Finds the views of layout/activity_handle_monthly_card_list by id; the search button's, the community's and the apply
 * button's clicks go to the view model, the community shows viewModel.communityLiveData's name and the apply button
 * shows while viewModel.applyEnabled holds.
 */
public class ActivityHandleMonthlyCardListBindingImpl extends ActivityHandleMonthlyCardListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.btnSearch, 1);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.indicator, 2);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.pageView, 3);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.toolbar, 4);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.tvCommunity, 5);
  }

  private final android.widget.LinearLayout mboundView0;
  private final android.widget.Button mboundView6;
  // dirty flags: 0x1L a variable, 0x2L full rebind, 0x4L the community, 0x8L applyEnabled
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityHandleMonthlyCardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0, five id-mapped views at 1 to 5, and the tagged button at 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityHandleMonthlyCardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.ImageButton) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (com.belberio.lib.page.mixc.StateDataPageView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 6 is not in sViewsWithIds, so this button is found through its binding tag, which is
    // then cleared.
    this.mboundView6 = (android.widget.Button) bindings[6];
    this.mboundView6.setTag(null);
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
      // Any bit still set means a pass is still owed.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false and changes nothing.
    if (com.belberio.norvatro.work.BindingVariables.viewModel == variableId) {
      setViewModel((com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.belberio.norvatro.work.BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slots 0 and 1, and only whole-value changes, count; slot 0 maps to 0x4 and slot 1 to
    // 0x8.
    if (localFieldId > 1 || fieldId != com.belberio.norvatro.work.BindingVariables._all) return false;
    synchronized (this) {
      mDirtyFlags |= localFieldId == 0 ? 0x4L : 0x8L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Bits that arrive after this point belong to the next pass.
      mDirtyFlags = 0;
    }
    com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardViewModel viewModel = mViewModel;
    // 0x3 means a new view model or a full rebind. Each pass creates new method references; a null
    // view model sets all three listeners to null, removing earlier ones.
    if ((dirtyFlags & 0x3L) != 0) {
      // The search button opens the handle search through the view model.
      this.btnSearch.setOnClickListener(viewModel == null ? null : viewModel::onSearchClick);
      this.tvCommunity.setOnClickListener(viewModel == null ? null : viewModel::onCommunityClick);
      this.mboundView6.setOnClickListener(viewModel == null ? null : viewModel::onAddClick);
    }
    // 0x7 = 0x4 | 0x3. For example, a community change alone leaves 0x4: 0x4 & 0x7 is non-zero
    // while 0x4 & 0xb is 0, so only the community text is redone.
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.lifecycle.MutableLiveData<com.belberio.lib.common.service.bean.Community> community = viewModel == null ? null : viewModel.getCommunityLiveData();
      updateLiveDataRegistration(0, community);
      // A missing LiveData or a null value clears the text.
      this.tvCommunity.setText(community == null || community.getValue() == null ? null : community.getValue().getCommunityName());
    }
    // 0xb = 0x8 | 0x3: applyEnabled's bit plus the two common bits.
    if ((dirtyFlags & 0xbL) != 0) {
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> applyEnabled = viewModel == null ? null : viewModel.getApplyEnabled();
      updateLiveDataRegistration(1, applyEnabled);
      // Only Boolean.TRUE shows the button. False, null and a missing LiveData all hide it with
      // GONE, so it takes up no space.
      this.mboundView6.setVisibility(applyEnabled != null && Boolean.TRUE.equals(applyEnabled.getValue()) ? View.VISIBLE : View.GONE);
    }
  }
}
