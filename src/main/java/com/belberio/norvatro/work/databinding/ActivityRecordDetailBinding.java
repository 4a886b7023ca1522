/*
 * Base binding for the record detail layout. It exposes the page view and toolbar, and holds a
 * RecordDetailViewModel in mVm that subclasses set through setVm. The static inflate and bind
 * methods pass the layout id and a binding component to ViewDataBinding, which builds the concrete
 * implementation.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.chargeRecord.viewModel.RecordDetailViewModel;
import com.belberio.lib.page.mixc.StatePageView;

public abstract class ActivityRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final StatePageView pageView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Readable through getVm, and written only by the subclass's setVm.
   */
  @Bindable
  protected RecordDetailViewModel mVm;

  /**
   * The local field count is passed on to ViewDataBinding unchanged; the view references are
   * stored as final fields.
   */
  public ActivityRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatePageView pageView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageView = pageView;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable RecordDetailViewModel vm);

  @Nullable
  public RecordDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component; when attachToParent is true, the inflated root is added
    // to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and layout params from a
    // parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordDetailBinding bind(@NonNull View view) {
    // The view must be the root of the record detail layout, since binding looks it up under that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordDetailBinding>inflateInternal(inflater, LayoutResIds.activityRecordDetail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordDetailBinding>inflateInternal(inflater, LayoutResIds.activityRecordDetail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the cast relies on the layout id
    // mapping to this class.
    return (ActivityRecordDetailBinding)bind(component, view, LayoutResIds.activityRecordDetail);
  }
}
