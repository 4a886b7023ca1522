/*
 * Declares the typed view binding for the create-work-order-by-agent screen. It exposes the
 * layout's button group, both buttons, the collapsing toolbar, the coordinator layout, the list,
 * the submissionBlocker view and the toolbar as fields, and holds a bindable
 * CreateWorkOrderViewModel. The static inflate and bind methods build an instance for that layout
 * through the data-binding runtime. The view model setter is left to the concrete subclass.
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

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.work_order.create.model.CreateWorkOrderViewModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityCreateWorkOrderByAgentBinding extends ViewDataBinding {
  public final LinearLayout btnGroup;

  public final Button btnNegative;

  public final Button btnPositive;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final CoordinatorLayout coordinatorLayout;

  public final RecyclerView recyclerView;

  public final View submissionBlocker;

  public final Toolbar toolbar;

  /**
   * Read by the subclass's binding pass. It stays null until setViewModel is called.
   */
  @Bindable
  protected CreateWorkOrderViewModel mViewModel;

  public ActivityCreateWorkOrderByAgentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnGroup, Button btnNegative, Button btnPositive,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      RecyclerView recyclerView, View submissionBlocker, Toolbar toolbar) {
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

  /**
   * The subclass stores the model and schedules a rebind of the layout's expressions.
   */
  public abstract void setViewModel(CreateWorkOrderViewModel viewModel);

  public CreateWorkOrderViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityCreateWorkOrderByAgentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil on to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateWorkOrderByAgentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the activityCreateWorkOrderByAgent layout. root supplies layout params, and
    // attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<ActivityCreateWorkOrderByAgentBinding>inflateInternal(inflater, LayoutIds.activityCreateWorkOrderByAgent, root, attachToRoot, component);
  }

  public static ActivityCreateWorkOrderByAgentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateWorkOrderByAgentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the returned root view is detached.
    return ViewDataBinding.<ActivityCreateWorkOrderByAgentBinding>inflateInternal(inflater, LayoutIds.activityCreateWorkOrderByAgent, null, false, component);
  }

  public static ActivityCreateWorkOrderByAgentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateWorkOrderByAgentBinding bind(View view,
      Object component) {
    // Binds an existing view from this layout. The layout id selects the matching binding
    // implementation.
    return (ActivityCreateWorkOrderByAgentBinding)bind(component, view, LayoutIds.activityCreateWorkOrderByAgent);
  }
}
