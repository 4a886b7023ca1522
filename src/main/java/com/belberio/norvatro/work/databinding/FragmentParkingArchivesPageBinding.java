/*
 * Abstract base for the parking archive page binding: it holds the paged list view and the parking
 * choice entry as final fields and keeps the ParkingArchivesViewModel in mViewModel, while
 * subclasses supply setViewModel and the binding work. The static inflate and bind methods go
 * through ViewDataBinding with the default binding component and return whichever subclass that
 * creates for fragment_parking_archives_page.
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
import com.belberio.norvatro.work.houseFiles.archives.parking.ParkingArchivesViewModel;
import com.belberio.lib.common.view.text.CheckedCountTextView;
import com.belberio.lib.page.mixc.StateDataPageView;

/**
 * Binding for fragment_parking_archives_page: the parking-lot choice over the paged parking list.
 */
public abstract class FragmentParkingArchivesPageBinding extends ViewDataBinding {
  @NonNull
  public final StateDataPageView pageView;

  @NonNull
  public final CheckedCountTextView tvParking;

  /**
   * Null until setViewModel runs; getViewModel returns this value as is.
   */
  @Bindable
  protected ParkingArchivesViewModel mViewModel;

  protected FragmentParkingArchivesPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateDataPageView pageView, CheckedCountTextView tvParking) {
    // _localFieldCount tells the base class how many observed fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.pageView = pageView;
    this.tvParking = tvParking;
  }

  public abstract void setViewModel(@Nullable ParkingArchivesViewModel viewModel);

  @Nullable
  public ParkingArchivesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentParkingArchivesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentParkingArchivesPageBinding>inflateInternal(inflater, R.layout.fragment_parking_archives_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParkingArchivesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentParkingArchivesPageBinding>inflateInternal(inflater, R.layout.fragment_parking_archives_page, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentParkingArchivesPageBinding bind(@NonNull View view) {
    // The cast assumes view is the root of fragment_parking_archives_page; bind uses that layout
    // id to choose the binding class.
    return (FragmentParkingArchivesPageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_parking_archives_page);
  }
}
