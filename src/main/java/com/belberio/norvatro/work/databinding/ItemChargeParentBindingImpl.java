/*
 * Renders a ChargeParent into item_charge_parent: setItem stores the item and raises dirty bit
 * 0x1, and executeBindings writes getName to tvTitle. It also paints the root layout's background
 * in one of two colour resources chosen by getSelected. invalidateAll raises bit 0x2, and either
 * bit produces the same writes. The dirty word is read and cleared under a lock on the binding, so
 * updates from other threads are not lost.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.ColorResIds;

import app.res.ColorRes;

public class ItemChargeParentBindingImpl extends ItemChargeParentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No included layouts and no views mapped by id alone.
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemChargeParentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots from the layout's tags: 0 the root ConstraintLayout, whose background is bound,
    // and 1 tvTitle.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemChargeParentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the lookup tags once the views are stored in fields.
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Ensures the first pass sets a background and title even before an item arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment discards other pending bits; 0x2 alone is enough for a complete rewrite.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the item id is handled; any other id returns false, and a value of another type fails
    // the cast.
    if (BindingVariables.item == variableId) {
      setItem((com.belberio.norvatro.work.tempCharge.model.ChargeParent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.belberio.norvatro.work.tempCharge.model.ChargeParent Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps a pending 0x2 refresh bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.item);
    // View updates, including the background colour, are deferred to executeBindings.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so toggling selected inside the same item shows only after
    // setItem or invalidateAll.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy-and-reset under the lock lets a concurrent setItem raise a new bit for another pass.
      mDirtyFlags = 0;
    }
    java.lang.String itemName = null;
    com.belberio.norvatro.work.tempCharge.model.ChargeParent item = mItem;
    int itemSelectedMboundView0AndroidColorColorRes = 0;
    boolean itemSelected = false;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null item leaves itemName null and itemSelected false, which selects the
            // unselected background.
            if (item != null) {
                // read Item.name
                itemName = item.getName();
                // read Item.selected
                itemSelected = item.getSelected();
            }
        // These branch bits go only into the local copy, never into mDirtyFlags, and do not change
        // which views are written below.
        if((dirtyFlags & 0x3L) != 0) {
            if(itemSelected) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // background color depends on Item.selected
        itemSelectedMboundView0AndroidColorColorRes = getColorFromResource(mboundView0, itemSelected ? ColorRes.selectedBackground : ColorResIds.unselectedBackground);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The resolved colour int is wrapped as a ColorDrawable and set as the background.
        // Example: getSelected true resolves selectedBackground, false resolves
        // unselectedBackground.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemSelectedMboundView0AndroidColorColorRes));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Item
      flag 1 (0x2L): null
      flag 2 (0x4L): Item.selected == false
      flag 3 (0x8L): Item.selected == true
    flag mapping end*/
}
