/*
 * Concrete binding for the task choice location layout. It finds the layout's views and holds a
 * CreateWorkOrderViewModel, but writes nothing from the model to the views. The static table maps
 * three view ids to slots 1 to 3 of the array that mapBindings fills, and slot 0 holds the root
 * ConstraintLayout. The dirty mask only keeps the base class protocol: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.belberio.norvatro.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belberio.norvatro.task.BindingVariables;
import com.belberio.norvatro.task.ViewIds;

public class LayoutTaskChoiceLocationBindingImpl extends LayoutTaskChoiceLocationBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must match the casts in the private constructor; for example, text_content goes
    // to slot 2, which becomes the textContent argument.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ViewIds.text_title, 1);
    sViewsWithIds.put(ViewIds.text_content, 2);
    sViewsWithIds.put(ViewIds.btn_switch, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutTaskChoiceLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 4 is the root plus the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutTaskChoiceLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order (button, content, title), not slot order, so
    // they read slots 3, 2 and 1.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the inflated root carried; setRootTag then stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // After this the mask is 0x2, so hasPendingBindings reports true until the scheduled pass
      // runs.
      mDirtyFlags = 0x2L;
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
      setViewModel((com.belberio.norvatro.task.work_order.create.model.CreateWorkOrderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.belberio.norvatro.task.work_order.create.model.CreateWorkOrderViewModel ViewModel) {
    // Only stores the reference. No dirty bit is raised and no rebind is requested, because
    // executeBindings writes nothing from the model.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // With nothing to write, a pass only marks the binding as up to date.
      mDirtyFlags = 0;
    }
  }
}
