/*
 * Typed handle for the card_left_right_item layout: left and right text views, arrow and copy
 * icons, a constraint barrier, and a bindable LeftRightTextCard held as mVm. The overloads without
 * a component argument hand DataBindingUtil's default component to the ones that take it. Those
 * inflate through ViewDataBinding.inflateInternal or bind an existing view using this layout's id.
 * setVm is abstract, so a subclass stores the card and applies it to the views.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResourceIds;

import com.belberio.lib.common.page.card.LeftRightTextCard;

public abstract class CardLeftRightItemBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout helper that places other views rather than showing content, held here so
   * code can reach it like the other views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Null until setVm is called, and getVm returns it as stored.
   */
  @Bindable
  protected LeftRightTextCard mVm;

  /**
   * Each argument is kept in a final field, so the references stay fixed for the life of this
   * binding.
   */
  public CardLeftRightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView ivArrow, ImageView ivCopy, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivArrow = ivArrow;
    this.ivCopy = ivCopy;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  public abstract void setVm(@Nullable LeftRightTextCard vm);

  @Nullable
  public LeftRightTextCard getVm() {
    return mVm;
  }

  @NonNull
  public static CardLeftRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLeftRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardLeftRightItemBinding>inflateInternal(inflater, LayoutResourceIds.card_left_right_item, root, attachToRoot, component);
  }

  @NonNull
  public static CardLeftRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLeftRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // root view.
    return ViewDataBinding.<CardLeftRightItemBinding>inflateInternal(inflater, LayoutResourceIds.card_left_right_item, null, false, component);
  }

  public static CardLeftRightItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardLeftRightItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library find or build the binding for this view before it is cast to
    // this type.
    return (CardLeftRightItemBinding)bind(component, view, LayoutResourceIds.card_left_right_item);
  }
}
