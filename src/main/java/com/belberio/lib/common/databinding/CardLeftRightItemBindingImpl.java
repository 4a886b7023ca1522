/*
 * Binds a LeftRightTextCard to a ConstraintLayout row that holds two text views (tvLeft, tvRight)
 * and two image views (ivArrow, ivCopy). Setting the card or invalidating sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes a snapshot of those bits, clears them, and
 * updates only the views whose inputs changed. The card supplies two LiveData<Boolean> values,
 * getStyle2Flag and getStyle3Flag, which are observed in local slots 0 and 1; their changes come
 * back through onFieldChange as bits 0x1 and 0x2. The click listeners for tvLeft and ivCopy are
 * cached and re-pointed at the current card on each rebind.
 */
package com.belberio.lib.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import res.BR;
import app.res.DrawableRes;
import app.res.ResourceIds;

import com.belberio.lib.common.page.card.LeftRightTextCard;
import com.belberio.lib.common.page.card.model.LeftRightTextModel;
import com.belberio.lib.page.model.CardModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CardLeftRightItemBindingImpl extends CardLeftRightItemBinding {

  /**
   * Null because the layout includes no sub-layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The barrier has a resource id but no binding tag, so this table tells mapBindings to place
    // it in bindings slot 5, the last of the six slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.barrier, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private CopyClickListener mVmOnCopyAndroidViewViewOnClickListener;
  /**
   * Both listeners are created lazily in executeBindings and kept for the binding's lifetime, so a
   * rebind only swaps the card they hold.
   */
  private QuestionClickListener mVmOnQuestionAndroidViewViewOnClickListener;

  /**
   * Bit layout: 0x1 means showCopy LiveData changed, 0x2 means showArrow LiveData changed, 0x4
   * means the card was set, 0x8 means full invalidate. Starting at -1 sets every bit, so
   * hasPendingBindings reports true even before the constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public CardLeftRightItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, as the private constructor reads them: 0 root, 1 tvLeft, 2 tvRight, 3 ivArrow, 4
    // ivCopy, 5 barrier.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CardLeftRightItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // 2 is the number of local observable slots, used by the two LiveData registrations in
    // executeBindings.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.Barrier) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
    );
    // Clears each view's tag once the view has been captured from the bindings array.
    this.ivArrow.setTag(null);
    this.ivCopy.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLeft.setTag(null);
    this.tvRight.setTag(null);
    setRootTag(root);
    // Schedules the first full pass; without it the views would stay unbound until a card is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 lies inside every mask used in executeBindings (0xc, 0xd, 0xe), so the next pass
      // rebinds all views. Assigning instead of OR-ing drops other pending bits, which would add
      // nothing.
      mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.vm is handled; any other id changes nothing and returns false.
    if (BR.vm == variableId) {
      setVm((com.belberio.lib.common.page.card.LeftRightTextCard) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.belberio.lib.common.page.card.LeftRightTextCard Vm) {
    // A null card is accepted. The next pass then clears both texts, removes both click listeners
    // and hides both image views, while tvLeft still gets the question icon because emptyTips
    // stays false.
    this.mVm = Vm;
    synchronized (this) {
      // 0x4 lies in masks 0xc, 0xd and 0xe, so a new card refreshes the texts, the drawable, the
      // listeners and both visibilities.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the showCopy LiveData and slot 1 the showArrow LiveData, matching the
    // updateLiveDataRegistration calls. Any other slot returns false, so no rebind follows.
    switch (localFieldId) {
      case 0:
        return onChangeVmShowCopy((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
      case 1:
        return onChangeVmShowArrow((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmShowCopy(
      androidx.lifecycle.LiveData<Boolean> VmShowCopy, int fieldId) {
    // Only a whole-value change (BR._all) marks bit 0x1; returning true tells the caller a rebind
    // is needed.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmShowArrow(
      androidx.lifecycle.LiveData<Boolean> VmShowArrow, int fieldId) {
    // Same rule as for showCopy, but it sets bit 0x2, so only the arrow visibility block reruns.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes the snapshot and clears the bits under the lock, so changes that arrive while views
    // are updated set fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mVm is read once, so every block below works from the same card even if setVm runs
    // meanwhile.
    LeftRightTextCard vm = mVm;
    QuestionClickListener vmOnQuestionAndroidViewViewOnClickListener = null;
    CopyClickListener vmOnCopyAndroidViewViewOnClickListener = null;
    Drawable tvLeftAndroidDrawableEnd = null;
    int vmShowCopyViewVISIBLEViewGONE = 0;
    int vmShowArrowViewVISIBLEViewGONE = 0;
    java.lang.String modelGetItemTitle = null;
    java.lang.String modelGetItemSubTitle = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xc means the card was set or everything was invalidated; the texts, drawable and
      // listeners depend only on the card, not on the LiveData values.
      if ((dirtyFlags & 0xcL) != 0) {
        CardModel<LeftRightTextModel> modelGet = null;
        LeftRightTextModel item = null;
        boolean itemEmptyTips = false;

        if (vm != null) {
          // read vm.model
          modelGet = vm.getModel();
          // read vm::onQuestion
          if (mVmOnQuestionAndroidViewViewOnClickListener == null) {
            mVmOnQuestionAndroidViewViewOnClickListener = new QuestionClickListener();
          }
          // vm is non-null in this branch, so setValue returns the cached listener itself, now
          // holding this card.
          vmOnQuestionAndroidViewViewOnClickListener = mVmOnQuestionAndroidViewViewOnClickListener.setValue(vm);
          // read vm::onCopy
          if (mVmOnCopyAndroidViewViewOnClickListener == null) {
            mVmOnCopyAndroidViewViewOnClickListener = new CopyClickListener();
          }
          vmOnCopyAndroidViewViewOnClickListener = mVmOnCopyAndroidViewViewOnClickListener.setValue(vm);
        }


        // read vm.model.item
        item = (modelGet != null) ? modelGet.getItem() : null;

        // A missing model or item leaves title and subtitle null, which clears both text views,
        // and leaves itemEmptyTips false.
        if (item != null) {
          // read vm.model.item.title
          modelGetItemTitle = item.getTitle();
          // read vm.model.item.subTitle
          modelGetItemSubTitle = item.getSubTitle();
          // read vm.model.item.emptyTips()
          itemEmptyTips = item.emptyTips();
        }
        // This check repeats the outer one. Bits 0x10 and 0x20 only record the emptyTips branch
        // and are not read later. The drawable below is null when emptyTips is true and the
        // question icon otherwise, so a null item still shows the icon.
        if ((dirtyFlags & 0xcL) != 0) {
          if (itemEmptyTips) {
            dirtyFlags |= 0x20L;
          } else {
            dirtyFlags |= 0x10L;
          }
        }
        // read vm.model.item.emptyTips() ? null : question icon
        tvLeftAndroidDrawableEnd = itemEmptyTips ? null : AppCompatResources.getDrawable(tvLeft.getContext(), DrawableRes.icQuestion);
      }
      // 0xd means the showCopy LiveData changed, the card was set, or everything was invalidated.
      if ((dirtyFlags & 0xdL) != 0) {
        LiveData<java.lang.Boolean> vmShowCopy = null;
        if (vm != null) {
          // read vm.showCopy
          vmShowCopy = vm.getStyle2Flag();
        }
        // Registers the LiveData in slot 0 and replaces any earlier registration, so after a card
        // swap the old card's flag is no longer observed; null drops the registration.
        updateLiveDataRegistration(0, vmShowCopy);

        // read vm.showCopy.getValue()
        boolean vmShowCopyGet = ViewDataBinding.safeUnbox(vmShowCopy != null ? vmShowCopy.getValue() : null);
        // safeUnbox turns a null LiveData or a null value into false, so ivCopy stays GONE until
        // the flag holds true. Bits 0x100 and 0x200 only record the branch taken.
        if ((dirtyFlags & 0xdL) != 0) {
          if (vmShowCopyGet) {
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x100L;
          }
        }
        // read vm.showCopy.getValue() ? View.VISIBLE : View.GONE
        vmShowCopyViewVISIBLEViewGONE = vmShowCopyGet ? View.VISIBLE : View.GONE;
      }
      // 0xe means the showArrow LiveData changed, the card was set, or everything was invalidated;
      // registration in slot 1 follows the same rules as slot 0.
      if ((dirtyFlags & 0xeL) != 0) {
        LiveData<java.lang.Boolean> vmShowArrow = null;
        if (vm != null) {
          // read vm.showArrow
          vmShowArrow = vm.getStyle3Flag();
        }
        updateLiveDataRegistration(1, vmShowArrow);

        // read vm.showArrow.getValue()
        boolean vmShowArrowGet = ViewDataBinding.safeUnbox(vmShowArrow != null ? vmShowArrow.getValue() : null);
        if ((dirtyFlags & 0xeL) != 0) {
          if (vmShowArrowGet) {
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          }
        }
        // read vm.showArrow.getValue() ? View.VISIBLE : View.GONE
        vmShowArrowViewVISIBLEViewGONE = vmShowArrowGet ? View.VISIBLE : View.GONE;
      }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {
      // api target 1

      this.ivArrow.setVisibility(vmShowArrowViewVISIBLEViewGONE);
    }
    // Example: if only the showCopy flag emits, dirtyFlags is 0x1, so the arrow block and this
    // block are skipped and only ivCopy's visibility is updated.
    if ((dirtyFlags & 0xcL) != 0) {
      // api target 1

      this.ivCopy.setOnClickListener(vmOnCopyAndroidViewViewOnClickListener);
      TextViewBindingAdapter.setDrawableEnd(this.tvLeft, tvLeftAndroidDrawableEnd);
      // A tvLeft click calls copyLabel on the card and an ivCopy click calls copyContent; with a
      // null card both listeners are set to null.
      this.tvLeft.setOnClickListener(vmOnQuestionAndroidViewViewOnClickListener);
      TextViewBindingAdapter.setText(this.tvLeft, modelGetItemTitle);
      TextViewBindingAdapter.setText(this.tvRight, modelGetItemSubTitle);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // api target 1

      this.ivCopy.setVisibility(vmShowCopyViewVISIBLEViewGONE);
    }
  }
  // Listener Stub Implementations

  public static class QuestionClickListener implements android.view.View.OnClickListener {
    /**
     * The held card is replaced on every rebind and read when the click happens, so the click acts
     * on the card bound last.
     */
    public com.belberio.lib.common.page.card.LeftRightTextCard value;
    public QuestionClickListener setValue(com.belberio.lib.common.page.card.LeftRightTextCard value) {
        this.value = value;
        // Returning null for a null card lets the result go straight to setOnClickListener, which
        // then clears the listener.
        return value == null ? null : this;
    }
    @Override
    @SensorsDataInstrumented
    public void onClick(View arg0) {
        // Calls copyLabel on the card, then reports the click to the SensorsData auto-tracking
        // helper.
        this.value.copyLabel(arg0);
SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
}
  }
  public static class CopyClickListener implements android.view.View.OnClickListener {
    public com.belberio.lib.common.page.card.LeftRightTextCard value;
    public CopyClickListener setValue(com.belberio.lib.common.page.card.LeftRightTextCard value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    @SensorsDataInstrumented
    public void onClick(View arg0) {
        // Calls copyContent on the card, then reports the click for tracking.
        this.value.copyContent(arg0);
SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
}
  }
}
