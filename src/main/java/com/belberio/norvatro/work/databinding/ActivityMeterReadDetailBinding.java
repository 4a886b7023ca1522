/*
 * Declares the typed fields and factories of the meter detail layout and leaves the wiring to the
 * concrete subclass. The public inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated overloads, which inflate or bind
 * R.layout.activity_meter_read_detail. detailHeader is a binding rather than a view. Its own views
 * and variables are reached through it, and the parent binding runs its pending work.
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
import com.belberio.norvatro.work.meterRead.MeterReadDetailViewModel;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import com.belberio.lib.page.mixc.StateDataPageView;

/**
 * Typed handle to a meter's detail page: the toolbar, the meter header (detailHeader, an included layout_meter_read_detail_info), its reading records (pageView) and the read / change buttons.
 */
public abstract class ActivityMeterReadDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final Button btnMeterChange;

  @NonNull
  public final Button btnMeterRead;

  /**
   * Nested binding for the included header. The subclass registers it as a contained binding and
   * passes its lifecycle owner on to it.
   */
  @NonNull
  public final LayoutMeterReadDetailInfoBinding detailHeader;

  @NonNull
  public final StateDataPageView pageView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MeterReadDetailViewModel mViewModel;

  /**
   * The parameter order is fixed by the subclass's super call, which passes views from the mapped
   * array by slot. Reordering the parameters here means reordering that call too.
   */
  public ActivityMeterReadDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnGroup, Button btnMeterChange, Button btnMeterRead, LayoutMeterReadDetailInfoBinding detailHeader, StateDataPageView pageView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGroup = btnGroup;
    this.btnMeterChange = btnMeterChange;
    this.btnMeterRead = btnMeterRead;
    this.detailHeader = detailHeader;
    this.pageView = pageView;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass. getViewModel returns whatever was last stored, or null until
   * then.
   */
  public abstract void setViewModel(@Nullable MeterReadDetailViewModel viewModel);

  @Nullable
  public MeterReadDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMeterReadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. attachToRoot true adds
    // the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeterReadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeterReadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast.
    return ViewDataBinding.<ActivityMeterReadDetailBinding>inflateInternal(inflater, R.layout.activity_meter_read_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMeterReadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is created detached from any view group.
    return ViewDataBinding.<ActivityMeterReadDetailBinding>inflateInternal(inflater, R.layout.activity_meter_read_detail, null, false, component);
  }

  public static ActivityMeterReadDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeterReadDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_meter_read_detail. The cast is needed
    // because this bind overload returns the base type.
    return (ActivityMeterReadDetailBinding)bind(component, view, R.layout.activity_meter_read_detail);
  }
}
