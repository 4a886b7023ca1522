/*
 * Declares the binding contract for the message page: a top layout, two recycler lists, a
 * pull-to-refresh container and a bindable view model. Static factories inflate the page layout or
 * bind an existing view through the library, and use the default component when none is passed.
 * The subclass implements setViewModel and connects the model's adapters and loading state to
 * these views.
 */
package com.norvatro.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvatro.message.LayoutRes;
import com.norvatro.message.MessagePageViewModel;

public abstract class LayoutMessagePageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final RecyclerView recyclerTodo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Current page view model, null until setViewModel is called; the subclass reads it on each
   * rebind.
   */
  @Bindable
  protected MessagePageViewModel mViewModel;

  /**
   * The view references are fixed at construction, so they stay valid for the life of the binding.
   */
  public LayoutMessagePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, RecyclerView recyclerTodo, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.recyclerTodo = recyclerTodo;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; a null model leaves
   * the lists without adapters and the refresh control without a listener.
   */
  public abstract void setViewModel(@Nullable MessagePageViewModel viewModel);

  @Nullable
  public MessagePageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutMessagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMessagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false inflate the page detached; the caller adds it to a container.
    return ViewDataBinding.<LayoutMessagePageBinding>inflateInternal(inflater, LayoutRes.layoutMessagePage, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMessagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated page is added to root at once; root must then be
    // non-null.
    return ViewDataBinding.<LayoutMessagePageBinding>inflateInternal(inflater, LayoutRes.layoutMessagePage, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMessagePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessagePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from the message page layout.
    return (LayoutMessagePageBinding)bind(component, view, LayoutRes.layoutMessagePage);
  }
}
