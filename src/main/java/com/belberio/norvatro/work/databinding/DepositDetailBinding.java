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

/** Binding of layout/deposit_detail: the views the screen reads by id. */
public abstract class DepositDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDepositName;

  @NonNull
  public final android.widget.TextView tvDepositAmount;

  @NonNull
  public final android.widget.TextView tvDepositTime;

  public DepositDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDepositName,
      android.widget.TextView tvDepositAmount,
      android.widget.TextView tvDepositTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDepositName = tvDepositName;
    this.tvDepositAmount = tvDepositAmount;
    this.tvDepositTime = tvDepositTime;
  }

  @NonNull
  public static DepositDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DepositDetailBinding>inflateInternal(inflater, LayoutResIds.deposit_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DepositDetailBinding>inflateInternal(inflater, LayoutResIds.deposit_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DepositDetailBinding bind(@NonNull View view) {
    return (DepositDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutResIds.deposit_detail);
  }
}
