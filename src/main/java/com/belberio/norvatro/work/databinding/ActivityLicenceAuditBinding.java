/*
 * Declares the typed binding for the licence audit layout. Final fields give direct access to its
 * views, including the nested binding of the included image upload layout, and mViewModel holds
 * the bound LicenceAuditViewModel. Static inflate and bind methods create an instance from the
 * layout resource or from a root view that is already inflated. A concrete subclass supplies
 * setViewModel and the binding logic.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.licence.LicenceAuditViewModel;
import com.belberio.lib.common.databinding.LayoutVmUploadImagesBinding;
import com.belberio.lib.common.view.forms.FormChoiceView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

abstract public class ActivityLicenceAuditBinding extends ViewDataBinding {
  @NonNull
  public final FormChoiceView agreeChoice;

  @NonNull
  public final Button btnContactConfirm;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView titleTips;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is a nested binding for an included layout, not a plain view, so it keeps its own pending
   * bindings.
   */
  @NonNull
  public final LayoutVmUploadImagesBinding uploadImage;

  @Bindable
  protected LicenceAuditViewModel mViewModel;

  public ActivityLicenceAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormChoiceView agreeChoice, Button btnContactConfirm,
      CollapsingToolbarLayout collapsingToolbar, TextView titleTips, Toolbar toolbar,
      LayoutVmUploadImagesBinding uploadImage) {
    // The local field count is the number of observables the subclass watches, passed on to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeChoice = agreeChoice;
    this.btnContactConfirm = btnContactConfirm;
    this.collapsingToolbar = collapsingToolbar;
    this.titleTips = titleTips;
    this.toolbar = toolbar;
    this.uploadImage = uploadImage;
  }

  public abstract void setViewModel(@Nullable LicenceAuditViewModel viewModel);

  @Nullable
  public LicenceAuditViewModel getViewModel() {
    // Null until setViewModel has been called with a view model.
    return mViewModel;
  }

  @NonNull
  public static ActivityLicenceAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLicenceAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLicenceAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates LayoutResIds.activityLicenceAudit and casts the resulting binding; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ActivityLicenceAuditBinding>inflateInternal(inflater, LayoutResIds.activityLicenceAudit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLicenceAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLicenceAuditBinding>inflateInternal(inflater, LayoutResIds.activityLicenceAudit, null, false, component);
  }

  public static ActivityLicenceAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLicenceAuditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by the licence audit layout id and casts it, so the view needs to be
    // the root of that layout.
    return (ActivityLicenceAuditBinding)bind(component, view, LayoutResIds.activityLicenceAudit);
  }
}
