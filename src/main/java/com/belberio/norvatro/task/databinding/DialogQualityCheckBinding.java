/*
 * Gives typed access to the views of the dialog_quality_check layout and holds the
 * QualityInspectionDetailViewModel bound to it. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. They use the default binding
 * component unless a component is passed. A concrete subclass implements setVm and wires the model
 * into the views.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.task.R;
import com.belberio.norvatro.task.work_order.detail.viewModel.QualityInspectionDetailViewModel;
import com.belberio.lib.common.view.forms.FormChoiceView;
import com.belberio.lib.common.view.forms.FormLargeAreaEditInputView;

public abstract class DialogQualityCheckBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FormLargeAreaEditInputView formEditText;

  @NonNull
  public final FormChoiceView formQualityCheckResult;

  @NonNull
  public final Button tvSave;

  /**
   * Set through the subclass's setVm and read back by getVm. It is marked bindable so that a
   * change can be announced under the vm property id.
   */
  @Bindable
  protected QualityInspectionDetailViewModel mVm;

  /**
   * The subclass locates the four views in the inflated layout and passes them in.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  public DialogQualityCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, FormLargeAreaEditInputView formEditText,
      FormChoiceView formQualityCheckResult, Button tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.formEditText = formEditText;
    this.formQualityCheckResult = formQualityCheckResult;
    this.tvSave = tvSave;
  }

  public abstract void setVm(@Nullable QualityInspectionDetailViewModel vm);

  @Nullable
  public QualityInspectionDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogQualityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument form, so root and attachToRoot keep their
    // usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQualityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the two-argument overload passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQualityCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQualityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the returned binding always matches
    // dialog_quality_check.
    return ViewDataBinding.<DialogQualityCheckBinding>inflateInternal(inflater, R.layout.dialog_quality_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogQualityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogQualityCheckBinding>inflateInternal(inflater, R.layout.dialog_quality_check, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogQualityCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id over a view that has already been inflated, then casts
    // it to this type.
    return (DialogQualityCheckBinding)bind(component, view, R.layout.dialog_quality_check);
  }
}
