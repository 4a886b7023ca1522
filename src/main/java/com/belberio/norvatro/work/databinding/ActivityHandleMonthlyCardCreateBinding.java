/*
 * Holds the views of the monthly card create screen that callers reach directly, plus the bound
 * MonthlyCardCreateViewModel. It also offers static entry points that either inflate the layout
 * LayoutResIds.activityHandleMonthlyCardCreate or attach to a view that is already inflated. Each
 * inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and that overload hands
 * off to ViewDataBinding. Storing the view model is left to the subclass through setViewModel, so
 * this class only exposes the current value.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.parkingMonthlyCard.viewModel.MonthlyCardCreateViewModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityHandleMonthlyCardCreateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout communityGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvParkingNumber;

  @Bindable
  protected MonthlyCardCreateViewModel mViewModel;

  /**
   * The view arguments come already resolved from the inflated tree, and _localFieldCount is
   * passed unchanged to ViewDataBinding.
   */
  public ActivityHandleMonthlyCardCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, CollapsingToolbarLayout collapsingToolbar,
      ConstraintLayout communityGroup, RecyclerView recyclerView, NestedScrollView swipeRefreshLayout,
      Toolbar toolbar, TextView tvParkingNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.collapsingToolbar = collapsingToolbar;
    this.communityGroup = communityGroup;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvParkingNumber = tvParkingNumber;
  }

  /**
   * An implementation must store the value in mViewModel, so that getViewModel returns it, and
   * then request a rebind. Null is allowed.
   */
  public abstract void setViewModel(@Nullable MonthlyCardCreateViewModel viewModel);

  @Nullable
  public MonthlyCardCreateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHandleMonthlyCardCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated tree is not added to root, and root only supplies
    // layout parameters. With true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHandleMonthlyCardCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandleMonthlyCardCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHandleMonthlyCardCreateBinding>inflateInternal(inflater, LayoutResIds.activityHandleMonthlyCardCreate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHandleMonthlyCardCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places binding.getRoot()
    // itself, for example through setContentView.
    return ViewDataBinding.<ActivityHandleMonthlyCardCreateBinding>inflateInternal(inflater, LayoutResIds.activityHandleMonthlyCardCreate, null, false, component);
  }

  public static ActivityHandleMonthlyCardCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHandleMonthlyCardCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree of the create layout that was inflated elsewhere, instead of inflating a
    // new one. The general result is narrowed by the cast.
    return (ActivityHandleMonthlyCardCreateBinding)bind(component, view, LayoutResIds.activityHandleMonthlyCardCreate);
  }
}
