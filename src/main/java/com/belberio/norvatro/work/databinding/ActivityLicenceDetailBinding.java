/*
 * Declares the typed binding for the licence detail layout. Final fields expose its views, among
 * them bottom button bars, a swipe-to-refresh container, a RecyclerView, and custom detail and
 * debt-tip views, while mViewModel holds the bound LicenceDetailViewModel. Static inflate and bind
 * methods build an instance from the layout resource or attach to an existing root view. A
 * concrete subclass implements setViewModel along with the binding logic.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.licence.LicenceDetailViewModel;
import com.belberio.norvatro.work.licence.widget.LicenceDebtTipView;
import com.belberio.norvatro.work.licence.widget.LicenceDetailView;

abstract public class ActivityLicenceDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomContainer;

  @NonNull
  public final LinearLayoutCompat bottomPassContainer;

  @NonNull
  public final Button btnContactConfirm;

  @NonNull
  public final Button btnContactOwner;

  @NonNull
  public final Button btnPassConfirm;

  @NonNull
  public final SwipeRefreshLayout container;

  @NonNull
  public final LicenceDetailView licenceDetail;

  @NonNull
  public final ConstraintLayout recordContainer;

  @NonNull
  public final RecyclerView rvPassProgress;

  @NonNull
  public final LicenceDebtTipView tipsContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected LicenceDetailViewModel mViewModel;

  public ActivityLicenceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bottomContainer, LinearLayoutCompat bottomPassContainer,
      Button btnContactConfirm, Button btnContactOwner, Button btnPassConfirm,
      SwipeRefreshLayout container, LicenceDetailView licenceDetail,
      ConstraintLayout recordContainer, RecyclerView rvPassProgress,
      LicenceDebtTipView tipsContainer, Toolbar toolbar, TextView tvTitle) {
    // The local field count tells ViewDataBinding how many observables the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.bottomPassContainer = bottomPassContainer;
    this.btnContactConfirm = btnContactConfirm;
    this.btnContactOwner = btnContactOwner;
    this.btnPassConfirm = btnPassConfirm;
    this.container = container;
    this.licenceDetail = licenceDetail;
    this.recordContainer = recordContainer;
    this.rvPassProgress = rvPassProgress;
    this.tipsContainer = tipsContainer;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable LicenceDetailViewModel viewModel);

  @Nullable
  public LicenceDetailViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityLicenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil, which may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLicenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied and the view is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLicenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates LayoutResIds.activityLicenceDetail; when attachToRoot is true, the new view is
    // added to root.
    return ViewDataBinding.<ActivityLicenceDetailBinding>inflateInternal(inflater, LayoutResIds.activityLicenceDetail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLicenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLicenceDetailBinding>inflateInternal(inflater, LayoutResIds.activityLicenceDetail, null, false, component);
  }

  public static ActivityLicenceDetailBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLicenceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the licence detail layout id and casts it, so the view
    // needs to be the root of that layout.
    return (ActivityLicenceDetailBinding)bind(component, view, LayoutResIds.activityLicenceDetail);
  }
}
