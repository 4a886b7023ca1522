/*
 * Concrete binding for the arrears-detail row. The constructor maps the seven tagged views into
 * the base fields and marks everything dirty, so the first rebind fills every view. setItem sets a
 * dirty bit and requests a rebind. executeBindings then reads the bill's period name, amount,
 * selected flag and type once, and writes text, visibility and arrow rotation in a single pass.
 * The dirty-flag word is shared by the setters and executeBindings and is only changed under the
 * object lock.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsBill;
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsDetailViewModel;

public class ItemArresrsDetailBindingImpl extends ItemArresrsDetailBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemArresrsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view and fills a 7-slot array indexed by each view's binding tag;
    // this layout has no includes and no views found by id alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemArresrsDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed, so only setter calls lead to rebinds. Array
    // slots: 0 root, 1 tvYear, 2 clHeadView, 3 tvDate, 4 ctvArrearsAmountAll, 5 ivArrow, 6
    // recyclerView.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the binding tags that mapBindings used to locate each view, so the views' tags are
    // free again.
    this.clHeadView.setTag(null);
    this.ctvArrearsAmountAll.setTag(null);
    this.ivArrow.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.tvDate.setTag(null);
    this.tvYear.setTag(null);
    // Tags the root with this binding, so a later lookup on the same view returns this instance
    // instead of building a new one.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags instead of ORing them in: 0x4 alone matches the 0x5 mask in
      // executeBindings, so every bound view is rewritten.
      mDirtyFlags = 0x4L;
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
    // An unknown id returns false so the caller can tell that this layout has no such variable; a
    // value of the wrong type fails at the cast with ClassCastException.
    if (BindingVariables.item == variableId) {
      setItem((ArrearsBill) variable);
    }
    else if (BindingVariables.vm == variableId) {
      setVm((ArrearsDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable ArrearsBill Item) {
    this.mItem = Item;
    synchronized(this) {
      // The lock pairs with the read-and-clear in executeBindings; without it, a bit set between
      // the read and the clear could be lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.item);
    // This only schedules work, so the views still show the old bill until executeBindings runs.
    super.requestRebind();
  }
  public void setVm(@Nullable ArrearsDetailViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear in one step, so a setter that runs during this pass marks a new rebind
      // instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemPeriodName = null;
    boolean isItemSelected = false;
    int itemType = 0;
    java.lang.String itemFormattedAmount = null;
    float androidxDatabindingViewDataBindingSafeUnboxIsItemSelectedF0F180 = 0f;
    int isItemSelectedVisibleGone = 0;
    boolean isItemTypeMONTH = false;
    boolean isItemTypeYEAR = false;
    int isItemTypeMONTHVisibleGone = 0;
    int isItemTypeYEARVisibleGone = 0;
    com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsBill item = mItem;

    // A null item keeps the defaults: empty text, the list GONE, the arrow at 180 degrees, and
    // both clHeadView and tvYear GONE.
    if ((dirtyFlags & 0x5L) != 0) {



        if (item != null) {
          // read item.periodName
          itemPeriodName = item.getPeriodName();
          // read item.selected
          isItemSelected = item.isSelected();
          // read item.type
          itemType = item.getType();
          // read item.formattedAmount
          itemFormattedAmount = item.getFormattedAmount();
        }
        if ((dirtyFlags & 0x5L) != 0) {
          if(isItemSelected) {
                dirtyFlags |= 0x440L;
            }
            else {
                dirtyFlags |= 0x220L;
            }
        }

        // an unselected item hides its bill list and turns the arrow around
        androidxDatabindingViewDataBindingSafeUnboxIsItemSelectedF0F180 = androidx.databinding.ViewDataBinding.safeUnbox(isItemSelected) ? (float) 0.0f : (float) 180.0f;
        isItemSelectedVisibleGone = androidx.databinding.ViewDataBinding.safeUnbox(isItemSelected) ? android.view.View.VISIBLE : android.view.View.GONE;

        // Example: type 1 shows clHeadView and hides tvYear, type 2 shows tvYear and hides
        // clHeadView, and any other value such as 0 hides both.
        isItemTypeMONTH = (itemType == 2);
        isItemTypeYEAR = (itemType == 1);
        if ((dirtyFlags & 0x5L) != 0) {
          if(isItemTypeMONTH) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
          if(isItemTypeYEAR) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }


        isItemTypeMONTHVisibleGone = (isItemTypeMONTH) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        isItemTypeYEARVisibleGone = (isItemTypeYEAR) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.clHeadView.setVisibility(isItemTypeYEARVisibleGone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvArrearsAmountAll, itemFormattedAmount);
      this.recyclerView.setVisibility(isItemSelectedVisibleGone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemPeriodName);
      // tvDate and tvYear get the same period name; tvYear's visibility alone decides whether the
      // second copy shows.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, itemPeriodName);
      this.tvYear.setVisibility(isItemTypeMONTHVisibleGone);
      // View.setRotation exists only from API 11, so on older builds the arrow keeps its layout
      // rotation.
      if (getBuildSdkInt() >= 11) {

          this.ivArrow.setRotation(androidxDatabindingViewDataBindingSafeUnboxIsItemSelectedF0F180);
      }
    }
  }
  // dirty flag bits: 0x1 item, 0x4 rebind all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
