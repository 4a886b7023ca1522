/*
 * Declares the binding type for the employee work-order creation layout. It holds final references
 * to eight of that layout's views and a CreateWorkOrderViewModel variable, and offers static
 * inflate and bind entry points. Each factory that takes no component forwards to an overload that
 * supplies DataBindingUtil's default component. Those overloads inflate or bind against the
 * activity_create_work_order_by_employee layout id. setViewModel is abstract; the Impl subclass
 * stores the model and schedules the rebind.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.task.work_order.create.model.CreateWorkOrderViewModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityCreateWorkOrderByEmployeeBinding extends ViewDataBinding {
  public final LinearLayout btnGroup;

  public final Button btnNegative;

  public final Button btnPositive;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final CoordinatorLayout coordinatorLayout;

  public final RecyclerView recyclerView;

  public final View submissionBlocker;

  public final Toolbar toolbar;

  @Bindable
  protected CreateWorkOrderViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1. The view arguments come in the order the subclass extracts them from its bindings array.
   */
  public ActivityCreateWorkOrderByEmployeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnGroup, Button btnNegative, Button btnPositive,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      RecyclerView recyclerView, View submissionBlocker, Toolbar toolbar) {
    // Must run first so the base class is set up before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGroup = btnGroup;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.submissionBlocker = submissionBlocker;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(CreateWorkOrderViewModel viewModel);

  public CreateWorkOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated view is added to root. When false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  public static ActivityCreateWorkOrderByEmployeeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateWorkOrderByEmployeeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The type argument makes inflateInternal return this binding type without a cast at the call
    // site.
    return ViewDataBinding.<ActivityCreateWorkOrderByEmployeeBinding>inflateInternal(inflater, com.belberio.norvatro.task.LayoutIds.activity_create_work_order_by_employee, root, attachToRoot, component);
  }

  public static ActivityCreateWorkOrderByEmployeeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateWorkOrderByEmployeeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing a null parent and false inflates a detached view tree with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityCreateWorkOrderByEmployeeBinding>inflateInternal(inflater, com.belberio.norvatro.task.LayoutIds.activity_create_work_order_by_employee, null, false, component);
  }

  public static ActivityCreateWorkOrderByEmployeeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateWorkOrderByEmployeeBinding bind(View view,
      Object component) {
    // Binds a view that already exists. The cast assumes the view was inflated from this same
    // layout id.
    return (ActivityCreateWorkOrderByEmployeeBinding)bind(component, view, com.belberio.norvatro.task.LayoutIds.activity_create_work_order_by_employee);
  }
}
