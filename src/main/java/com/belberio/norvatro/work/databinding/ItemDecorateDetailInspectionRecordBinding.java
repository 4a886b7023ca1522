/*
 * Gives typed access to the item_decorate_detail_inspection_record layout: the tvStatus view and a
 * bindable view model field. Its static inflate and bind methods return the concrete binding that
 * DataBindingUtil maps to that layout. A subclass implements setViewModel, and getViewModel
 * returns the last stored reference.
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
import com.belberio.norvatro.work.decorate.viewmodel.InspectionRecordCardViewModel;

/**
 * Base binding for an inspection record card of the decoration detail.
 */
public abstract class ItemDecorateDetailInspectionRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvStatus;

  @Bindable
  protected InspectionRecordCardViewModel mViewModel;

  protected ItemDecorateDetailInspectionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
  }

  public abstract void setViewModel(@Nullable InspectionRecordCardViewModel viewModel);

  @Nullable
  public InspectionRecordCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDecorateDetailInspectionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDecorateDetailInspectionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns whichever binding class is registered for
    // this layout id.
    return ViewDataBinding.<ItemDecorateDetailInspectionRecordBinding>inflateInternal(inflater, R.layout.item_decorate_detail_inspection_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDecorateDetailInspectionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDecorateDetailInspectionRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDecorateDetailInspectionRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class to build for an already inflated view.
    return (ItemDecorateDetailInspectionRecordBinding)bind(component, view, R.layout.item_decorate_detail_inspection_record);
  }
}
