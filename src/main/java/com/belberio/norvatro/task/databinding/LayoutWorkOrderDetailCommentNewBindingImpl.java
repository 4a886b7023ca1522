/*
 * Concrete binding for the comment section layout. mapBindings fills a seven-slot array: slot 0 is
 * the root card, slots 4 to 6 are plain views, and slots 1 to 3 are roots of included layouts. The
 * constructor wraps each included root in its own binding class through that class's static bind.
 * The model reference is stored but never written to the views, and the dirty mask only keeps the
 * base class's pending and cleared states.
 */
package com.belberio.norvatro.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belberio.norvatro.task.BindingVariables;
import com.belberio.norvatro.task.ViewIds;

public class LayoutWorkOrderDetailCommentNewBindingImpl extends LayoutWorkOrderDetailCommentNewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 3 belong to the included layouts and slots 4 to 6 to the title, add and list
    // views; the casts in the private constructor rely on these numbers.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ViewIds.emptyView, 1);
    sViewsWithIds.put(ViewIds.errorView, 2);
    sViewsWithIds.put(ViewIds.loadMoreView, 3);
    sViewsWithIds.put(ViewIds.commentTitle, 4);
    sViewsWithIds.put(ViewIds.commentAdd, 5);
    sViewsWithIds.put(ViewIds.commentList, 6);
  }

  private long mDirtyFlags = -1L;

  public LayoutWorkOrderDetailCommentNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 7 is the root plus six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutWorkOrderDetailCommentNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. For example, commentAdd reads
    // slot 5 and commentList reads slot 6. An empty included slot yields null instead of a child
    // binding.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , bindings[1] != null ? com.belberio.lib.common.databinding.ImageTextBinding.bind((android.view.View) bindings[1]) : null
        , bindings[2] != null ? com.belberio.lib.common.databinding.ImageText2Binding.bind((android.view.View) bindings[2]) : null
        , bindings[3] != null ? com.belberio.norvatro.task.databinding.LoadingStateBinding.bind((android.view.View) bindings[3]) : null
    );
    // Clears the tag the inflated root carried; setRootTag then stores this binding on the root.
    this.commentCard.setTag(null);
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
    // Reports only this binding's own mask; the three child bindings keep their own pending state.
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
      setViewModel((com.belberio.norvatro.task.work_order.detail.viewModel.WorkOrderDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.belberio.norvatro.task.work_order.detail.viewModel.WorkOrderDetailViewModel ViewModel) {
    // Stores the reference only; no dirty bit is set and no rebind is queued.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the constructor passes 0 local fields.
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is written to any view and the child bindings are not executed here; the pass just
    // clears the mask.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
