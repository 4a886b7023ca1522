/*
 * Declares the binding for the list home top bar. It holds twelve non-null view references (text
 * views, an image button, layout containers, a SegmentTabView and a TabLayout) and a bindable
 * HomeListBarViewModel. The constructor stores the views only after the base class has been set
 * up, and setViewModel is left to the subclass. The short factory methods supply DataBindingUtil's
 * default component and delegate to the deprecated variants. Those inflate or bind against
 * top_bar_list_home through the ViewDataBinding base, so every path ends at the same layout id.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.task.taskBar.HomeListBarViewModel;
import com.belberio.lib.common.view.segmentTab.SegmentTabView;
import com.google.android.material.tabs.TabLayout;

public abstract class TopBarListHomeBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnWorkOrderAesc;

  @NonNull
  public final TextView btnWorkOrderFilter;

  @NonNull
  public final ImageButton btnWorkOrderSearch;

  @NonNull
  public final LinearLayoutCompat filterContainer;

  @NonNull
  public final SegmentTabView filterTypeSegment;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final LinearLayoutCompat sortContainer;

  @NonNull
  public final ConstraintLayout topBarFirstContainer;

  @NonNull
  public final ConstraintLayout topBarRealContainer;

  @NonNull
  public final ConstraintLayout topbarSearchContainer;

  @NonNull
  public final TextView tvSingleSeg;

  @NonNull
  public final TextView workOrderCommunity;

  /**
   * Read by getViewModel, and written only by subclasses through setViewModel.
   */
  @Bindable
  protected HomeListBarViewModel mViewModel;

  /**
   * The views arrive in the same order as the fields and are stored one to one, so a subclass must
   * pass its mapped views in exactly this order.
   */
  public TopBarListHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnWorkOrderAesc, TextView btnWorkOrderFilter, ImageButton btnWorkOrderSearch,
      LinearLayoutCompat filterContainer, SegmentTabView filterTypeSegment, TabLayout indicator,
      LinearLayoutCompat sortContainer, ConstraintLayout topBarFirstContainer,
      ConstraintLayout topBarRealContainer, ConstraintLayout topbarSearchContainer,
      TextView tvSingleSeg, TextView workOrderCommunity) {
    // super runs first, so the base class is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWorkOrderAesc = btnWorkOrderAesc;
    this.btnWorkOrderFilter = btnWorkOrderFilter;
    this.btnWorkOrderSearch = btnWorkOrderSearch;
    this.filterContainer = filterContainer;
    this.filterTypeSegment = filterTypeSegment;
    this.indicator = indicator;
    this.sortContainer = sortContainer;
    this.topBarFirstContainer = topBarFirstContainer;
    this.topBarRealContainer = topBarRealContainer;
    this.topbarSearchContainer = topbarSearchContainer;
    this.tvSingleSeg = tvSingleSeg;
    this.workOrderCommunity = workOrderCommunity;
  }

  public abstract void setViewModel(@Nullable HomeListBarViewModel viewModel);

  /**
   * Null until a subclass has stored a view model.
   */
  @Nullable
  public HomeListBarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; root supplies the layout parameters, and attachToRoot
   * decides whether the view is added to it.
   */
  @NonNull
  public static TopBarListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the caller attaches the returned root view.
   */
  @NonNull
  public static TopBarListHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component.
   */
  @NonNull
  public static TopBarListHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopBarListHomeBinding>inflateInternal(inflater, com.belberio.norvatro.task.LayoutIds.top_bar_list_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TopBarListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopBarListHomeBinding>inflateInternal(inflater, com.belberio.norvatro.task.LayoutIds.top_bar_list_home, null, false, component);
  }

  /**
   * The cast relies on the base bind returning the binding built for top_bar_list_home.
   */
  @Deprecated
  @NonNull
  public static TopBarListHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopBarListHomeBinding)bind(component, view, com.belberio.norvatro.task.LayoutIds.top_bar_list_home);
  }
}
