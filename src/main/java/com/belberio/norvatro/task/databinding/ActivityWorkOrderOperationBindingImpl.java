/*
 * Keeps the operation page's two footer buttons in step with the view model. executeBindings takes
 * a snapshot of the dirty flags and reads the view model's buttonOne and buttonTwo LiveData. It
 * registers each one as local field 0 or 1 and applies the current ButtonBean through bindButton.
 * When a LiveData emits, onFieldChange sets that button's flag, so the next pass rebinds only that
 * button. Changing the view model rebinds both buttons and swaps the target of the click
 * listeners.
 */
package com.belberio.norvatro.task.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.task.BindingVariables;
import com.belberio.norvatro.task.ViewIds;
import com.belberio.norvatro.task.work_order.page.bean.ButtonBean;
import com.belberio.norvatro.task.work_order.page.bean.ButtonStyleBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Binds the operation form page to its view model: the footer's two buttons follow the view model's
 * buttonOne and buttonTwo (text, style, enabled; hidden when null) and call onClickBtnOne/Two.
 */
public class ActivityWorkOrderOperationBindingImpl extends ActivityWorkOrderOperationBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the toolbar and list are found by id, in slots 3 and 4; the buttons carry expressions,
    // so the mapping fills slots 1 and 2 from their binding tags.
    sViewsWithIds.put(ViewIds.toolbar, 3);
    sViewsWithIds.put(ViewIds.recyclerView, 4);
  }

  /**
   * Cached listeners, created on first use and given the new view model on each rebind instead of
   * being rebuilt.
   */
  private OnClickBtnOneListener mViewModelOnClickBtnOne;
  private OnClickBtnTwoListener mViewModelOnClickBtnTwo;

  /**
   * All bits set until the constructor's invalidateAll; bits: 0x1 buttonOne LiveData, 0x2
   * buttonTwo LiveData, 0x4 viewModel, 0x8 invalidate all.
   */
  private long mDirtyFlags = -1L;

  public ActivityWorkOrderOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityWorkOrderOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed LiveData fields: 0 buttonOne, 1 buttonTwo.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
    );
    ((android.view.View) bindings[0]).setTag(null);
    // Clears the binding tags that the mapping step used to find the buttons.
    this.buttonOne.setTag(null);
    this.buttonTwo.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which registers both LiveData fields and sets the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, replacing the all-ones start value with the invalidate-all bit
      // alone.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      // A value that is not a WorkOrderOperationNewViewModel throws ClassCastException here; any
      // other id returns false.
      setViewModel((com.belberio.norvatro.task.work_order.operation.WorkOrderOperationNewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.belberio.norvatro.task.work_order.operation.WorkOrderOperationNewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Flag 0x4 is in all three masks in executeBindings, so a new model re-registers both
      // LiveData fields and resets both listeners.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value changes to slots 0 and 1 count; any other property id or slot is ignored
    // and schedules nothing.
    if (fieldId != BindingVariables._all || localFieldId > 1) {
      return false;
    }
    synchronized (this) {
      // Slot 0 is buttonOne's LiveData (0x1) and slot 1 is buttonTwo's (0x2), the same order that
      // updateLiveDataRegistration uses below.
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock, so a change that arrives during this pass sets a fresh
      // flag and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belberio.norvatro.task.work_order.operation.WorkOrderOperationNewViewModel viewModel = mViewModel;
    // 0xd is 0x1|0x4|0x8. For example, buttonTwo emitting sets 0x2: 0x2&0xd is 0, so buttonOne is
    // skipped, 0x2&0xe is 2, so buttonTwo rebinds, and 0x2&0xc is 0, so the listeners stay as they
    // are.
    if ((dirtyFlags & 0xdL) != 0) {
      LiveData<ButtonBean> viewModelButtonOne = viewModel == null ? null : viewModel.getButtonOne();
      // Swaps the observer for slot 0 over to this LiveData; passing null, when there is no view
      // model, removes the observation.
      updateLiveDataRegistration(0, viewModelButtonOne);
      bindButton(this.buttonOne, viewModelButtonOne == null ? null : viewModelButtonOne.getValue());
    }
    if ((dirtyFlags & 0xeL) != 0) {
      LiveData<ButtonBean> viewModelButtonTwo = viewModel == null ? null : viewModel.getButtonTwo();
      updateLiveDataRegistration(1, viewModelButtonTwo);
      bindButton(this.buttonTwo, viewModelButtonTwo == null ? null : viewModelButtonTwo.getValue());
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // setValue returns null for a null view model, so the button is then left with no click
      // listener.
      this.buttonOne.setOnClickListener(((mViewModelOnClickBtnOne == null) ? (mViewModelOnClickBtnOne = new OnClickBtnOneListener()) : mViewModelOnClickBtnOne).setValue(viewModel));
      this.buttonTwo.setOnClickListener(((mViewModelOnClickBtnTwo == null) ? (mViewModelOnClickBtnTwo = new OnClickBtnTwoListener()) : mViewModelOnClickBtnTwo).setValue(viewModel));
    }
  }

  private static void bindButton(Button button, @Nullable ButtonBean bean) {
    // A null bean, from no view model, no LiveData or no value yet, hides the button, clears its
    // text and disables it.
    button.setVisibility(bean != null ? View.VISIBLE : View.GONE);
    button.setText(bean == null ? null : bean.getText());
    // Enabled only when a bean exists and its enable flag is true.
    button.setEnabled(bean != null && bean.getEnable());
    // The bean is passed even when it is null.
    ButtonStyleBinding.applyButtonStyle(button, bean);
  }

  public static class OnClickBtnOneListener implements android.view.View.OnClickListener {
    public com.belberio.norvatro.task.work_order.operation.WorkOrderOperationNewViewModel value;
    /**
     * Returns itself only for a non-null model, so the caller can hand the result straight to
     * setOnClickListener.
     */
    public OnClickBtnOneListener setValue(com.belberio.norvatro.task.work_order.operation.WorkOrderOperationNewViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      // Forwards the click to the view model first, then reports it to the analytics auto-track
      // helper.
      this.value.onClickBtnOne(view);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
  }

  public static class OnClickBtnTwoListener implements android.view.View.OnClickListener {
    public com.belberio.norvatro.task.work_order.operation.WorkOrderOperationNewViewModel value;
    public OnClickBtnTwoListener setValue(com.belberio.norvatro.task.work_order.operation.WorkOrderOperationNewViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      // Same as the first listener, but it calls onClickBtnTwo.
      this.value.onClickBtnTwo(view);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
  }
}
