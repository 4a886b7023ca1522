/*
 * Binds the dynamic work-order operation layout and forwards all binding work to the included
 * upload-images binding. The constructor maps the inflated view tree into eight slots and hands
 * them to the base class. It then links the included binding as a child and invalidates
 * everything. Later, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on this binding's own dirty flags and pass the same call on to the included binding.
 */
package com.belberio.norvatro.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belberio.norvatro.task.BindingVariables;
import com.belberio.lib.common.databinding.LayoutVmUploadImagesBinding;

import app.res.LayoutResourceIds;

/**
 * Binding for the dynamic work-order operation layout: the toolbar, title, three form views, the
 * included upload-images layout and the commit button. No view is bound to an expression.
 */
public class ActivityWorkOrderDynamicBindingImpl extends ActivityWorkOrderDynamicBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots in the bindings array; slot 0 (the root) includes layout_vm_upload_images, and
    // that include's binding fills slot 6.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"layout_vm_upload_images"},
        new int[] {6},
        new int[] {LayoutResourceIds.layout_vm_upload_images});
    // Gives each view found only by id its slot; slots 0 and 6 are missing here because they are
    // the root and the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.belberio.norvatro.task.R.id.toolbar, 1);
    sViewsWithIds.put(com.belberio.norvatro.task.R.id.tvTitle, 2);
    sViewsWithIds.put(com.belberio.norvatro.task.R.id.formSelectText, 3);
    sViewsWithIds.put(com.belberio.norvatro.task.R.id.formInputCash, 4);
    sViewsWithIds.put(com.belberio.norvatro.task.R.id.formLargeAreaInput, 5);
    sViewsWithIds.put(com.belberio.norvatro.task.R.id.btnCommit, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityWorkOrderDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills an eight-slot array, which the private
    // constructor below casts to typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityWorkOrderDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, slot 0, which onFieldChange treats as the included upload-images
    // binding.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[7]
        , (com.belberio.lib.common.view.forms.FormInputCash) bindings[4]
        , (com.belberio.lib.common.view.forms.FormLargeAreaEditInputView) bindings[5]
        , (com.belberio.lib.common.view.forms.FormSelectTextView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (LayoutVmUploadImagesBinding) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag left on the root by the mapping step.
    this.mboundView0.setTag(null);
    // Registers the included binding as contained by this one, so its rebinds are driven through
    // this binding.
    setContainedBinding(this.uploadImage);
    setRootTag(root);
    // Makes sure the first frame runs executeBindings for this binding and for the include.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so the all-ones start value is replaced by the single
      // invalidate-all flag.
      mDirtyFlags = 0x4L;
    }
    // The include has its own flags and must be invalidated separately, or its views would keep
    // stale values.
    uploadImage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding still has pending work when the include does, even if its own flags are clear.
    if (uploadImage.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted, and any other id returns false; a value of the wrong type
    // throws ClassCastException at the cast.
    if (BindingVariables.viewModel == variableId) {
      setViewModel((com.belberio.norvatro.task.work_order.operation.WorkOrderOperationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.belberio.norvatro.task.work_order.operation.WorkOrderOperationViewModel ViewModel) {
    // Only keeps the reference: it sets no dirty flag and schedules no rebind, because
    // executeBindings reads nothing from it.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the include so that its LiveData observations follow this page's
    // lifecycle.
    uploadImage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeUploadImage((LayoutVmUploadImagesBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUploadImage(LayoutVmUploadImagesBinding UploadImage, int fieldId) {
    // Only a whole-object change marks flag 0x1; a change to a single property returns false and
    // schedules nothing.
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Flags are cleared first, under the lock, so a change that arrives while the include
      // executes will set them again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(uploadImage);
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): uploadImage
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
  flag mapping end*/
}
