package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

/**数字行标
 * */
public abstract class LayoutStatusCountTextViewBinding extends ViewDataBinding {
  /**
   * The checkbox, count and title views are all driven from the single checked variable by the
   * generated implementation.
   */
  public final CheckBox countViewCheckbox;

  public final TextView countViewCount;

  public final CheckedTextView countViewTitle;

  /**
   * May hold null. The implementation unboxes it with safeUnbox, so null is treated as false.
   */
  @Bindable
  public Boolean mChecked;

  public LayoutStatusCountTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox countViewCheckbox, TextView countViewCount, CheckedTextView countViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countViewCheckbox = countViewCheckbox;
    this.countViewCount = countViewCount;
    this.countViewTitle = countViewTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. Views update on the next
   * executeBindings, not during this call.
   */
  public abstract void setChecked(Boolean checked);

  public Boolean getChecked() {
    return mChecked;
  }

  /**
   * Inflates the view hierarchy for the data binding.
   */
  @NonNull
  public static LayoutStatusCountTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached to any parent. Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy for the data binding and attaches it to the {@code parent}.
   */
  @NonNull
  public static LayoutStatusCountTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy for the data binding.
   */
  @Deprecated
  @NonNull
  public static LayoutStatusCountTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is inflated without a parent, so layout params from a parent are not applied here.
    return (LayoutStatusCountTextViewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutStatusCountTextView, null, false, bindingComponent);
  }

  /**
   * Inflates the view hierarchy for the data binding and attaches it to the {@code parent}.
   */
  @Deprecated
  @NonNull
  public static LayoutStatusCountTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (LayoutStatusCountTextViewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutStatusCountTextView, parent, attachToParent, bindingComponent);
  }

  /**
   * Binds the view hierarchy for the data binding.
   */
  @NonNull
  public static LayoutStatusCountTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view hierarchy for the data binding.
   */
  @Deprecated
  public static LayoutStatusCountTextViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of the status count layout. The cast fails if the mapper returns a
    // binding for another layout.
    return (LayoutStatusCountTextViewBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.layoutStatusCountTextView);
  }
}
