/*
 * Binds a TitleGroupModel to a title TextView and an action TextView under a ConstraintLayout
 * root. setViewModel and invalidateAll set dirty bits and request a rebind. executeBindings then
 * reads the title, the action and hasAction() from the model in one pass and writes all three view
 * properties together. The action view shows the action's label and is VISIBLE only when
 * hasAction() is true. No observables are registered, so model changes show only after the model
 * is set again or everything is invalidated.
 */
package com.belberio.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.BR;

public class CardTitleGroupBindingImpl extends CardTitleGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * 0x1 means the model was set and 0x2 means full invalidate; -1 keeps hasPendingBindings true
   * until the first pass.
   */
  private long mDirtyFlags = -1L;

  public CardTitleGroupBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root, 1 is textTitle and 2 is textAction.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CardTitleGroupBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Zero local observable slots, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textAction.setTag(null);
    this.textTitle.setTag(null);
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
    // Only BR.viewModel is handled; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((com.belberio.lib.common.page.card.TitleGroupModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.belberio.lib.common.page.card.TitleGroupModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // 0x1 falls within mask 0x3, so every set rewrites all three view properties.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Takes the snapshot and clears the bits under the lock, so a change during the pass is kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belberio.lib.common.page.card.TitleGroupModel viewModel = mViewModel;
    java.lang.String viewModelActionLabel = null;
    com.belberio.lib.common.page.card.ActionModel viewModelAction = null;
    boolean viewModelHasAction = false;
    int viewModelHasActionViewVISIBLEViewGONE = 0;
    java.lang.String viewModelTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves the title and label null and hasAction false, so both texts are
        // cleared and textAction is GONE.
        if (viewModel != null) {
          // read viewModel.action
          viewModelAction = viewModel.getAction();
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
          // read viewModel.hasAction()
          viewModelHasAction = viewModel.hasAction();
        }
        // Bits 0x4 and 0x8 only record which hasAction branch was taken and are not read later.
        if ((dirtyFlags & 0x3L) != 0) {
          if (viewModelHasAction) {
            dirtyFlags |= 0x8L;
          } else {
            dirtyFlags |= 0x4L;
          }
        }
        // read viewModel.hasAction() ? View.VISIBLE : View.GONE
        viewModelHasActionViewVISIBLEViewGONE = viewModelHasAction ? android.view.View.VISIBLE : android.view.View.GONE;

        // The label is taken from getAction() whether or not hasAction() is true, so a hidden
        // action view can still hold text; a null action gives a null label.
        if (viewModelAction != null) {
          // read viewModel.action.label
          viewModelActionLabel = viewModelAction.getLabel();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAction, viewModelActionLabel);
      // GONE rather than INVISIBLE, so a missing action takes no space in the layout.
      this.textAction.setVisibility(viewModelHasActionViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitle);
    }
  }

}
