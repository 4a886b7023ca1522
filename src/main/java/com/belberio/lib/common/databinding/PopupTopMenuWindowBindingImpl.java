/*
 * Binds a TopMenuViewModel to the two buttons of the top-menu popup window. The view model's
 * selected collection is observed through slot 0 and enables btnNegative only while it has items.
 * The bit flags of the view model's param show or hide each button, and two cached click listeners
 * send clicks to the view model. Dirty bits are 0x1 for a selection change, 0x2 for a new view
 * model and 0x4 for a full invalidation, and executeBindings refreshes only what those bits cover.
 */
package com.belberio.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.filter.topMenu.ObservableTopMenu;
import com.belberio.lib.common.filter.topMenu.TopMenuBuilder;
import com.belberio.lib.common.filter.topMenu.TopMenuModel;
import com.belberio.lib.common.filter.topMenu.TopMenuViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.res.BindingVariableIds;
import app.res.ResourceIds;

public class PopupTopMenuWindowBindingImpl extends PopupTopMenuWindowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Container and view carry only ids, so they take slots 3 and 4 after the tagged root and
    // buttons.
    sViewsWithIds.put(ResourceIds.container, 3);
    sViewsWithIds.put(ResourceIds.view, 4);
  }

  // listeners
  @Nullable
  private NegativeClickListener mViewModelOnNegativeAndroidViewViewOnClickListener;

  /**
   * Both listeners are created once and then only have their target swapped.
   */
  @Nullable
  private PositiveClickListener mViewModelOnPositiveAndroidViewViewOnClickListener;

  public PopupTopMenuWindowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: root 0, negative button 1, positive button 2, container 3, view 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PopupTopMenuWindowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single observable slot, the selected collection.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.belberio.lib.common.filter.topMenu.menus.TopMenuLayout) bindings[3]
        , (android.view.View) bindings[4]
        );
    // Clears the tags used to find these views.
    this.btnNegative.setTag(null);
    this.btnPositive.setTag(null);
    this.clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x4 is in both masks in executeBindings, so everything is refreshed.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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

  /**
   * Returns false for ids other than viewModel.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BindingVariableIds.viewModel == variableId) {
      setViewModel((TopMenuViewModel)variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x2 re-reads the selection, the param flags and the listeners.
   */
  @Override
  public void setViewModel(@Nullable TopMenuViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariableIds.viewModel);
    super.requestRebind();
  }

  /**
   * Only slot 0 exists, registered in executeBindings.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelected((ObservableTopMenu<java.util.Collection<TopMenuModel>>) object, fieldId);
    }
    return false;
  }

  /**
   * Only a change reported for all properties sets 0x1 and asks for a rebind.
   */
  private boolean onChangeViewModelSelected(
      ObservableTopMenu<java.util.Collection<TopMenuModel>> ViewModelSelected, int fieldId) {
    if (fieldId == BindingVariableIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Derives every value first and writes views last, each under its own mask.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelSelectedGetEmpty = false;
    PopupTopMenuWindowBindingImpl.NegativeClickListener viewModelGetEventTopMenuMenuViewAndr = null;
    ObservableField<java.util.Collection<TopMenuModel>> viewModelSelected = null;
    int androidVisibilityViewModelParamHasFlags1b2Equals88View0 = 0;
    PopupTopMenuWindowBindingImpl.PositiveClickListener viewModelGetEventTopMenuMenuViewAndr2 = null;
    int androidVisibilityViewModelParamHasFlags1b1Equals18View0 = 0;
    java.util.Collection<TopMenuModel> viewModelSelectedGet = null;
    TopMenuBuilder viewModelParam = null;
    TopMenuViewModel viewModel = mViewModel;
    int viewModelParamFlags = 0;
    boolean viewModelParamHasFlags1b2 = false;
    boolean viewModelParamHasFlags1b1 = false;

    // 0x7 covers all three bits, so a selection change alone still re-reads the selection and its
    // size.
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.selected
        viewModelSelected = viewModel.getItems();
      }
      // Observes the current view model's field; with no view model it passes null.
      updateRegistration(0, viewModelSelected);

      if (viewModelSelected != null) {
        // read viewModel.selected.get()
        viewModelSelectedGet = viewModelSelected.get();
      }

      // read viewModel.selected.get().size() > 0
      viewModelSelectedGetEmpty = viewModelSelectedGet != null && viewModelSelectedGet.size() > 0;

      // 0x6 leaves out the selection bit, so listeners and visibility are rebuilt only for a new
      // view model or a full invalidation.
      if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          viewModelGetEventTopMenuMenuViewAndr = mViewModelOnNegativeAndroidViewViewOnClickListener;
          if (viewModelGetEventTopMenuMenuViewAndr == null) {
            viewModelGetEventTopMenuMenuViewAndr = new NegativeClickListener();
            mViewModelOnNegativeAndroidViewViewOnClickListener = viewModelGetEventTopMenuMenuViewAndr;
          }
          // Returns the listener itself, because viewModel is non-null here.
          viewModelGetEventTopMenuMenuViewAndr = viewModelGetEventTopMenuMenuViewAndr.setValue(viewModel);

          viewModelGetEventTopMenuMenuViewAndr2 = mViewModelOnPositiveAndroidViewViewOnClickListener;
          if (viewModelGetEventTopMenuMenuViewAndr2 == null) {
            viewModelGetEventTopMenuMenuViewAndr2 = new PositiveClickListener();
            mViewModelOnPositiveAndroidViewViewOnClickListener = viewModelGetEventTopMenuMenuViewAndr2;
          }
          viewModelGetEventTopMenuMenuViewAndr2 = viewModelGetEventTopMenuMenuViewAndr2.setValue(viewModel);
          // A null param leaves the flags at 0, which hides both buttons.
          viewModelParam = viewModel.getParam();
        }
        if (viewModelParam != null) {
          viewModelParamFlags = viewModelParam.getFlags();
        }
        // bit 1 shows the positive button, bit 2 the negative one
        viewModelParamHasFlags1b2 = (viewModelParamFlags & 2) == 2;
        viewModelParamHasFlags1b1 = (viewModelParamFlags & 1) == 1;
        // Bits 0x8 to 0x40 record the chosen branches in the local copy only.
        if((dirtyFlags & 0x6L) != 0) {
          if(viewModelParamHasFlags1b1) {
            dirtyFlags |= 0x40L;
          }
          else {
            dirtyFlags |= 0x20L;
          }
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(viewModelParamHasFlags1b2) {
            dirtyFlags |= 0x10L;
          }
          else {
            dirtyFlags |= 0x8L;
          }
        }


        // Example: flags 1 show btnPositive and hide btnNegative; flags 3 show both.
        androidVisibilityViewModelParamHasFlags1b2Equals88View0 = ((viewModelParamHasFlags1b2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        androidVisibilityViewModelParamHasFlags1b1Equals18View0 = ((viewModelParamHasFlags1b1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Enabled only for a non-null collection with at least one item; a missing view model, field
      // or collection disables it.
      this.btnNegative.setEnabled(viewModelSelectedGetEmpty);
    }
    // With no view model both listeners stay null, so clicks are cleared.
    if ((dirtyFlags & 0x6L) != 0) {

      this.btnNegative.setOnClickListener(viewModelGetEventTopMenuMenuViewAndr);
      this.btnNegative.setVisibility(androidVisibilityViewModelParamHasFlags1b2Equals88View0);
      this.btnPositive.setOnClickListener(viewModelGetEventTopMenuMenuViewAndr2);
      this.btnPositive.setVisibility(androidVisibilityViewModelParamHasFlags1b1Equals18View0);
    }
  }
  // callback impls
  public static class NegativeClickListener implements android.view.View.OnClickListener {
    /**
     * Set by executeBindings before the listener is attached.
     */
    public com.belberio.lib.common.filter.topMenu.TopMenuViewModel value;
    /**
     * Forwards to the view model, then the analytics helper records the click.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View arg0) {
      value.onConfirmClick(arg0);
      SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
    /**
     * Null in, null out, so the caller's setOnClickListener clears the listener.
     */
    public NegativeClickListener setValue(TopMenuViewModel value) {
      this.value = value;
      return this.value == null ? null : this;
    }
  }

  public static class PositiveClickListener implements android.view.View.OnClickListener {
    public com.belberio.lib.common.filter.topMenu.TopMenuViewModel value;
    /**
     * Same pattern as the negative listener, but calls onSelectionConfirm.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View arg0) {
      value.onSelectionConfirm(arg0);
      SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
    /**
     * Returns null for a null target, clearing the button's listener.
     */
    public PositiveClickListener setValue(TopMenuViewModel value) {
      this.value = value;
      return this.value == null ? null : this;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
