/*
 * Declares the bound views of the dialog_scan_code_action_result_layout layout (a button, an
 * image, and title and content texts) plus the nullable ScanCodeActionResult that fills them.
 * Every static inflate and bind method ends in ViewDataBinding with this layout's resource id; the
 * overloads without a component argument supply DataBindingUtil's default component. Setting the
 * result is abstract: the concrete subclass stores it and schedules the rebind that copies its
 * values into the views.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResourceIds;

import com.belberio.lib.common.view.webview.bean.ScanCodeActionResult;

public abstract class DialogScanCodeActionResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  /**
   * Written by the subclass's setResult; getResult only returns whatever was last set, which may
   * be null.
   */
  @Bindable
  protected ScanCodeActionResult mResult;

  /**
   * The view arguments arrive already located in the inflated layout, and this constructor just
   * keeps them in the final fields.
   */
  public DialogScanCodeActionResultLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ImageView imageView, TextView textContent,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  /**
   * Implementations must store the value in mResult and request a rebind for the views to change.
   */
  public abstract void setResult(@Nullable ScanCodeActionResult result);

  @Nullable
  public ScanCodeActionResult getResult() {
    return mResult;
  }

  @NonNull
  public static DialogScanCodeActionResultLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanCodeActionResultLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScanCodeActionResultLayoutBinding>inflateInternal(inflater, LayoutResourceIds.dialog_scan_code_action_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScanCodeActionResultLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanCodeActionResultLayoutBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned binding's root view to a
    // hierarchy itself.
    return ViewDataBinding.<DialogScanCodeActionResultLayoutBinding>inflateInternal(inflater, LayoutResourceIds.dialog_scan_code_action_result_layout, null, false, component);
  }

  public static DialogScanCodeActionResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanCodeActionResultLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; bind looks up the binding for that
    // layout id.
    return (DialogScanCodeActionResultLayoutBinding)bind(component, view, LayoutResourceIds.dialog_scan_code_action_result_layout);
  }
}
