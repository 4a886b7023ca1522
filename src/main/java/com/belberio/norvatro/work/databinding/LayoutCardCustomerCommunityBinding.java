/*
 * Abstract binding for the customer community card layout. It exposes the button, the constraint
 * container cl, the list, and the title and subtitle texts. It also holds the bindable
 * CustomerCommunityCardViewModel, which a subclass sets and uses to fill those views. The static
 * inflate and bind factories all go through ViewDataBinding with layout_card_customer_community.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.assets.customer.page.CustomerCommunityCardViewModel;

public abstract class LayoutCardCustomerCommunityBinding extends ViewDataBinding {

  @NonNull
  public final Button button41;

  /**
   * The container is exposed as a field, so callers can reach it directly, not only through the
   * root view.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Returned by getViewModel. It is changed only by a subclass's setViewModel, which also
   * schedules the rebind.
   */
  @Bindable
  protected CustomerCommunityCardViewModel mViewModel;

  /**
   * The subclass finds the views and passes them in. _localFieldCount is the number of observable
   * fields it watches.
   */
  public LayoutCardCustomerCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button41, ConstraintLayout cl, RecyclerView recyclerView,
      TextView textSubTitle, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button41 = button41;
    this.cl = cl;
    this.recyclerView = recyclerView;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(
      @Nullable CustomerCommunityCardViewModel viewModel);

  @Nullable
  public CustomerCommunityCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutCardCustomerCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot behave as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCardCustomerCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardCustomerCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, cast to this type.
    return ViewDataBinding.<LayoutCardCustomerCommunityBinding>inflateInternal(inflater, LayoutResIds.layout_card_customer_community, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCardCustomerCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutCardCustomerCommunityBinding>inflateInternal(inflater, LayoutResIds.layout_card_customer_community, null, false, component);
  }

  @NonNull
  public static LayoutCardCustomerCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardCustomerCommunityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result.
    return (LayoutCardCustomerCommunityBinding)bind(component, view, LayoutResIds.layout_card_customer_community);
  }
}
