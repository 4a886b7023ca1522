/*
 * Binds the evaluation screen layout to an EvaluationViewModel: three texts show the selected
 * community's name, the selected employee name and the chosen sort item's title, and three click
 * listeners forward to the view model. Bits 0x1, 0x2 and 0x4 mark changes in the three observed
 * LiveData, 0x8 a new view model and 0x10 a full invalidation. executeBindings reads each LiveData
 * only when its own bit, 0x8 or 0x10 is set, and rebuilds the listeners only on 0x8 or 0x10. The
 * constructor maps twelve views, passes eleven to the superclass and queues the first pass through
 * invalidateAll.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.R;

public class ActivityEvaluationBindingImpl extends ActivityEvaluationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Every view here is found by id; slots 1 to 11 match the order of the superclass
    // constructor's arguments, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnWorkOrderAesc, 1);
    sViewsWithIds.put(R.id.btnWorkOrderFilter, 2);
    sViewsWithIds.put(R.id.employSelect, 3);
    sViewsWithIds.put(R.id.filterContainer, 4);
    sViewsWithIds.put(R.id.fitlterOutContainer, 5);
    sViewsWithIds.put(R.id.pageView, 6);
    sViewsWithIds.put(R.id.selectContainer, 7);
    sViewsWithIds.put(R.id.sortContainer, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.tvCommunity, 10);
    sViewsWithIds.put(R.id.view, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // listeners
  private OnClickListenerImpl selectCommunityListener;
  private OnClickListenerImpl1 selectMenuListener;
  private OnClickListenerImpl2 selectSortListener;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces that with 0x10.
   */
  private long mDirtyFlags = -1L;

  public ActivityEvaluationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: the root plus the eleven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityEvaluationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local field slots, one for each observed LiveData, numbered as in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (com.belberio.lib.page.mixc.StateDataPageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is in every mask that executeBindings tests, so a full invalidation redoes each
        // text and each listener.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any other variable id, so the caller learns this layout does not declare
    // it; a view model of another type fails the cast with a ClassCastException.
    boolean variableSet = true;
    if (BindingVariables.VIEW_MODEL == variableId) {
      setViewModel((com.belberio.norvatro.work.evaluation.EvaluationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.belberio.norvatro.work.evaluation.EvaluationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x8 is also in every mask, since a new view model brings new LiveData sources and needs
        // new listeners.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // local fields: 0 selectedCommunity, 1 selectedEmployeeName, 2 sortItem
    if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock, so a change during the pass sets new bits for a later
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belberio.norvatro.work.evaluation.EvaluationViewModel viewModel = mViewModel;
    java.lang.String viewModelSelectedCommunityCommunityName = null;
    java.lang.String viewModelSelectedEmployeeNameGetValue = null;
    java.lang.String viewModelSortItemTitle = null;
    OnClickListenerImpl viewModelOnSelectCommunity = null;
    OnClickListenerImpl1 viewModelOnSelectMenu = null;
    OnClickListenerImpl2 viewModelOnSelectSort = null;

    // 0x19 = 0x10 | 0x8 | 0x1: a full rebind, a new view model or a community change. For example,
    // after only the employee name changes the flags are 0x2, 0x2 & 0x19 is 0, and this block is
    // skipped.
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.lifecycle.LiveData<com.belberio.lib.common.service.bean.Community> viewModelSelectedCommunity = null;
      if (viewModel != null) {
        // read viewModel.selectedCommunity
        viewModelSelectedCommunity = viewModel.getSelectedCommunity();
      }
      // Registering on every run of this block moves the observer to the current view model's
      // LiveData, or drops it when the view model is null.
      updateLiveDataRegistration(0, viewModelSelectedCommunity);
      com.belberio.lib.common.service.bean.Community community = viewModelSelectedCommunity != null ? viewModelSelectedCommunity.getValue() : null;
      if (community != null) {
        // read viewModel.selectedCommunity.getValue().communityName
        viewModelSelectedCommunityCommunityName = community.getCommunityName();
      }
    }
    // 0x1a = 0x10 | 0x8 | 0x2: the employee name's bit plus the two bits common to all blocks.
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedEmployeeName = null;
      if (viewModel != null) {
        // read viewModel.selectedEmployeeName
        viewModelSelectedEmployeeName = viewModel.getSelectedEmployeeName();
      }
      updateLiveDataRegistration(1, viewModelSelectedEmployeeName);
      if (viewModelSelectedEmployeeName != null) {
        viewModelSelectedEmployeeNameGetValue = viewModelSelectedEmployeeName.getValue();
      }
    }
    // 0x1c = 0x10 | 0x8 | 0x4: the sort item's bit plus the two common bits.
    if ((dirtyFlags & 0x1cL) != 0) {
      androidx.lifecycle.LiveData<com.belberio.lib.common.filter.topMenu.TopMenuModel> viewModelSortItem = null;
      if (viewModel != null) {
        // read viewModel.sortItem
        viewModelSortItem = viewModel.getSortItem();
      }
      updateLiveDataRegistration(2, viewModelSortItem);
      com.belberio.lib.common.filter.topMenu.TopMenuModel sortItem = viewModelSortItem != null ? viewModelSortItem.getValue() : null;
      if (sortItem != null) {
        // read viewModel.sortItem.getValue().title
        viewModelSortItemTitle = sortItem.getTitle();
      }
    }
    // Listeners depend only on the view model itself, so the LiveData bits 0x1 to 0x4 alone never
    // rebuild them.
    if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
      // read viewModel::onSelectCommunity, viewModel::onSelectMenu, viewModel::onSelectSort
      viewModelOnSelectCommunity = (selectCommunityListener == null ? (selectCommunityListener = new OnClickListenerImpl()) : selectCommunityListener).setValue(viewModel);
      viewModelOnSelectMenu = (selectMenuListener == null ? (selectMenuListener = new OnClickListenerImpl1()) : selectMenuListener).setValue(viewModel);
      viewModelOnSelectSort = (selectSortListener == null ? (selectSortListener = new OnClickListenerImpl2()) : selectSortListener).setValue(viewModel);
    }
    // batch finished
    if ((dirtyFlags & 0x19L) != 0) {
      // Unlike the sort button below, a null community or null name is passed on here as it is.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunity, viewModelSelectedCommunityCommunityName);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employSelect, viewModelSelectedEmployeeNameGetValue);
    }
    // With no sort chosen yet the button keeps the text it has.
    if ((dirtyFlags & 0x1cL) != 0 && viewModelSortItemTitle != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnWorkOrderAesc, viewModelSortItemTitle);
    }
    // With a null view model the three listeners are null at this point, so listeners from an
    // earlier view model are removed.
    if ((dirtyFlags & 0x18L) != 0) {
      this.tvCommunity.setOnClickListener(viewModelOnSelectCommunity);
      this.btnWorkOrderFilter.setOnClickListener(viewModelOnSelectMenu);
      this.btnWorkOrderAesc.setOnClickListener(viewModelOnSelectSort);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * View model for the community text's click. setValue returns null for a null view model, so
     * the text is given no listener.
     */
    private com.belberio.norvatro.work.evaluation.EvaluationViewModel value;
    public OnClickListenerImpl setValue(com.belberio.norvatro.work.evaluation.EvaluationViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onSelectCommunity(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    /**
     * Same pattern, for the filter button's click.
     */
    private com.belberio.norvatro.work.evaluation.EvaluationViewModel value;
    public OnClickListenerImpl1 setValue(com.belberio.norvatro.work.evaluation.EvaluationViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onSelectMenu(arg0);
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    /**
     * Same pattern, for the sort button's click.
     */
    private com.belberio.norvatro.work.evaluation.EvaluationViewModel value;
    public OnClickListenerImpl2 setValue(com.belberio.norvatro.work.evaluation.EvaluationViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onSelectSort(arg0);
    }
  }
}
