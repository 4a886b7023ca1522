/*
 * Typed handle over the inflated layout_empty_card view tree. It keeps the image view, the tips
 * text view and the EmptyCard variable, and leaves to a subclass how setting that variable
 * refreshes the views. Every static inflate and bind overload ends in the data binding library's
 * inflateInternal or bind with the same layout resource, so callers get a binding whose view
 * fields are already filled.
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

import com.belberio.lib.common.page.card.EmptyCard;
import res.R;

public abstract class LayoutEmptyCardBinding extends ViewDataBinding {
  public final ImageView img;

  public final TextView textTips;

  /**
   * The bound card, which stays null until setVm runs; getVm returns whatever was last set.
   */
  @Bindable
  protected EmptyCard mVm;

  public LayoutEmptyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView textTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.textTips = textTips;
  }

  public EmptyCard getVm() {
    return mVm;
  }

  /**
   * The implementation stores the card and requests a rebind, so the tips text follows the new
   * card on the next binding pass.
   */
  public abstract void setVm(@Nullable EmptyCard vm);

  /**
   * Inflates with no parent and the default binding component, by way of the component overload
   * below.
   */
  @NonNull
  public static LayoutEmptyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEmptyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyCardBinding>inflateInternal(inflater, R.layout.layout_empty_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyCardBinding>inflateInternal(inflater, R.layout.layout_empty_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_empty_card instead of inflating a new one.
   */
  public static LayoutEmptyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEmptyCardBinding)bind(component, view, R.layout.layout_empty_card);
  }
}
