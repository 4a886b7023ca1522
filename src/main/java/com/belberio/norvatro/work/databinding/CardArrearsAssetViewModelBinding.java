/*
 * Declares the abstract binding type for the arrears asset card layout: it holds five view
 * references and the bound ArrearsAssetCardViewModel, and the concrete subclass supplies both.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * LayoutResIds.cardArrearsAssetViewModel. Where the caller passes no component, DataBindingUtil's
 * default component is used.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsAssetCardViewModel;

public abstract class CardArrearsAssetViewModelBinding extends ViewDataBinding {
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvRemark;

  /**
   * This is written only through the subclass's setViewModel, and getViewModel returns null until
   * that call.
   */
  @Bindable
  protected ArrearsAssetCardViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the concrete class
   * passes 4, one for each LiveData it watches.
   */
  public CardArrearsAssetViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicator, TextView textView46, TextView textView61, TextView tvAssetName,
      TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.textView46 = textView46;
    this.textView61 = textView61;
    this.tvAssetName = tvAssetName;
    this.tvRemark = tvRemark;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; the views update on the
   * next executeBindings.
   */
  public abstract void setViewModel(@Nullable ArrearsAssetCardViewModel viewModel);

  @Nullable
  public ArrearsAssetCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardArrearsAssetViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardArrearsAssetViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardArrearsAssetViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardArrearsAssetViewModelBinding>inflateInternal(inflater, LayoutResIds.cardArrearsAssetViewModel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardArrearsAssetViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add it to a
    // container.
    return ViewDataBinding.<CardArrearsAssetViewModelBinding>inflateInternal(inflater, LayoutResIds.cardArrearsAssetViewModel, null, false, component);
  }

  public static CardArrearsAssetViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardArrearsAssetViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps an existing view that was already inflated from this layout instead of inflating
    // a new one.
    return (CardArrearsAssetViewModelBinding)bind(component, view, LayoutResIds.cardArrearsAssetViewModel);
  }
}
