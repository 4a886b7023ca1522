/*
 * Concrete row binding that shows an item's type-filter name as the radio button's text. setItem
 * and invalidateAll set bits in a dirty mask and request a rebind. executeBindings later takes and
 * clears that mask under the lock, and pushes the text only when a relevant bit is set. No live
 * fields are observed, so onFieldChange never reports a change.
 */
package com.norvatro.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belberio.lib.common.service.bean.FilterMessageListBeanItem;
import com.norvatro.message.BrIds;

public class ItemTodoMessageBindingImpl extends ItemTodoMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 1 means the item changed and bit 2 means a full redraw; the value starts as all ones until
   * the constructor's invalidateAll narrows it to 2.
   */
  private long mDirtyFlags = -1L;

  public ItemTodoMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two view slots: index 0 holds the root layout and index 1 holds the radio button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemTodoMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (RadioButton) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rbMessage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the item variable is accepted; any other id returns false so the caller can tell it was
    // not handled.
    if (BrIds.item == variableId) {
      setItem((FilterMessageListBeanItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable FilterMessageListBeanItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BrIds.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing inside the lock means a change that arrives during this pass sets a
      // fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String item2TypeFilterName = null;
    FilterMessageListBeanItem item = mItem;

    // Mask 3 covers the item bit and the full-redraw bit; after construction the mask is 2, so the
    // text is set even before any item is given.
    if ((dirtyFlags & 3L) != 0) {



        if (item != null) {
          // read item.typeFilterName
          item2TypeFilterName = item.getTypeFilterName();
        }
    }
    // batch finished
    if ((dirtyFlags & 3L) != 0) {

      // A null item leaves the name null, so the button text is cleared rather than still showing
      // an earlier value.
      TextViewBindingAdapter.setText(this.rbMessage, item2TypeFilterName);
    }
  }
}
