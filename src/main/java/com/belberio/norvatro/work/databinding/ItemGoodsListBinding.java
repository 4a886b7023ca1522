/*
 * Declares the binding for the goods list item: one LicenceRecord variable and three TextViews for
 * title, state and description. Static factories either bind an existing view or inflate the
 * item_goods_list layout. The shorter factories pass DataBindingUtil's default component to the
 * deprecated overloads, which hand the layout id to ViewDataBinding's bind or inflateInternal and
 * cast the result. ItemGoodsListBindingImpl supplies setItem.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.licence.repository.LicenceRecord;

public abstract class ItemGoodsListBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected LicenceRecord mItem;

  // views
  public final TextView tvDesc;
  public final TextView tvState;
  public final TextView tvTitle;

  /**
   * The three view references are final and fixed here. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public ItemGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvState, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  public static ItemGoodsListBinding bind(View _root) {
    return ItemGoodsListBinding.bind(_root, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGoodsListBinding inflate(LayoutInflater _inflater, ViewGroup _root,
      boolean attachToRoot) {
    return inflate(_inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGoodsListBinding inflate(LayoutInflater _inflater) {
    return inflate(_inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setItem(LicenceRecord Item);

  /**
   * Returns whatever setItem last stored, which may be null.
   */
  public LicenceRecord getItem() {
    return mItem;
  }

  @Deprecated
  public static ItemGoodsListBinding bind(View _root, Object _bindingComponent) {
    return (ItemGoodsListBinding) bind(_bindingComponent, _root, LayoutResIds.item_goods_list);
  }

  @Deprecated
  public static ItemGoodsListBinding inflate(LayoutInflater _inflater, ViewGroup _root,
      boolean attachToRoot, Object _bindingComponent) {
    return (ItemGoodsListBinding) inflateInternal(_inflater, LayoutResIds.item_goods_list, _root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  public static ItemGoodsListBinding inflate(LayoutInflater _inflater, Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the returned view is detached.
    return (ItemGoodsListBinding) inflateInternal(_inflater, LayoutResIds.item_goods_list, null, false, _bindingComponent);
  }
}
