/*
 * Gives typed access to the activity_assets_customer_add layout: one public final field per form
 * view, a bindable AddAssetsViewModel slot, and static factories that inflate or bind the layout
 * and return it as this type. The constructor fills the view fields once from the views a subclass
 * passes in. The model is stored by the subclass's setViewModel and read back by getViewModel.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.assets.customer.add.AddAssetsViewModel;

public abstract class ActivityAssetsCustomerAddBinding extends ViewDataBinding {

  // views
  @NonNull
  public final com.belberio.lib.common.view.forms.FormChoiceView assetsType;
  @NonNull
  public final android.widget.Button btnSave;
  @NonNull
  public final com.belberio.lib.common.view.forms.FormChoiceView customerType;
  @NonNull
  public final com.belberio.lib.common.view.forms.FormSelectDateView endTime;
  @NonNull
  public final com.belberio.lib.common.view.forms.FormChoiceView houseStatus;
  @NonNull
  public final com.belberio.lib.common.view.forms.FormChoiceView isSuperOwner;
  @NonNull
  public final com.belberio.lib.common.view.forms.FormSelectDateView joinTime;
  @NonNull
  public final com.belberio.lib.common.view.forms.FormSelectDateView leaveTime;
  @NonNull
  public final com.belberio.lib.common.view.forms.FormChoiceView parkingStatus;
  @NonNull
  public final com.belberio.lib.common.view.forms.FormChoiceView relationType;
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;
  @NonNull
  public final com.belberio.lib.common.view.forms.FormSelectTextView selectAssets;
  @NonNull
  public final com.belberio.lib.common.view.forms.FormSelectTextView selectParking;
  @NonNull
  public final com.belberio.lib.common.view.forms.FormSelectDateView startTime;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  // variables
  @Nullable
  @Bindable
  protected AddAssetsViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observed value slots. Each view
   * argument is stored in the field of the same name.
   */
  public ActivityAssetsCustomerAddBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.belberio.lib.common.view.forms.FormChoiceView assetsType, android.widget.Button btnSave,
      com.belberio.lib.common.view.forms.FormChoiceView customerType,
      com.belberio.lib.common.view.forms.FormSelectDateView endTime,
      com.belberio.lib.common.view.forms.FormChoiceView houseStatus,
      com.belberio.lib.common.view.forms.FormChoiceView isSuperOwner,
      com.belberio.lib.common.view.forms.FormSelectDateView joinTime,
      com.belberio.lib.common.view.forms.FormSelectDateView leaveTime,
      com.belberio.lib.common.view.forms.FormChoiceView parkingStatus,
      com.belberio.lib.common.view.forms.FormChoiceView relationType,
      androidx.core.widget.NestedScrollView scrollView,
      com.belberio.lib.common.view.forms.FormSelectTextView selectAssets,
      com.belberio.lib.common.view.forms.FormSelectTextView selectParking,
      com.belberio.lib.common.view.forms.FormSelectDateView startTime,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetsType = assetsType;
    this.btnSave = btnSave;
    this.customerType = customerType;
    this.endTime = endTime;
    this.houseStatus = houseStatus;
    this.isSuperOwner = isSuperOwner;
    this.joinTime = joinTime;
    this.leaveTime = leaveTime;
    this.parkingStatus = parkingStatus;
    this.relationType = relationType;
    this.scrollView = scrollView;
    this.selectAssets = selectAssets;
    this.selectParking = selectParking;
    this.startTime = startTime;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so any instance is a subclass that decides how storing the model leads to a rebind.
   */
  public abstract void setViewModel(@Nullable AddAssetsViewModel viewModel);

  @Nullable
  public AddAssetsViewModel getViewModel() {
    // Returns null until setViewModel is called with a model, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivityAssetsCustomerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root and attachToRoot act as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssetsCustomerAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the no-parent form below, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssetsCustomerAddBinding bind(@NonNull View view) {
      // Wraps a view already inflated from this layout, using the default component.
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssetsCustomerAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding as this type.
    return ViewDataBinding.<ActivityAssetsCustomerAddBinding>inflateInternal(inflater, LayoutResIds.activity_assets_customer_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAssetsCustomerAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attaching, so the root's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<ActivityAssetsCustomerAddBinding>inflateInternal(inflater, LayoutResIds.activity_assets_customer_add, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAssetsCustomerAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the view by this layout's id and casts it to this type.
    return (ActivityAssetsCustomerAddBinding)bind(component, view, LayoutResIds.activity_assets_customer_add);
  }
}
