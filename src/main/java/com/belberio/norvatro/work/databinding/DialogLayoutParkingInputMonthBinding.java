/*
 * Declares the view fields and the view-model variable for the parking month-input dialog layout,
 * and offers static ways to create a binding from it. The inflate and bind overloads all funnel
 * into ViewDataBinding's inflateInternal or bind with the same layout resource, filling in the
 * default binding component when none is given. The concrete subclass hands the located views to
 * the constructor and implements setVm.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.R;
import com.belberio.norvatro.work.parkingCharge.viewModel.ParkingChargeViewModel;

public abstract class DialogLayoutParkingInputMonthBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clInputMonth;

  @NonNull
  public final EditText etCustomAmount;

  @NonNull
  public final TextView tvCustomTitle;

  @NonNull
  public final TextView tvInputTotal;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Holds the last view model passed to setVm; getVm returns it as is, and it stays null until one
   * is set.
   */
  @Bindable
  protected ParkingChargeViewModel mVm;

  public DialogLayoutParkingInputMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, ConstraintLayout clInputMonth,
      EditText etCustomAmount, TextView tvCustomTitle, TextView tvInputTotal, TextView tvTips,
      TextView tvTitle, TextView tvUnit) {
    // The local field count tells the base class how many observable values the subclass tracks;
    // the views arrive already located by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clInputMonth = clInputMonth;
    this.etCustomAmount = etCustomAmount;
    this.tvCustomTitle = tvCustomTitle;
    this.tvInputTotal = tvInputTotal;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  public abstract void setVm(@Nullable ParkingChargeViewModel vm);

  @Nullable
  public ParkingChargeViewModel getVm() {
    return mVm;
  }

  @Deprecated
  @NonNull
  public static DialogLayoutParkingInputMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<DialogLayoutParkingInputMonthBinding>inflateInternal(inflater, R.layout.dialog_layout_parking_input_month, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutParkingInputMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLayoutParkingInputMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutParkingInputMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static DialogLayoutParkingInputMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutParkingInputMonthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout; the layout id tells the data binding library
    // which binding class to build.
    return (DialogLayoutParkingInputMonthBinding)bind(component, view, R.layout.dialog_layout_parking_input_month);
  }
}
