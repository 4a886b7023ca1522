/*
 * Concrete binding for the arrears detail layout, keeping a dirty-bit mask and driving only the
 * bottom LinearLayout's visibility from the view model. setVm sets 0x2, a change in the observed
 * getTempChargeVisible LiveData sets 0x1, and invalidateAll sets 0x4; each requests a rebind.
 * executeBindings snapshots and clears the mask under the lock, re-registers the LiveData and
 * shows or hides llBottom. The button, list and refresh layout are exposed for the fragment but
 * get no values from this class.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsDetailViewModel;

public class FragmentArrearsDetailBindingImpl extends FragmentArrearsDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Three views are found by id and placed at fixed indices: SwipeRefreshLayout at 2,
    // RecyclerView at 3, button at 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(WorkResourceIds.swipeRefreshLayout, 2);
    sViewsWithIds.put(WorkResourceIds.recyclerView, 3);
    sViewsWithIds.put(WorkResourceIds.btn_prestore_push, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // Dirty flag
  private  long mDirtyFlags = -1;

  public FragmentArrearsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 is the root ConstraintLayout, 1 the LinearLayout found by tag, and 2 to 4 the
    // views from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentArrearsDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, used for vm.getTempChargeVisible().
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
    // Only the tag-mapped views have their tags cleared; the id-mapped ones carry no binding tag.
    this.llBottom.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ensures the first pass runs, so llBottom starts GONE before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone satisfies the 0x7 check, so a full invalidation always recomputes the
        // visibility.
        mDirtyFlags = 4;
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
    // Accepts only BR.vm; other ids report false.
    if (BR.vm == variableId) {
      setVm((com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable ArrearsDetailViewModel Vm) {
    // Written before the dirty bit so the next pass sees the new model.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmShowBottom((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmShowBottom(androidx.lifecycle.LiveData<Boolean> VmShowBottom, int fieldId) {
    // Only BR._all marks the visibility bit; other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so a change during the pass sets new bits and schedules
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int vmShowBottomViewVISIBLEViewGONE = 0;
    boolean vmShowBottomUnboxVmShowBottomGetValue = false;
    LiveData<Boolean> vmShowBottom = null;
    com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsDetailViewModel vm = mVm;

    if ((dirtyFlags & 0x7L) != 0) {



        if (vm != null) {
          // read vm.getTempChargeVisible()
          vmShowBottom = vm.getTempChargeVisible();
        }
        // Without a model this passes null and the previous LiveData stops being observed.
        updateLiveDataRegistration(0, vmShowBottom);


        // A null LiveData or a null value both leave the flag false, which hides the bar.
        if (vmShowBottom != null) {
          // read vm.getTempChargeVisible().getValue()
          vmShowBottomUnboxVmShowBottomGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowBottom.getValue());
        }
      if((dirtyFlags & 0x7L) != 0) {
        if(vmShowBottomUnboxVmShowBottomGetValue) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }


        // visible when the value is true, gone otherwise
        vmShowBottomViewVISIBLEViewGONE = ((vmShowBottomUnboxVmShowBottomGetValue) ? (View.VISIBLE) : (View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // Example: the LiveData holding true yields View.VISIBLE; holding null yields View.GONE.
      this.llBottom.setVisibility(vmShowBottomViewVISIBLEViewGONE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): vm.getTempChargeVisible()
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
    flag mapping end*/
}
