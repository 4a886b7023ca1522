/*
 * Declares the views of dialog_scan_result_layout (the line image, plus close, content, result,
 * time label, time value and title texts) and the nullable ScanResultViewModel they display. Every
 * static factory passes this layout's resource id to ViewDataBinding, and the ones without a
 * component argument use DataBindingUtil's default. setViewModel is abstract: the concrete
 * subclass stores the model and schedules the pass that writes its values into the views.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResourceIds;

import api.model.ScanResultViewModel;

public abstract class DialogScanResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last model passed to setViewModel; null is allowed and shows the fail state.
   */
  @Bindable
  protected ScanResultViewModel mViewModel;

  /**
   * Views come already located from the inflated layout; line and tvTime are kept even though no
   * value is bound to them.
   */
  public DialogScanResultLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView line, TextView tvClose, TextView tvContent, TextView tvResult,
      TextView tvTime, TextView tvTimeContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
    this.tvTimeContent = tvTimeContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and request a rebind; the views change only on the following
   * bind pass.
   */
  public abstract void setViewModel(@Nullable ScanResultViewModel viewModel);

  @Nullable
  public ScanResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogScanResultLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanResultLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScanResultLayoutBinding>inflateInternal(inflater, LayoutResourceIds.dialog_scan_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScanResultLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanResultLayoutBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<DialogScanResultLayoutBinding>inflateInternal(inflater, LayoutResourceIds.dialog_scan_result_layout, null, false, component);
  }

  public static DialogScanResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view; the cast relies on the
    // view coming from this layout.
    return (DialogScanResultLayoutBinding)bind(component, view, LayoutResourceIds.dialog_scan_result_layout);
  }
}
