/*
 * Declares the typed view holder for the activity_work_order_search layout. Each public final
 * field is a view reference captured once at construction, and mViewModel is the single bindable
 * variable, a TaskSearchViewModel. Callers get an instance through the static inflate or bind
 * factories, which all pass LayoutIds.activity_work_order_search to ViewDataBinding so that the
 * concrete binding for that layout is built. That subclass implements setViewModel and pushes the
 * view model's values into these views.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.search.TaskSearchViewModel;
import com.belberio.lib.common.view.ClearEditText;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityWorkOrderSearchBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton allTask;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final View divider;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton receivedTask;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchGroup;

  @NonNull
  public final CheckedTextView searchTypeView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final Group typeSwitch;

  @NonNull
  public final RadioButton unreceivedTask;

  /**
   * Read by the concrete binding on every rebind and set only through setViewModel, so
   * getViewModel returns null until a model has been supplied.
   */
  @Bindable
  protected TaskSearchViewModel mViewModel;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy, and _localFieldCount
   * sizes the base class's table of observed LiveData slots.
   */
  public ActivityWorkOrderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton allTask, TextView cancelView, View divider, ClearEditText etSearch,
      RadioGroup radioGroup, RadioButton receivedTask, RecyclerView recyclerView,
      LinearLayout searchGroup, CheckedTextView searchTypeView,
      SwipeRefreshLayout swipeRefreshLayout, TabLayout tabIndicator, Group typeSwitch,
      RadioButton unreceivedTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTask = allTask;
    this.cancelView = cancelView;
    this.divider = divider;
    this.etSearch = etSearch;
    this.radioGroup = radioGroup;
    this.receivedTask = receivedTask;
    this.recyclerView = recyclerView;
    this.searchGroup = searchGroup;
    this.searchTypeView = searchTypeView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabIndicator = tabIndicator;
    this.typeSwitch = typeSwitch;
    this.unreceivedTask = unreceivedTask;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; a null model makes
   * the next pass clear the hint, hide the toggled views and drop the listeners.
   */
  public abstract void setViewModel(@Nullable TaskSearchViewModel viewModel);

  @Nullable
  public TaskSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience form that uses whatever default DataBindingComponent DataBindingUtil currently
   * holds, which may be null.
   */
  @NonNull
  public static ActivityWorkOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root in a
   * hierarchy or set it as content.
   */
  @NonNull
  public static ActivityWorkOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here: inflateInternal inflates the layout id and returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<ActivityWorkOrderSearchBinding>inflateInternal(inflater, LayoutIds.activity_work_order_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityWorkOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityWorkOrderSearchBinding>inflateInternal(inflater, LayoutIds.activity_work_order_search, null, false, bindingComponent);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static ActivityWorkOrderSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkOrderSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityWorkOrderSearchBinding)bind(bindingComponent, view, LayoutIds.activity_work_order_search);
  }
}
