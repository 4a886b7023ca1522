/*
 * Gives typed access to the item_decorate_detail_process_card layout, holding a RecyclerView and
 * two TextViews plus a bindable DetailProcessCardViewModel. Callers obtain an instance through the
 * static inflate or bind methods, which route through DataBindingUtil to the binding class
 * registered for that layout. The concrete subclass decides in setViewModel how the view model
 * reaches these views; getViewModel only returns the stored reference.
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
import com.belberio.norvatro.work.R;
import com.belberio.norvatro.work.decorate.viewmodel.DetailProcessCardViewModel;

/**
 * Base binding for the process card of the decoration detail: its title, menu and record list.
 */
public abstract class ItemDecorateDetailProcessCardBinding extends ViewDataBinding {
  /**
   * Nothing in this class sets an adapter or layout manager on this list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView textView3;

  @NonNull
  public final android.widget.TextView textView6;

  @Bindable
  protected DetailProcessCardViewModel mViewModel;

  /**
   * The view arguments are positional. Two of them are TextViews, so swapping them compiles but
   * binds the wrong views.
   */
  protected ItemDecorateDetailProcessCardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView textView3, android.widget.TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView3 = textView3;
    this.textView6 = textView6;
  }

  public abstract void setViewModel(@Nullable DetailProcessCardViewModel viewModel);

  @Nullable
  public DetailProcessCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDecorateDetailProcessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDecorateDetailProcessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for this layout
    // id.
    return ViewDataBinding.<ItemDecorateDetailProcessCardBinding>inflateInternal(inflater, R.layout.item_decorate_detail_process_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDecorateDetailProcessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container layout params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDecorateDetailProcessCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDecorateDetailProcessCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to build or look up the binding for an inflated view.
    return (ItemDecorateDetailProcessCardBinding)bind(component, view, R.layout.item_decorate_detail_process_card);
  }
}
