/*
 * Gives typed access to the six views of the goods-count layout and to its GoodsNameCountWidget
 * model, and offers static factories that inflate that layout or attach to an already inflated
 * view. The overloads without a component fill in DataBindingUtil's default component and forward
 * to the ones that call ViewDataBinding.inflateInternal or bind with
 * LayoutResIds.VIEW_GOODS_COUNT_LAYOUT. The concrete subclass supplies setViewModel and all
 * binding logic; this class only holds the view references and the current model.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.licence.widget.GoodsNameCountWidget;

public abstract class ViewGoodsCountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ConstraintLayout goodsCountLayout;

  @NonNull
  public final ImageView ivDecrease;

  @NonNull
  public final ImageView ivIncrease;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected GoodsNameCountWidget mViewModel;

  /**
   * View references arrive already resolved from the layout; the local field count tells the base
   * class how many observable fields the subclass tracks.
   */
  public ViewGoodsCountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTitle, ConstraintLayout goodsCountLayout, ImageView ivDecrease,
      ImageView ivIncrease, TextView tvCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
    this.goodsCountLayout = goodsCountLayout;
    this.ivDecrease = ivDecrease;
    this.ivIncrease = ivIncrease;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable GoodsNameCountWidget viewModel);

  @Nullable
  public GoodsNameCountWidget getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewGoodsCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGoodsCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoodsCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component; the non-deprecated ones reach
    // here with DataBindingUtil's default.
    return ViewDataBinding.<ViewGoodsCountLayoutBinding>inflateInternal(inflater, LayoutResIds.VIEW_GOODS_COUNT_LAYOUT, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewGoodsCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGoodsCountLayoutBinding>inflateInternal(inflater, LayoutResIds.VIEW_GOODS_COUNT_LAYOUT, null, false, component);
  }

  public static ViewGoodsCountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoodsCountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for LayoutResIds.VIEW_GOODS_COUNT_LAYOUT being of
    // this type.
    return (ViewGoodsCountLayoutBinding)bind(component, view, LayoutResIds.VIEW_GOODS_COUNT_LAYOUT);
  }
}
