/*
 * Declares the views and the view model holder for the arrears user card layout, and a subclass
 * implements setViewModel to do the binding. Callers get an instance through the inflate
 * overloads, which inflate R.layout.card_arrears_user_layout, or through bind on an existing view.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.R;
import com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsUserCard;

public abstract class CardArrearsUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnArrears;

  @NonNull
  public final TextView tvArrearage;

  @NonNull
  public final TextView tvCustomerDetail;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewDivider;

  /**
   * Filled by the subclass's setViewModel; getViewModel returns null until a view model has been
   * set.
   */
  @Bindable
  protected ArrearsUserCard mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; each view
   * reference is stored exactly as passed.
   */
  public CardArrearsUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnArrears, TextView tvArrearage, TextView tvCustomerDetail, TextView tvPayDesc,
      TextView tvSubTitle, TextView tvTel, TextView tvTitle, View view, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrears = btnArrears;
    this.tvArrearage = tvArrearage;
    this.tvCustomerDetail = tvCustomerDetail;
    this.tvPayDesc = tvPayDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTel = tvTel;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewDivider = viewDivider;
  }

  public abstract void setViewModel(@Nullable ArrearsUserCard viewModel);

  @Nullable
  public ArrearsUserCard getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardArrearsUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent supplies only the layout parameters and the view is not
   * added to it.
   */
  @NonNull
  public static CardArrearsUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardArrearsUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardArrearsUserLayoutBinding>inflateInternal(inflater, R.layout.card_arrears_user_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardArrearsUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<CardArrearsUserLayoutBinding>inflateInternal(inflater, R.layout.card_arrears_user_layout, null, false, component);
  }

  public static CardArrearsUserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardArrearsUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for the given view.
    return (CardArrearsUserLayoutBinding)bind(component, view, R.layout.card_arrears_user_layout);
  }
}
