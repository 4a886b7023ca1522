/*
 * Declares the binding type for the activity_create_work_order_v2 layout. It exposes eight views
 * of that layout and a WorkOrderCreateViewModel variable named vm. The static inflate and bind
 * methods either supply DataBindingUtil's default component or pass the given one on to
 * inflateInternal or bind with that layout id. setVm is abstract, so a subclass decides how the
 * model is stored and rebound.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.task.work_order.create.model.WorkOrderCreateViewModel;

public abstract class ActivityCreateWorkOrderV2Binding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView subtitle;

  public final ConstraintLayout swipeRefreshLayout;

  public final TextView title;

  public final Toolbar toolbar;

  public final TextView tvActionBottom;

  public final TextView tvActionMiddle;

  public final TextView tvActionTop;

  @Bindable
  protected WorkOrderCreateViewModel mVm;

  /**
   * The view arguments are stored as-is in the final fields. _localFieldCount tells the base class
   * how many observable slots to track.
   */
  public ActivityCreateWorkOrderV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView subtitle,
      ConstraintLayout swipeRefreshLayout, TextView title, Toolbar toolbar, TextView tvActionBottom,
      TextView tvActionMiddle, TextView tvActionTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.subtitle = subtitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.tvActionBottom = tvActionBottom;
    this.tvActionMiddle = tvActionMiddle;
    this.tvActionTop = tvActionTop;
  }

  public abstract void setVm(WorkOrderCreateViewModel vm);

  public WorkOrderCreateViewModel getVm() {
    return mVm;
  }

  public static ActivityCreateWorkOrderV2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateWorkOrderV2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityCreateWorkOrderV2Binding>inflateInternal(inflater, com.belberio.norvatro.task.LayoutIds.activity_create_work_order_v2, root, attachToRoot, component);
  }

  public static ActivityCreateWorkOrderV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateWorkOrderV2Binding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the view tree is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityCreateWorkOrderV2Binding>inflateInternal(inflater, com.belberio.norvatro.task.LayoutIds.activity_create_work_order_v2, null, false, component);
  }

  public static ActivityCreateWorkOrderV2Binding bind(View view) {
    // Uses the default component when binding an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateWorkOrderV2Binding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from activity_create_work_order_v2.
    return (ActivityCreateWorkOrderV2Binding)bind(component, view, com.belberio.norvatro.task.LayoutIds.activity_create_work_order_v2);
  }
}
