/*
 * Locates the row's views by their ids and fills the name and mobile texts from the bound
 * user-info item when bindings run. setItem sets a dirty bit and requests a rebind;
 * executeBindings clears the bits under a lock and writes both texts only when an item is present.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Finds the views of layout/item_contact_month_card_sheet_layout by id; the item's texts are set on its views. */
public class ItemContactMonthCardSheetLayoutBindingImpl extends ItemContactMonthCardSheetLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array, tvName to 1 and tvMobile to 2, so
    // mapBindings can find them by plain id. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.tvName, 1);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.tvMobile, 2);
  }

  private final android.widget.LinearLayout mboundView0;
  // dirty flags: 0x1L a variable, 0x2L full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Three slots: the root plus the two views listed in sViewsWithIds.
   */
  public ItemContactMonthCardSheetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemContactMonthCardSheetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root's tag is cleared; the two text views are found by id, so no binding tag on
    // them is reset here.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the flags to exactly 0x2, so the next pass rewrites both texts in full.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Any set bit, including the initial all-ones value, counts as a pending binding.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Accepts only the item variable id and returns false for any other id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.belberio.norvatro.work.BindingVariables.item == variableId) {
      setItem((com.belberio.norvatro.work.parkingMonthlyCard.model.UserInfoItem) variable);
      return true;
    }
    return false;
  }

  /**
   * The dirty bit is set before the rebind request, so the scheduled pass sees the change.
   */
  @Override
  public void setItem(@Nullable com.belberio.norvatro.work.parkingMonthlyCard.model.UserInfoItem item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.belberio.norvatro.work.BindingVariables.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * When the item is null, both texts keep their previous values instead of being cleared. For
   * example, setItem(null) after a bound user leaves that user's name and mobile on screen.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belberio.norvatro.work.parkingMonthlyCard.model.UserInfoItem item = mItem;
    if ((dirtyFlags & 0x3L) != 0 && item != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item.getUserName());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, item.getMobile());
    }
  }
}
