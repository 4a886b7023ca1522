/*
 * Declares the seven views and the MeterReadCard viewModel of the meter-reading row, plus static
 * factories that inflate or bind the itemMeterRead layout. Calls without a component use
 * DataBindingUtil's default component and go through the deprecated overloads to inflateInternal
 * or bind with the layout id. setViewModel is left abstract; the subclass keeps the card in
 * mViewModel, observes its LiveData values and wires the read button's click to the card.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.meterRead.MeterReadCard;

public abstract class ItemMeterReadBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMeterRead;

  @NonNull
  public final ConstraintLayout clReadStatus;

  @NonNull
  public final TextView tvMeterId;

  @NonNull
  public final TextView tvMeterName;

  @NonNull
  public final TextView tvMeterPosition;

  @NonNull
  public final TextView tvMeterReadStatus;

  @NonNull
  public final TextView tvMeterType;

  /**
   * Read by getViewModel and written by the subclass setter before it requests a rebind.
   */
  @Bindable
  protected MeterReadCard mViewModel;

  public ItemMeterReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMeterRead, ConstraintLayout clReadStatus, TextView tvMeterId, TextView tvMeterName,
      TextView tvMeterPosition, TextView tvMeterReadStatus, TextView tvMeterType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMeterRead = btnMeterRead;
    this.clReadStatus = clReadStatus;
    this.tvMeterId = tvMeterId;
    this.tvMeterName = tvMeterName;
    this.tvMeterPosition = tvMeterPosition;
    this.tvMeterReadStatus = tvMeterReadStatus;
    this.tvMeterType = tvMeterType;
  }

  public abstract void setViewModel(@Nullable MeterReadCard viewModel);

  @Nullable
  public MeterReadCard getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMeterReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeterReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMeterReadBinding>inflateInternal(inflater, LayoutResIds.itemMeterRead, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeterReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeterReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the row's root to a container itself.
    return ViewDataBinding.<ItemMeterReadBinding>inflateInternal(inflater, LayoutResIds.itemMeterRead, null, false, component);
  }

  @NonNull
  public static ItemMeterReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeterReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the base class builds for the view; the result is
    // cast to this type.
    return (ItemMeterReadBinding)bind(component, view, LayoutResIds.itemMeterRead);
  }
}
