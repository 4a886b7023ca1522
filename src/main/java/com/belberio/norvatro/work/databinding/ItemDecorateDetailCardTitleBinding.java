/*
 * Declares the typed handle for the card-title item layout. It binds no individual views and
 * carries only the card-title view model. Static factories inflate the layout or bind an existing
 * view of it; callers then assign the view model through setViewModel, which a subclass
 * implements, and getViewModel returns the last one stored.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.decorate.viewmodel.DecorateCardTitleViewModel;

public abstract class ItemDecorateDetailCardTitleBinding extends ViewDataBinding {
  /**
   * Set through setViewModel; null until a view model is assigned.
   */
  @Bindable
  protected DecorateCardTitleViewModel mViewModel;

  public ItemDecorateDetailCardTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the component, the root and the count of watched sources reach the base class, since
    // this layout exposes no view fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DecorateCardTitleViewModel viewModel);

  @Nullable
  public DecorateCardTitleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDecorateDetailCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDecorateDetailCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDecorateDetailCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the card-title layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemDecorateDetailCardTitleBinding>inflateInternal(inflater, LayoutResIds.item_decorate_detail_card_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDecorateDetailCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached, and the root view's layout params are not resolved
    // against a container.
    return ViewDataBinding.<ItemDecorateDetailCardTitleBinding>inflateInternal(inflater, LayoutResIds.item_decorate_detail_card_title, null, false, component);
  }

  public static ItemDecorateDetailCardTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDecorateDetailCardTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from the card-title layout; the cast relies on the base class
    // mapping that layout id to this binding type.
    return (ItemDecorateDetailCardTitleBinding) bind(component, view, LayoutResIds.item_decorate_detail_card_title);
  }
}
