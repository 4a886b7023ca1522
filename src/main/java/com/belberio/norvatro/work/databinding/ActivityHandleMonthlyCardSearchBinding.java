/*
 * Declares the views of the monthly card search layout as typed fields and keeps the
 * HandleMonthlyCarsSearchViewModel in a bindable field, leaving setViewModel to the subclass.
 * inflate and bind go through ViewDataBinding with the default DataBindingComponent and
 * LayoutResIds.activityHandleMonthlyCardSearch, so the object returned is the subclass built for
 * that layout.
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

/** Binding of layout/activity_handle_monthly_card_search: the views the screen reads by id and the variables it holds. */
public abstract class ActivityHandleMonthlyCardSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.CheckedTextView searchTypeView;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.belberio.lib.page.mixc.StateDataPageView pageView;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null until it is set.
   */
  @Bindable
  protected com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCarsSearchViewModel mViewModel;

  /**
   * Stores each view exactly as the subclass passes it; _localFieldCount goes to ViewDataBinding
   * to size its observer slots.
   */
  public ActivityHandleMonthlyCardSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.CheckedTextView searchTypeView,
      android.widget.EditText etSearch,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.belberio.lib.page.mixc.StateDataPageView pageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.searchTypeView = searchTypeView;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.pageView = pageView;
  }

  public abstract void setViewModel(@Nullable com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCarsSearchViewModel viewModel);

  @Nullable
  public com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCarsSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHandleMonthlyCardSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityHandleMonthlyCardSearchBinding>inflateInternal(inflater, LayoutResIds.activityHandleMonthlyCardSearch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHandleMonthlyCardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's XML layout parameters take effect only once the
    // caller adds the view to a parent.
    return ViewDataBinding.<ActivityHandleMonthlyCardSearchBinding>inflateInternal(inflater, LayoutResIds.activityHandleMonthlyCardSearch, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHandleMonthlyCardSearchBinding bind(@NonNull View view) {
    // The cast holds only if view is the root of this layout.
    return (ActivityHandleMonthlyCardSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutResIds.activityHandleMonthlyCardSearch);
  }
}
