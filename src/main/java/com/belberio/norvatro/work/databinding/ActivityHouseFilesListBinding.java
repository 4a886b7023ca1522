/*
 * Declares the abstract data binding for the house archive list layout. A subclass constructor
 * passes in five views, and this class also holds an AssetArchivesListViewModel variable whose
 * setter the subclass supplies. Static inflate and bind go through ViewDataBinding using
 * activity_house_files_list and DataBindingUtil's default component.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.norvatro.work.R;
import com.belberio.norvatro.work.houseFiles.archives.AssetArchivesListViewModel;
import com.belberio.lib.common.view.segmentTab.SegmentTabView;

/**
 * Binding for activity_house_files_list: the back button, the community title, the search entry,
 * the house/parking segment tab and the pager under it.
 */
public abstract class ActivityHouseFilesListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * A TextView despite its iv prefix. The subclass sets its click listener from the view model.
   */
  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final ViewPager2 pager2;

  /**
   * The subclass gives it its tab list and indicator index during rebinds.
   */
  @NonNull
  public final SegmentTabView segmentTab;

  @NonNull
  public final TextView tvCommunity;

  /**
   * Set through the subclass's setViewModel, which also marks the binding dirty. Reading it here
   * triggers no rebind.
   */
  @Bindable
  protected AssetArchivesListViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the subclass
   * passes 2.
   */
  protected ActivityHouseFilesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView ivSearch, ViewPager2 pager2, SegmentTabView segmentTab,
      TextView tvCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.pager2 = pager2;
    this.segmentTab = segmentTab;
    this.tvCommunity = tvCommunity;
  }

  public abstract void setViewModel(@Nullable AssetArchivesListViewModel viewModel);

  @Nullable
  public AssetArchivesListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHouseFilesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_house_files_list and returns its binding already cast to this type. With
    // attachToRoot true, the view is added to root.
    return ViewDataBinding.<ActivityHouseFilesListBinding>inflateInternal(inflater, R.layout.activity_house_files_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHouseFilesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<ActivityHouseFilesListBinding>inflateInternal(inflater, R.layout.activity_house_files_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHouseFilesListBinding bind(@NonNull View view) {
    // The view must be the root of an activity_house_files_list layout. The cast assumes the
    // binding found for that layout is of this type.
    return (ActivityHouseFilesListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_house_files_list);
  }
}
