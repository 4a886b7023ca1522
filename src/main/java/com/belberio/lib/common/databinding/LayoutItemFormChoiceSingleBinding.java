/*
 * Declares the binding for a single-choice form row: a check image, a name label and one bindable
 * variable, mData, of type FormGroupSelectBean. The static inflate and bind methods pass
 * LayoutResourceIds.layoutItemFormChoiceSingle to ViewDataBinding, and the overloads without a
 * component use the default one. The concrete subclass implements setData and decides which views
 * the bean drives. getData returns the last value given to setData, or null before any call.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResourceIds;

import com.belberio.lib.common.view.forms.bean.FormGroupSelectBean;

public abstract class LayoutItemFormChoiceSingleBinding extends ViewDataBinding {
  public final ImageView formCheck;

  public final TextView formName;

  @Bindable
  protected FormGroupSelectBean mData;

  /**
   * The views arrive already located and cast by the subclass constructor. Their order must match
   * these parameters.
   */
  public LayoutItemFormChoiceSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView formCheck, TextView formName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formCheck = formCheck;
    this.formName = formName;
  }

  @NonNull
  public static LayoutItemFormChoiceSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemFormChoiceSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemFormChoiceSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemFormChoiceSingleBinding>inflateInternal(inflater, LayoutResourceIds.layoutItemFormChoiceSingle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemFormChoiceSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller attaches the row, for example
    // inside a list adapter.
    return ViewDataBinding.<LayoutItemFormChoiceSingleBinding>inflateInternal(inflater, LayoutResourceIds.layoutItemFormChoiceSingle, null, false, component);
  }

  public static LayoutItemFormChoiceSingleBinding bind(@NonNull View view) {
    // Adds the default component and binds a row that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemFormChoiceSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layoutItemFormChoiceSingle.
    return (LayoutItemFormChoiceSingleBinding)bind(component, view, LayoutResourceIds.layoutItemFormChoiceSingle);
  }

  /**
   * The subclass stores the bean and marks it dirty so the name is rebound.
   */
  public abstract void setData(@Nullable FormGroupSelectBean Data);

  @Nullable
  public FormGroupSelectBean getData() {
    return mData;
  }
}
