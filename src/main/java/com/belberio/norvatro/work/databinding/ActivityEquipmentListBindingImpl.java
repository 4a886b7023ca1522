/*
 * Binds the equipment list layout to an EquipmentViewModel. The constructor maps the layout's
 * views into an array, hands them to the superclass and marks everything dirty, after which the
 * data binding runtime calls executeBindings. Setting the view model sets bit 0x1, a full
 * invalidation sets 0x2, and a notification from an observed LiveData sets 0x4. executeBindings
 * takes and clears these bits under the object's lock. It rebuilds the two header click listeners
 * only when 0x1 or 0x2 is set, but reads and re-registers the community and status LiveData on
 * every pass.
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

public class ActivityEquipmentListBindingImpl extends ActivityEquipmentListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id. Each value is that view's slot in the bindings array, which leaves slots
    // 1 and 2 for the two bound texts that data binding finds through their layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(WorkResourceIds.toolbar, 3);
    sViewsWithIds.put(WorkResourceIds.indicator, 4);
    sViewsWithIds.put(WorkResourceIds.tvDeviceNumber, 5);
    sViewsWithIds.put(WorkResourceIds.pageView, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  private OpenCommunitySelectorListener mViewModelOpenCommunitySelector;
  private OnChoiceTypeListener mViewModelOnChoiceType;

  /**
   * All bits start set, until the constructor's invalidateAll replaces them with 0x2, so the
   * binding reports pending work from the moment it exists.
   */
  private long mDirtyFlags = -1L;

  public ActivityEquipmentListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root at 0, the two tagged texts at 1 and 2, and the four id-mapped views at
    // 3 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityEquipmentListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the local field count, the slots updateLiveDataRegistration uses: 0 for the
    // community and 1 for the status menu.
    super(bindingComponent, root, 2
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (com.belberio.lib.page.mixc.StateDataPageView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The binding tags are only needed while the views are mapped, so they are cleared here; the
    // root keeps its link to this binding through setRootTag.
    this.mboundView0.setTag(null);
    this.tvCommunity.setTag(null);
    this.tvStatus.setTag(null);
    setRootTag(root);
    // Queues the first pass; until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR, so pending bits are replaced. Nothing is lost, because 0x2
        // makes every step of executeBindings run.
        mDirtyFlags = 0x2L;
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
      setViewModel((com.belberio.norvatro.work.equipment.viewModel.EquipmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.belberio.norvatro.work.equipment.viewModel.EquipmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x1 makes the next pass rebuild both click listeners around the new view model;
        // requestRebind schedules that pass rather than running it now.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // the community (field 0) or the status menu (field 1) changed: their headers are bound again
    synchronized(this) {
        // Neither argument is checked, so every notification sets 0x4 and is accepted.
        // executeBindings does not test 0x4; what matters is the rebind that returning true brings
        // about.
        mDirtyFlags |= 0x4L;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are copied and cleared together under the lock, so a change arriving during this
        // pass sets fresh bits for another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.belberio.norvatro.work.equipment.viewModel.EquipmentViewModel viewModel = mViewModel;
    OpenCommunitySelectorListener viewModelOpenCommunitySelector = null;
    OnChoiceTypeListener viewModelOnChoiceType = null;
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
        // Each listener object is created once and then reused; setValue points it at the current
        // view model and returns it.
        viewModelOpenCommunitySelector = (((mViewModelOpenCommunitySelector == null) ? (mViewModelOpenCommunitySelector = new OpenCommunitySelectorListener()) : mViewModelOpenCommunitySelector).setValue(viewModel));
        viewModelOnChoiceType = (((mViewModelOnChoiceType == null) ? (mViewModelOnChoiceType = new OnChoiceTypeListener()) : mViewModelOnChoiceType).setValue(viewModel));
    }
    // This also runs when the view model is null. The listeners are then still null, so listeners
    // set by an earlier view model are removed from the texts.
    if ((dirtyFlags & 0x3L) != 0) {
        this.tvCommunity.setOnClickListener(viewModelOpenCommunitySelector);
        this.tvStatus.setOnClickListener(viewModelOnChoiceType);
    }
    androidx.lifecycle.LiveData<com.belberio.lib.common.service.bean.Community> community = viewModel == null ? null : viewModel.getCommunityLiveData();
    androidx.lifecycle.LiveData<com.belberio.lib.common.filter.topMenu.TopMenuModel> status = viewModel == null ? null : viewModel.getStatusMenuLiveData();
    // Registering slot 0 with null, or with a different LiveData, drops the observer of the
    // previous one, so switching view models stops updates from the old one.
    updateLiveDataRegistration(0, community);
    updateLiveDataRegistration(1, status);
    // Only a present value updates the text; an empty LiveData or a null value leaves the last
    // name shown.
    if (community != null && community.getValue() != null) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunity, community.getValue().getCommunityName());
    }
    if (status != null && status.getValue() != null) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, status.getValue().getTitle());
    }
  }

  /**
   * Forwards a click to the view model it was last given. setValue returns null for a null view
   * model, so setOnClickListener removes the listener instead of installing one with no target.
   */
  public static class OpenCommunitySelectorListener implements View.OnClickListener {
    private com.belberio.norvatro.work.equipment.viewModel.EquipmentViewModel value;
    public OpenCommunitySelectorListener setValue(com.belberio.norvatro.work.equipment.viewModel.EquipmentViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
        this.value.openCommunitySelector(arg0);
    }
  }

  public static class OnChoiceTypeListener implements View.OnClickListener {
    private com.belberio.norvatro.work.equipment.viewModel.EquipmentViewModel value;
    /**
     * Same pattern as above, for the status text's click.
     */
    public OnChoiceTypeListener setValue(com.belberio.norvatro.work.equipment.viewModel.EquipmentViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
        this.value.onChoiceType(arg0);
    }
  }
}
