/*
 * Holds typed references to the views of the activityArrearsPrestore layout and the
 * ArrearsPrestoreViewModel bound to them, and offers factory methods that either inflate that
 * layout or attach to a view already inflated from it. Every factory resolves to
 * LayoutResIds.activityArrearsPrestore and returns the binding the data binding library maps that
 * layout to. The overloads without a component pass DataBindingUtil's default one. View fields are
 * assigned once in the constructor and never change, while the model is supplied later through
 * setVm and read back through getVm.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsPrestoreViewModel;

public abstract class ActivityArrearsPrestoreBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrestorePush;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvArrearsHelp;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvMaxHouseTips;

  @NonNull
  public final TextView tvStarsTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Wraps a ViewStub, so the view behind it exists only after the stub is inflated; go through the
   * proxy rather than assuming the view is there.
   */
  @NonNull
  public final ViewStubProxy wechatStub;

  @Bindable
  protected ArrearsPrestoreViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * must already be the matching views found under _root, since they are stored as given.
   */
  public ActivityArrearsPrestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPrestorePush, ConstraintLayout clBottom, ConstraintLayout clTitle, ImageView ivSwitch,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textTotal,
      Toolbar toolbar, TextView tvArrearsHelp, TextView tvCommunityName, TextView tvMaxHouseTips,
      TextView tvStarsTips, TextView tvTitle, ViewStubProxy wechatStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrestorePush = btnPrestorePush;
    this.clBottom = clBottom;
    this.clTitle = clTitle;
    this.ivSwitch = ivSwitch;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textTotal = textTotal;
    this.toolbar = toolbar;
    this.tvArrearsHelp = tvArrearsHelp;
    this.tvCommunityName = tvCommunityName;
    this.tvMaxHouseTips = tvMaxHouseTips;
    this.tvStarsTips = tvStarsTips;
    this.tvTitle = tvTitle;
    this.wechatStub = wechatStub;
  }

  /**
   * The subclass stores the model and schedules a rebind; passing null clears what the bound views
   * show.
   */
  public abstract void setVm(@Nullable ArrearsPrestoreViewModel vm);

  @Nullable
  public ArrearsPrestoreViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityArrearsPrestoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArrearsPrestoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes to inflateInternal together with the layout id; null is accepted.
    return ViewDataBinding.<ActivityArrearsPrestoreBinding>inflateInternal(inflater, LayoutResIds.activityArrearsPrestore, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArrearsPrestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArrearsPrestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityArrearsPrestoreBinding>inflateInternal(inflater, LayoutResIds.activityArrearsPrestore, null, false, component);
  }

  public static ActivityArrearsPrestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArrearsPrestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activityArrearsPrestore.
    return (ActivityArrearsPrestoreBinding)bind(component, view, LayoutResIds.activityArrearsPrestore);
  }
}
