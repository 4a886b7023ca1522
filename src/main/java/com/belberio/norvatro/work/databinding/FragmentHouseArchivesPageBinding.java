/*
 * Typed access to the fragment_house_archives_page layout: it holds a ConstraintLayout, a
 * StateDataPageView and a CheckedCountTextView as final fields, plus a HouseArchivesViewModel
 * variable. setViewModel is left to the concrete subclass, which decides what reaches the views.
 * Each inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id, differing only in parent, attach flag and binding component. Callers
 * create the binding through one of these factories and then supply the view model.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.houseFiles.archives.house.HouseArchivesViewModel;
import com.belberio.lib.common.view.text.CheckedCountTextView;
import com.belberio.lib.page.mixc.StateDataPageView;

public abstract class FragmentHouseArchivesPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final StateDataPageView pageView;

  @NonNull
  public final CheckedCountTextView tvHouse;

  @Bindable
  protected HouseArchivesViewModel mViewModel;

  /**
   * Views arrive already resolved from the inflated tree; _localFieldCount is the number of
   * observable slots the superclass reserves.
   */
  public FragmentHouseArchivesPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHead, StateDataPageView pageView,
      CheckedCountTextView tvHouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.pageView = pageView;
    this.tvHouse = tvHouse;
  }

  /**
   * Implemented by the subclass so it can mark bindings dirty and request a rebind; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable HouseArchivesViewModel viewModel);

  @Nullable
  public HouseArchivesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHouseArchivesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHouseArchivesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot true adds the inflated hierarchy to it.
    return ViewDataBinding.<FragmentHouseArchivesPageBinding>inflateInternal(inflater, LayoutResIds.fragment_house_archives_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHouseArchivesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHouseArchivesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentHouseArchivesPageBinding>inflateInternal(inflater, LayoutResIds.fragment_house_archives_page, null, false, component);
  }

  public static FragmentHouseArchivesPageBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHouseArchivesPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails unless the view was inflated from fragment_house_archives_page.
    return (FragmentHouseArchivesPageBinding)bind(component, view, LayoutResIds.fragment_house_archives_page);
  }
}
