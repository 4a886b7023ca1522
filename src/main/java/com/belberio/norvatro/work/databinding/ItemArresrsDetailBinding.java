/*
 * Abstract binding for one arrears-detail list row. It holds the six views the concrete subclass
 * finds in the layout, plus the bill and view model variables that the subclass setters fill.
 * Every inflate overload ends in inflateInternal with LayoutResIds.itemArresrsDetail, and bind
 * attaches to a view that was already inflated. In both cases the data-binding runtime builds the
 * concrete class for that layout id and returns it as this type. Callers set the variables after
 * creation, and a later rebind pushes the values into the views.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsBill;
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsDetailViewModel;

public abstract class ItemArresrsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeadView;

  @NonNull
  public final TextView ctvArrearsAmountAll;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvYear;

  /**
   * Written by setItem in the subclass, which also sets a dirty bit; assigning this field directly
   * would not schedule a rebind.
   */
  @Bindable
  protected ArrearsBill mItem;

  /**
   * setVm in the subclass only stores this value; it sets no dirty bit and requests no rebind.
   */
  @Bindable
  protected ArrearsDetailViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes each view cast from the array that mapBindings filled.
   */
  public ItemArresrsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeadView, TextView ctvArrearsAmountAll, ImageView ivArrow,
      RecyclerView recyclerView, TextView tvDate, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeadView = clHeadView;
    this.ctvArrearsAmountAll = ctvArrearsAmountAll;
    this.ivArrow = ivArrow;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvYear = tvYear;
  }

  public abstract void setItem(@Nullable ArrearsBill item);

  @Nullable
  public ArrearsBill getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable ArrearsDetailViewModel vm);

  @Nullable
  public ArrearsDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemArresrsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil, which may be null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArresrsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned root view is not
    // added to it.
    return ViewDataBinding.<ItemArresrsDetailBinding>inflateInternal(inflater, LayoutResIds.itemArresrsDetail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArresrsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArresrsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates the row detached, with no layout params from a parent.
    return ViewDataBinding.<ItemArresrsDetailBinding>inflateInternal(inflater, LayoutResIds.itemArresrsDetail, null, false, component);
  }

  public static ItemArresrsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArresrsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the itemArresrsDetail layout; the runtime picks the binding class by
    // that layout id, and the cast depends on it.
    return (ItemArresrsDetailBinding)bind(component, view, LayoutResIds.itemArresrsDetail);
  }
}
