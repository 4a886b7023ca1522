/*
 * Declares the eight views of layout/activity_temp_charge that screen code reaches directly, from
 * the back icon to the 去收款 button. It also holds two variables, a TempChargeViewModel and a
 * CommunityViewModel, whose setters are left to ActivityTempChargeBindingImpl. The constructor
 * only stores the views it is given. The static inflate and bind methods go through
 * ViewDataBinding with the default component and this layout's id, and the result is cast to this
 * type; the getters return the last value set, or null before that.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belberio.norvatro.work.LayoutResIds;

/** Binding of layout/activity_temp_charge: the views the screen reads by id and the variables it holds. */
public abstract class ActivityTempChargeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final com.belberio.lib.common.view.forms.FormChoiceView chargeType;

  @NonNull
  public final com.belberio.lib.common.view.forms.FormChoiceView relevantAsset;

  @NonNull
  public final com.belberio.lib.common.view.forms.FormSelectTextView selectAsset;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so code can show
   * or hide the empty state as one unit.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group emptyGroup;

  @NonNull
  public final com.belberio.lib.common.view.forms.FormLargeAreaEditInputView inputRemark;

  @NonNull
  public final android.widget.Button btnGoReceipt;

  /**
   * The two variables are independent: either may be null while the other is set, and the
   * subclass's rebinding checks each for null separately.
   */
  @Bindable
  protected com.belberio.norvatro.work.tempCharge.viewModel.TempChargeViewModel mViewModel;

  @Bindable
  protected com.belberio.norvatro.work.tempCharge.viewModel.CommunityViewModel mCommunityViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 4, one slot for
   * each LiveData it observes.
   */
  public ActivityTempChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      com.belberio.lib.common.view.forms.FormChoiceView chargeType,
      com.belberio.lib.common.view.forms.FormChoiceView relevantAsset,
      com.belberio.lib.common.view.forms.FormSelectTextView selectAsset,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.constraintlayout.widget.Group emptyGroup,
      com.belberio.lib.common.view.forms.FormLargeAreaEditInputView inputRemark,
      android.widget.Button btnGoReceipt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.chargeType = chargeType;
    this.relevantAsset = relevantAsset;
    this.selectAsset = selectAsset;
    this.recyclerView = recyclerView;
    this.emptyGroup = emptyGroup;
    this.inputRemark = inputRemark;
    this.btnGoReceipt = btnGoReceipt;
  }

  public abstract void setViewModel(@Nullable com.belberio.norvatro.work.tempCharge.viewModel.TempChargeViewModel viewModel);

  @Nullable
  public com.belberio.norvatro.work.tempCharge.viewModel.TempChargeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass's implementation marks the same dirty bit as setViewModel, so setting either
   * variable triggers the same rebind work.
   */
  public abstract void setCommunityViewModel(@Nullable com.belberio.norvatro.work.tempCharge.viewModel.CommunityViewModel communityViewModel);

  @Nullable
  public com.belberio.norvatro.work.tempCharge.viewModel.CommunityViewModel getCommunityViewModel() {
    return mCommunityViewModel;
  }

  @NonNull
  public static ActivityTempChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, and the binding returned still
    // wraps the layout's own views.
    return ViewDataBinding.<ActivityTempChargeBinding>inflateInternal(inflater, LayoutResIds.activityTempCharge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTempChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityTempChargeBinding>inflateInternal(inflater, LayoutResIds.activityTempCharge, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTempChargeBinding bind(@NonNull View view) {
    return (ActivityTempChargeBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutResIds.activityTempCharge);
  }
}
