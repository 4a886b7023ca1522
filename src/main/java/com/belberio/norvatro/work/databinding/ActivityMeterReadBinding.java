/*
 * Typed handle to the meter reading list layout: it holds the seven views that have ids and the
 * screen's MeterReadViewModel, and it creates itself through the library's inflate and bind
 * helpers. Each public inflate or bind overload adds DataBindingUtil's default component and calls
 * a deprecated overload. That overload inflates or binds R.layout.activity_meter_read and casts
 * the result. The concrete subclass fills the view fields from its mapped view array and stores
 * the model through setViewModel.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belberio.lib.common.view.segmentTab.SegmentTabView;
import com.belberio.lib.page.mixc.StateDataPageView;
import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.meterRead.MeterReadViewModel;

public abstract class ActivityMeterReadBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected MeterReadViewModel mViewModel;

  // views
  public final Toolbar toolbar;
  public final TextView tvCommunity;
  public final ImageView ivSearch;
  public final SegmentTabView segmentTab;
  public final RadioButton rbUnread;
  public final Button btnSubmitBilling;
  public final StateDataPageView pageView;

  /**
   * Receives the views the subclass has already found. The fields are final, so each view
   * reference stays fixed for the life of the binding, and a rebind never swaps them.
   */
  protected ActivityMeterReadBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView tvCommunity, ImageView ivSearch, SegmentTabView segmentTab, RadioButton rbUnread, Button btnSubmitBilling, StateDataPageView pageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvCommunity = tvCommunity;
    this.ivSearch = ivSearch;
    this.segmentTab = segmentTab;
    this.rbUnread = rbUnread;
    this.btnSubmitBilling = btnSubmitBilling;
    this.pageView = pageView;
  }

  /**
   * Left to the subclass, which decides whether setting the model schedules any view update.
   * getViewModel only reads back what was stored, or null if nothing was.
   */
  public abstract void setViewModel(MeterReadViewModel ViewModel);

  public MeterReadViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to _root. With false, _root only supplies the layout
   * parameters for the new root view.
   */
  public static ActivityMeterReadBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean attachToRoot) {
    return inflate(_inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMeterReadBinding inflate(LayoutInflater _inflater) {
    return inflate(_inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMeterReadBinding bind(View _root) {
    return bind(_root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeterReadBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean attachToRoot, Object _bindingComponent) {
    // inflateInternal returns the base binding type, so the cast depends on the binder mapper
    // producing this class for R.layout.activity_meter_read.
    return (ActivityMeterReadBinding) inflateInternal(_inflater, com.belberio.norvatro.work.R.layout.activity_meter_read, _root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  public static ActivityMeterReadBinding inflate(LayoutInflater _inflater, Object _bindingComponent) {
    // With a null parent and attachToRoot false, the root view is created detached and gets no
    // layout parameters from a parent.
    return (ActivityMeterReadBinding) inflateInternal(_inflater, com.belberio.norvatro.work.R.layout.activity_meter_read, null, false, _bindingComponent);
  }

  @Deprecated
  public static ActivityMeterReadBinding bind(View _root, Object _bindingComponent) {
    // Wraps a view tree already inflated from activity_meter_read instead of inflating a new one.
    // The cast narrows the base type that bind returns.
    return (ActivityMeterReadBinding) bind(_bindingComponent, _root, com.belberio.norvatro.work.R.layout.activity_meter_read);
  }
}
