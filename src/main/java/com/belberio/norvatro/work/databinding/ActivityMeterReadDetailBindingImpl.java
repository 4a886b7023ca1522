/*
 * Connects the meter detail layout to its binding, including a nested binding for the included
 * layout_meter_read_detail_info. mapBindings fills a seven-slot array from the id table and the
 * include table. The constructor passes the slots to the parent and adopts the header as a
 * contained binding. The lifecycle owner, the pending check and the execution of bindings are all
 * passed on to the header. The parent itself binds no expressions to views, so executeBindings
 * only clears its flag and runs the header.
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

public class ActivityMeterReadDetailBindingImpl extends ActivityMeterReadDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: the root in 0, the five views with ids in 1 to 5, and the included header in 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The first argument, 0, names the slot of the view that holds the include, which is the root.
    // The three arrays pair the include's tag name with its slot 6 and its layout resource.
    sIncludes.setIncludes(0,
        new String[] {"layout_meter_read_detail_info"},
        new int[] {6},
        new int[] {R.layout.layout_meter_read_detail_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnGroup, 1);
    sViewsWithIds.put(R.id.btnMeterChange, 2);
    sViewsWithIds.put(R.id.btnMeterRead, 3);
    sViewsWithIds.put(R.id.pageView, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2, so this first
   * value is never read.
   */
  private long mDirtyFlags = -1L;

  public ActivityMeterReadDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 7 covers the highest slot used, slot 6, which holds the include.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityMeterReadDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 6 holds the header's binding object, not a view, because mapBindings creates that
    // binding from the include table.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (com.belberio.norvatro.work.databinding.LayoutMeterReadDetailInfoBinding) bindings[6]
        , (com.belberio.lib.page.mixc.StateDataPageView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this the containing binding of the header, so a rebind the header requests is routed
    // through this binding.
    setContainedBinding(this.detailHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag this binding sets. Any nonzero value makes hasPendingBindings
        // return true.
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
    // Pending work in the header also counts, so executePendingBindings on this binding still runs
    // when only the header has changed.
    return detailHeader.hasPendingBindings();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that LiveData bound in the header is observed with the same owner as the page.
    detailHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BindingVariables.VIEW_MODEL is the only id accepted. Any other id returns false.
    if (BindingVariables.VIEW_MODEL == variableId) {
      setViewModel((com.belberio.norvatro.work.meterRead.MeterReadDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.belberio.norvatro.work.meterRead.MeterReadDetailViewModel ViewModel) {
    // Only stores the model; the layout binds no expression to it.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so no change ever arrives here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs the header's bindings only when the header itself reports pending
    // work.
    executeBindingsOn(detailHeader);
  }
}
