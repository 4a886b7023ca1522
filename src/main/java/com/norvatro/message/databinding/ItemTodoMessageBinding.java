package com.norvatro.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.service.bean.FilterMessageListBeanItem;
import com.norvatro.message.LayoutRes;

public abstract class ItemTodoMessageBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbMessage;

  /**
   * Last item handed to setItem, read back by getItem and by the subclass when it rebinds; null
   * until set.
   */
  @Bindable
  protected FilterMessageListBeanItem mItem;

  public ItemTodoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbMessage = rbMessage;
  }

  /**
   * The implementation stores the item and schedules a rebind rather than writing to the view at
   * once.
   */
  public abstract void setItem(@Nullable FilterMessageListBeanItem item);

  @Nullable
  public FilterMessageListBeanItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTodoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTodoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTodoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false inflate the row detached, so the caller must add the view to a parent
    // itself.
    return ViewDataBinding.<ItemTodoMessageBinding>inflateInternal(inflater, LayoutRes.itemTodoMessage, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemTodoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTodoMessageBinding>inflateInternal(inflater, LayoutRes.itemTodoMessage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTodoMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTodoMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTodoMessageBinding)bind(component, view, LayoutRes.itemTodoMessage);
  }
}
