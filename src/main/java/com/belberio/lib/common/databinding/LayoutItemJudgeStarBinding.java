/*
 * Declares the binding for a judge star item: one star ImageView and one bindable variable, mData,
 * of type FormJudgeBean. The static inflate and bind methods pass
 * LayoutResourceIds.layoutItemJudgeStar to ViewDataBinding, and the overloads without a component
 * use the default one. The subclass implements setData. getData returns whatever was last stored,
 * or null before any call.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResourceIds;

import com.belberio.lib.common.view.forms.bean.FormJudgeBean;

public abstract class LayoutItemJudgeStarBinding extends ViewDataBinding {
  public final ImageView formStar;

  @Bindable
  protected FormJudgeBean mData;

  /**
   * formStar arrives already located and cast by the subclass constructor.
   */
  public LayoutItemJudgeStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView formStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formStar = formStar;
  }

  @NonNull
  public static LayoutItemJudgeStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemJudgeStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemJudgeStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemJudgeStarBinding>inflateInternal(inflater, LayoutResourceIds.layoutItemJudgeStar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemJudgeStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller adds the view to a hierarchy.
    return ViewDataBinding.<LayoutItemJudgeStarBinding>inflateInternal(inflater, LayoutResourceIds.layoutItemJudgeStar, null, false, component);
  }

  public static LayoutItemJudgeStarBinding bind(@NonNull View view) {
    // Adds the default component and binds a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemJudgeStarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layoutItemJudgeStar.
    return (LayoutItemJudgeStarBinding)bind(component, view, LayoutResourceIds.layoutItemJudgeStar);
  }

  public abstract void setData(@Nullable FormJudgeBean Data);

  @Nullable
  public FormJudgeBean getData() {
    return mData;
  }
}
