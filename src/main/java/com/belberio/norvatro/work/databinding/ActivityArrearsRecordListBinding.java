/*
 * Holds typed references to the views of one inflated layout (a toolbar, a segment tab view, a
 * ViewPager2, an empty-state image and several text views) together with the view model that
 * drives them. Every static inflate and bind factory ends in ViewDataBinding's inflateInternal or
 * bind with the same layout id, so each instance comes from that one layout. The concrete subclass
 * supplies setViewModel and the binding logic. Callers create an instance first and then set the
 * view model, after which getViewModel returns it.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsRecordListViewModel;
import com.belberio.lib.common.view.segmentTab.SegmentTabView;

public abstract class ActivityArrearsRecordListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopContent;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ViewPager2 pager2;

  @NonNull
  public final SegmentTabView segmentTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Marked bindable so that setting it through the subclass can notify property listeners; it
   * stays null until setViewModel is called.
   */
  @Bindable
  protected ArrearsRecordListViewModel mViewModel;

  /**
   * The views arrive already located by the subclass's view mapping and are stored unchanged;
   * _localFieldCount tells the base class how many observables the subclass tracks.
   */
  public ActivityArrearsRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTopContent, ImageView ivEmpty, ViewPager2 pager2,
      SegmentTabView segmentTab, Toolbar toolbar, TextView tvAdd, TextView tvHouse, TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopContent = clTopContent;
    this.ivEmpty = ivEmpty;
    this.pager2 = pager2;
    this.segmentTab = segmentTab;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvHouse = tvHouse;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ArrearsRecordListViewModel viewModel);

  @Nullable
  public ArrearsRecordListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityArrearsRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot false, root only supplies
    // layout parameters and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArrearsRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArrearsRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads take an explicit component; the non-deprecated ones pass
    // DataBindingUtil's default component into them instead.
    return ViewDataBinding.<ActivityArrearsRecordListBinding>inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.activityArrearsRecordList, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityArrearsRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArrearsRecordListBinding>inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.activityArrearsRecordList, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArrearsRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArrearsRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one; the cast is needed because
    // the base bind call returns a generic ViewDataBinding.
    return (ActivityArrearsRecordListBinding)bind(component, view, com.belberio.norvatro.work.LayoutResIds.activityArrearsRecordList);
  }
}
