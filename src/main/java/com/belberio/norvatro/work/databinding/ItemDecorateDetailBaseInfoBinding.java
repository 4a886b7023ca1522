/*
 * Declares the typed handle for the base-info card layout. It holds one final reference per view
 * that the layout exposes and the card's view model. Static factories either inflate the layout
 * resource or bind a view that was already inflated from it. Callers obtain an instance from
 * inflate or bind, then assign the view model through setViewModel, which a subclass implements;
 * getViewModel returns whatever was last stored.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.decorate.viewmodel.DetailBaseInfoCardViewModel;
import com.belberio.lib.ui.view.text.ExpandableTextView;

public abstract class ItemDecorateDetailBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView memoContentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final View view3;

  /**
   * Last view model given to setViewModel; null until one is assigned, and the subclass reads it
   * on each binding pass.
   */
  @Bindable
  protected DetailBaseInfoCardViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount is the
   * number of observable sources the subclass watches, passed on unchanged to the base class.
   */
  public ItemDecorateDetailBaseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableTextView memoContentView, RecyclerView recyclerView,
      TextView textView10, TextView textView12, TextView textView3, TextView textView48,
      TextView textView5, TextView textView6, TextView textView8, TextView textView9, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memoContentView = memoContentView;
    this.recyclerView = recyclerView;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView3 = textView3;
    this.textView48 = textView48;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.view3 = view3;
  }

  public abstract void setViewModel(@Nullable DetailBaseInfoCardViewModel viewModel);

  @Nullable
  public DetailBaseInfoCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDecorateDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so the public overloads all end up in the
    // component-taking versions below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDecorateDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDecorateDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout, attaches it to root only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<ItemDecorateDetailBaseInfoBinding>inflateInternal(inflater, LayoutResIds.item_decorate_detail_base_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDecorateDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not resolve the root view's layout params against a
    // container, and nothing is attached.
    return ViewDataBinding.<ItemDecorateDetailBaseInfoBinding>inflateInternal(inflater, LayoutResIds.item_decorate_detail_base_info, null, false, component);
  }

  public static ItemDecorateDetailBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDecorateDetailBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this item layout; the cast relies on the base class returning a
    // binding of this type for that layout id.
    return (ItemDecorateDetailBaseInfoBinding)bind(component, view, LayoutResIds.item_decorate_detail_base_info);
  }
}
