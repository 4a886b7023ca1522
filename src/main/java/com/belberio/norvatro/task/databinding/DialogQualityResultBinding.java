/*
 * Gives typed access to the four TextViews of the dialog_quality_result layout and holds the
 * QualityInspectionDetailViewModel bound to them. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. They use the default binding
 * component unless one is given. A concrete subclass implements setVm and fills the views.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.task.R;
import com.belberio.norvatro.task.work_order.detail.viewModel.QualityInspectionDetailViewModel;

public abstract class DialogQualityResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigned by the subclass's setVm and returned by getVm. It is marked bindable so that a change
   * can be announced under the vm property id.
   */
  @Bindable
  protected QualityInspectionDetailViewModel mVm;

  /**
   * The views arrive already located by the subclass. The local field count sizes the base class's
   * table of observed fields.
   */
  public DialogQualityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvDesc, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable QualityInspectionDetailViewModel vm);

  @Nullable
  public QualityInspectionDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogQualityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQualityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the two-argument overload passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQualityResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQualityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id keeps the returned binding matched to dialog_quality_result.
    return ViewDataBinding.<DialogQualityResultBinding>inflateInternal(inflater, R.layout.dialog_quality_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogQualityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogQualityResultBinding>inflateInternal(inflater, R.layout.dialog_quality_result, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogQualityResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id over a view that has already been inflated, then casts
    // it.
    return (DialogQualityResultBinding)bind(component, view, R.layout.dialog_quality_result);
  }
}
