/*
 * Holds the goods licence screen's view references and its GoodsLicenceViewModel slot, and leaves
 * setViewModel to a concrete subclass. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with LayoutResIds.activity_goods_licence. The
 * non-deprecated factories pass DataBindingUtil.getDefaultComponent() as the component.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.licence.GoodsLicenceViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityGoodsLicenceBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final View lineType;

  @NonNull
  public final RadioButton rbAfterSeven;

  @NonNull
  public final RadioButton rbToday;

  @NonNull
  public final RadioButton rbUnlimited;

  @NonNull
  public final RadioGroup rgDateGroup;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final View spaceDate;

  @NonNull
  public final Space spaceTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommunityName;

  /**
   * Read by getViewModel as is, so it stays null until a view model is set through the subclass's
   * setter.
   */
  @Bindable
  protected GoodsLicenceViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   * The views are stored exactly as passed, and none are looked up here.
   */
  public ActivityGoodsLicenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, View lineType, RadioButton rbAfterSeven, RadioButton rbToday,
      RadioButton rbUnlimited, RadioGroup rgDateGroup, RecyclerView rvItems, View spaceDate,
      Space spaceTitle, Toolbar toolbar, TextView tvCommunityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.lineType = lineType;
    this.rbAfterSeven = rbAfterSeven;
    this.rbToday = rbToday;
    this.rbUnlimited = rbUnlimited;
    this.rgDateGroup = rgDateGroup;
    this.rvItems = rvItems;
    this.spaceDate = spaceDate;
    this.spaceTitle = spaceTitle;
    this.toolbar = toolbar;
    this.tvCommunityName = tvCommunityName;
  }

  /**
   * Implemented by the concrete binding for this layout.
   */
  public abstract void setViewModel(@Nullable GoodsLicenceViewModel viewModel);

  @Nullable
  public GoodsLicenceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGoodsLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoodsLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoodsLicenceBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must come from the activity_goods_licence layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument reaches inflateInternal unchanged, null included.
    return ViewDataBinding.<ActivityGoodsLicenceBinding>inflateInternal(inflater, LayoutResIds.activity_goods_licence, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsLicenceBinding>inflateInternal(inflater, LayoutResIds.activity_goods_licence, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsLicenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base class's bind to this type.
    return (ActivityGoodsLicenceBinding)bind(component, view, LayoutResIds.activity_goods_licence);
  }
}
