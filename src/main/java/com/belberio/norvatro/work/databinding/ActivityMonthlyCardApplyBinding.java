/*
 * Abstract binding of the monthly parking card application layout. It exposes the toolbar, the
 * list and the submit button as final fields and keeps a MonthlyCardApplyViewModel for the
 * subclass to set. Each factory calls inflateInternal or bind directly, using the default
 * component and the layout id from LayoutResIds. There are therefore no overloads that take a
 * component.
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

/** Binding of layout/activity_monthly_card_apply: the views the screen reads by id and the variables it holds. */
public abstract class ActivityMonthlyCardApplyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.Button btnSubmit;

  @Bindable
  protected com.belberio.norvatro.work.parkingMonthlyCard.viewModel.MonthlyCardApplyViewModel mViewModel;

  /**
   * Called only by the subclass, with views cast from slots 1 to 3 of its mapped array and a local
   * field count of 0.
   */
  public ActivityMonthlyCardApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.Button btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.btnSubmit = btnSubmit;
  }

  /**
   * Implemented by the subclass, which also sets its dirty flag and notifies property observers.
   * getViewModel returns null until this is called.
   */
  public abstract void setViewModel(@Nullable com.belberio.norvatro.work.parkingMonthlyCard.viewModel.MonthlyCardApplyViewModel viewModel);

  @Nullable
  public com.belberio.norvatro.work.parkingMonthlyCard.viewModel.MonthlyCardApplyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMonthlyCardApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. With false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ActivityMonthlyCardApplyBinding>inflateInternal(inflater, LayoutResIds.activityMonthlyCardApply, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMonthlyCardApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is created detached, and the caller has to place it.
    return ViewDataBinding.<ActivityMonthlyCardApplyBinding>inflateInternal(inflater, LayoutResIds.activityMonthlyCardApply, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMonthlyCardApplyBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout. The cast narrows the base type returned by
    // ViewDataBinding.bind.
    return (ActivityMonthlyCardApplyBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutResIds.activityMonthlyCardApply);
  }
}
