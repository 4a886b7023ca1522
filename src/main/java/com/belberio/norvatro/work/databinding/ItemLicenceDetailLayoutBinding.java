/*
 * Declares the views and the goodsInfo variable of the licence detail row, with static factories
 * that inflate or attach that layout. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which hand LayoutResIds.itemLicenceDetailLayout to
 * inflateInternal or bind. setGoodsInfo is left abstract; the subclass stores the value in
 * mGoodsInfo and schedules the rebind.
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
import com.belberio.norvatro.work.licence.repository.GoodsInfo;

public abstract class ItemLicenceDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the subclass setter can write it; getGoodsInfo only reads it back.
   */
  @Bindable
  protected GoodsInfo mGoodsInfo;

  public ItemLicenceDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tvCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  public abstract void setGoodsInfo(@Nullable GoodsInfo goodsInfo);

  @Nullable
  public GoodsInfo getGoodsInfo() {
    return mGoodsInfo;
  }

  @NonNull
  public static ItemLicenceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLicenceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemLicenceDetailLayoutBinding>inflateInternal(inflater, LayoutResIds.itemLicenceDetailLayout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLicenceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLicenceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the row's root to a container itself.
    return ViewDataBinding.<ItemLicenceDetailLayoutBinding>inflateInternal(inflater, LayoutResIds.itemLicenceDetailLayout, null, false, component);
  }

  @NonNull
  public static ItemLicenceDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLicenceDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to build for the view; the result is
    // then cast to this type.
    return (ItemLicenceDetailLayoutBinding)bind(component, view, LayoutResIds.itemLicenceDetailLayout);
  }
}
