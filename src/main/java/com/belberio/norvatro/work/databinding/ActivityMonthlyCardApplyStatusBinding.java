/*
 * Abstract binding of the monthly card application status layout. The toolbar and the enter and
 * apply buttons are final fields. A MonthlyCardMessageViewModel is kept for the subclass to set
 * and for getViewModel to read back. Each factory calls inflateInternal or bind directly with
 * DataBindingUtil's default component and the layout id from LayoutResIds.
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

/** Binding of layout/activity_monthly_card_apply_status: the views the screen reads by id and the variables it holds. */
public abstract class ActivityMonthlyCardApplyStatusBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.Button btnEnter;

  @NonNull
  public final android.widget.Button btnApply;

  @Bindable
  protected com.belberio.norvatro.work.parkingMonthlyCard.viewModel.MonthlyCardMessageViewModel mViewModel;

  /**
   * Called by the subclass with views cast from its mapped slots 1 to 3. The final fields keep
   * those views for the binding's whole life.
   */
  public ActivityMonthlyCardApplyStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.Button btnEnter,
      android.widget.Button btnApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.btnEnter = btnEnter;
    this.btnApply = btnApply;
  }

  /**
   * The subclass also sets a dirty flag and requests a rebind. getViewModel returns null until the
   * first call.
   */
  public abstract void setViewModel(@Nullable com.belberio.norvatro.work.parkingMonthlyCard.viewModel.MonthlyCardMessageViewModel viewModel);

  @Nullable
  public com.belberio.norvatro.work.parkingMonthlyCard.viewModel.MonthlyCardMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMonthlyCardApplyStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityMonthlyCardApplyStatusBinding>inflateInternal(inflater, LayoutResIds.activityMonthlyCardApplyStatus, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMonthlyCardApplyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityMonthlyCardApplyStatusBinding>inflateInternal(inflater, LayoutResIds.activityMonthlyCardApplyStatus, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMonthlyCardApplyStatusBinding bind(@NonNull View view) {
    // Binds an already inflated activity_monthly_card_apply_status tree. The cast narrows the base
    // binding type.
    return (ActivityMonthlyCardApplyStatusBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutResIds.activityMonthlyCardApplyStatus);
  }
}
