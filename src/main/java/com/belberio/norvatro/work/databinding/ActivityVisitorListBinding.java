/*
 * Declares the typed binding for the visitor list layout, with public final fields for its views,
 * a bindable VisitorListViewModel slot and static factories that inflate that layout or attach to
 * it. The factories go through the data binding runtime, which returns the concrete subclass
 * registered for ACTIVITY_VISITOR_LIST.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.visitor.VisitorListViewModel;
import com.belberio.lib.common.view.segmentTab.SegmentTabView;
import com.belberio.lib.page.mixc.StateDataPageView;

public abstract class ActivityVisitorListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addVisitor;

  @NonNull
  public final TextView choiceCommunity;

  @NonNull
  public final CheckedTextView filterView;

  @NonNull
  public final StateDataPageView pageView;

  @NonNull
  public final SegmentTabView tabMeterType;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The abstract setViewModel below is its write path; getViewModel returns null until a model has
   * been set.
   */
  @Bindable
  protected VisitorListViewModel mViewModel;

  /**
   * Only stores the views it is given; _localFieldCount is passed through to size the base class's
   * observer table.
   */
  public ActivityVisitorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addVisitor, TextView choiceCommunity, CheckedTextView filterView,
      StateDataPageView pageView, SegmentTabView tabMeterType, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVisitor = addVisitor;
    this.choiceCommunity = choiceCommunity;
    this.filterView = filterView;
    this.pageView = pageView;
    this.tabMeterType = tabMeterType;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable VisitorListViewModel viewModel);

  @Nullable
  public VisitorListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component; when attachToRoot is true, the new root view is
   * added to root at once.
   */
  @NonNull
  public static ActivityVisitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVisitorListBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, LayoutResIds.ACTIVITY_VISITOR_LIST, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the caller must add the returned root view,
   * for example through setContentView with binding.getRoot().
   */
  @NonNull
  @Deprecated
  public static ActivityVisitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityVisitorListBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, LayoutResIds.ACTIVITY_VISITOR_LIST, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from ACTIVITY_VISITOR_LIST instead of inflating a
   * new one, using the default component.
   */
  public static ActivityVisitorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVisitorListBinding)bind(component, view, LayoutResIds.ACTIVITY_VISITOR_LIST);
  }
}
