/*
 * Declares the abstract binding type for the arrears card layout: it holds ten view references
 * (three buttons, a button row, a RecyclerView, three text views and two plain views) and the
 * bound ArrearsCardViewModel. A concrete subclass passes the resolved views into the constructor
 * and implements setViewModel. The static inflate and bind overloads resolve
 * LayoutResIds.cardArrearsLayout through ViewDataBinding, using DataBindingUtil's default
 * component when the caller supplies none.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsCardViewModel;

public abstract class CardArrearsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnArrears;

  @NonNull
  public final Button btnPredeposit;

  @NonNull
  public final Button btnReminder;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected ArrearsCardViewModel mViewModel;

  /**
   * Each view is stored as passed, so the subclass must supply them in this exact parameter order;
   * _localFieldCount sets how many observable slots the base class tracks.
   */
  public CardArrearsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnArrears, Button btnPredeposit, Button btnReminder, LinearLayout llButton,
      RecyclerView recyclerView, TextView tvPayDesc, TextView tvSubTitle, TextView tvTitle,
      View view, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrears = btnArrears;
    this.btnPredeposit = btnPredeposit;
    this.btnReminder = btnReminder;
    this.llButton = llButton;
    this.recyclerView = recyclerView;
    this.tvPayDesc = tvPayDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewDivider = viewDivider;
  }

  /**
   * The subclass stores the model, marks it dirty and asks for a rebind, so the views change only
   * when the bindings next run.
   */
  public abstract void setViewModel(@Nullable ArrearsCardViewModel viewModel);

  @Nullable
  public ArrearsCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardArrearsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component; with attachToRoot false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardArrearsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardArrearsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates cardArrearsLayout under the given root and returns the binding
    // object for the new view tree.
    return ViewDataBinding.<CardArrearsLayoutBinding>inflateInternal(inflater, LayoutResIds.cardArrearsLayout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardArrearsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and stays detached, so the caller must place it in a
    // container.
    return ViewDataBinding.<CardArrearsLayoutBinding>inflateInternal(inflater, LayoutResIds.cardArrearsLayout, null, false, component);
  }

  public static CardArrearsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardArrearsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // This looks up the binding for a view that already exists and was inflated from
    // cardArrearsLayout, instead of inflating again.
    return (CardArrearsLayoutBinding)bind(component, view, LayoutResIds.cardArrearsLayout);
  }
}
