package com.norvatro.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.service.bean.MessageInfo;
import com.norvatro.message.LayoutRes;

/**
 * Binding for the item_message list row, holding its views and the bound MessageInfo.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
  public final ImageView ivImg;

  public final TextView tvDesc;

  public final TextView tvTime;

  public final TextView tvTitle;

  public final View view3;

  public final View viewRedDot;

  /**
   * Written only through setItem in the implementation.
   */
  @Bindable
  protected MessageInfo mItem;

  public ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvDesc, TextView tvTime, TextView tvTitle, View view3,
      View viewRedDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view3 = view3;
    this.viewRedDot = viewRedDot;
  }

  public abstract void setItem(MessageInfo item);

  public MessageInfo getItem() {
    return mItem;
  }

  public static ItemMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Pass the list's parent with attachToRoot false so row layout params come from the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates item_message and returns the binding created through the mapper.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, LayoutRes.itemMessage, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemMessageBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent, so row layout params are not taken from a container.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, LayoutRes.itemMessage, null, false, component);
  }

  public static ItemMessageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(View view, Object component) {
    // Fails through the mapper if the view's tag is not "layout/item_message_0".
    return (ItemMessageBinding)bind(component, view, LayoutRes.itemMessage);
  }
}
