/*
 * Wires the contract-choice layout to ChooseContractViewModel. tvConfirm is enabled from the
 * hasSelection LiveData, and tvTips is hidden while the hasMore LiveData is true. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock and updates only the views whose inputs changed. The two
 * LiveData values are observed through local field slots 0 and 1, which onFieldChange routes to
 * their handlers.
 */
package com.belberio.norvatro.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.task.BindingVariables;
import com.belberio.norvatro.task.ViewIds;
import com.belberio.norvatro.task.work_order.choice.viewModel.ChooseContractViewModel;

public class ActivityChooseContractBindingImpl extends ActivityChooseContractBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // views
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps the ids of views that need no binding logic to their slot in the bindings array. Slots
    // 1 and 2, tvConfirm and tvTips, are found without an id here because they carry binding
    // expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.toolbar, 3);
    sViewsWithIds.put(ViewIds.tvTitle, 4);
    sViewsWithIds.put(ViewIds.swipeRefreshLayout, 5);
    sViewsWithIds.put(ViewIds.recyclerView, 6);
  }

  public ActivityChooseContractBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Seven slots: 0 is the root ConstraintLayout, 1 and 2 are the bound text views, and 3 to 6
    // are the views mapped above.
    this(bindingComponent, root,
            mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityChooseContractBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 2 because two LiveData objects are observed, one in each of slots 0
    // and 1.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags on views with binding expressions are cleared once they have been mapped, so the views
    // do not keep the binding markers.
    this.mboundView0.setTag(null);
    this.tvConfirm.setTag(null);
    this.tvTips.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 on its own makes every check in executeBindings pass, because both 0xd and 0xe include
      // that bit.
      mDirtyFlags = 8L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the vm variable is accepted. Any other id returns false so the caller knows it was not
    // set.
    if (BindingVariables.vm == variableId) {
      setVm((ChooseContractViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(ChooseContractViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x4 marks the view model itself as changed, which re-runs both the hasSelection and
      // hasMore branches.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmCanSubmit((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeVmIsEmpty((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmCanSubmit(androidx.lifecycle.LiveData<Boolean> VmCanSubmit, int fieldId) {
    // Only a whole-value change of the LiveData (_all) marks the field dirty. Other field ids
    // return false and trigger no rebind.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsEmpty(androidx.lifecycle.LiveData<Boolean> VmIsEmpty, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and reset together under the lock, so a change that arrives during the
    // pass sets fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChooseContractViewModel vm = mVm;
    boolean vmCanSubmitValue = false;
    int tvTipsVisibility = 0;

    // bit 0x1: vm.canSubmit, 0x2: vm.isEmpty, 0x4: vm, 0x8: invalidateAll
    if ((dirtyFlags & 0xfL) != 0) {

      // 0xd is 0x1, 0x4 and 0x8: the canSubmit value, the view model, or a full invalidation.
      if ((dirtyFlags & 0xdL) != 0) {
        LiveData<Boolean> VmCanSubmit = null;
        if (vm != null) {
          VmCanSubmit = vm.getHasSelection();
        }
        // Registering the LiveData in slot 0 replaces any earlier observed instance, so a new view
        // model's LiveData is the one watched.
        updateLiveDataRegistration(0, VmCanSubmit);
        // A null LiveData or null value unboxes to false, so tvConfirm is disabled until a
        // selection exists.
        vmCanSubmitValue = ViewDataBinding.safeUnbox(VmCanSubmit != null ? VmCanSubmit.getValue() : null);
      }

      // 0xe is 0x2, 0x4 and 0x8: the isEmpty value, the view model, or a full invalidation.
      if ((dirtyFlags & 0xeL) != 0) {
        LiveData<Boolean> VmIsEmpty = null;
        if (vm != null) {
          VmIsEmpty = vm.getHasMore();
        }
        updateLiveDataRegistration(1, VmIsEmpty);
        boolean vmIsEmptyValue = ViewDataBinding.safeUnbox(VmIsEmpty != null ? VmIsEmpty.getValue() : null);
        if ((dirtyFlags & 0xeL) != 0) {
          if (vmIsEmptyValue) {
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }
        // For example, a hasMore value of true gives GONE for tvTips, and false or null gives
        // VISIBLE.
        tvTipsVisibility = vmIsEmptyValue ? View.GONE : View.VISIBLE;
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.tvConfirm.setEnabled(vmCanSubmitValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.tvTips.setVisibility(tvTipsVisibility);
    }
  }
}
