/*
 * Declares the binding for bottom_select_charge_item_layout. It holds seven view references and
 * two bindable variables, a ChooseChargeItemViewModel and a TempChargeViewModel. The concrete
 * subclass implements setViewModel and setVm, and the getters here return whatever was last
 * stored. The static inflate and bind factories all resolve to this one layout id, and the shorter
 * forms fill in DataBindingUtil's default component.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.R;
import com.belberio.norvatro.work.tempCharge.viewModel.ChooseChargeItemViewModel;
import com.belberio.norvatro.work.tempCharge.viewModel.TempChargeViewModel;
import com.belberio.lib.common.view.ClearEditText;

public abstract class BottomSelectChargeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final View divider;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerViewParentClassify;

  @NonNull
  public final RecyclerView recyclerViewSonClassify;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by the subclass's setViewModel. getViewModel returns it as is, which is null until it
   * is set.
   */
  @Bindable
  protected ChooseChargeItemViewModel mViewModel;

  /**
   * Kept apart from mViewModel, and in this class setting one does not touch the other.
   */
  @Bindable
  protected TempChargeViewModel mVm;

  public BottomSelectChargeItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, View divider, ClearEditText etSearch,
      LinearLayout llSearch, RecyclerView recyclerViewParentClassify,
      RecyclerView recyclerViewSonClassify, TextView tvTitle) {
    // Only saves the view references, so both binding variables stay null until setViewModel or
    // setVm runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.divider = divider;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.recyclerViewParentClassify = recyclerViewParentClassify;
    this.recyclerViewSonClassify = recyclerViewSonClassify;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ChooseChargeItemViewModel viewModel);

  @Nullable
  public ChooseChargeItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setVm(@Nullable TempChargeViewModel vm);

  @Nullable
  public TempChargeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static BottomSelectChargeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSelectChargeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSelectChargeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSelectChargeItemLayoutBinding>inflateInternal(inflater, R.layout.bottom_select_charge_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSelectChargeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root is detached and the caller must add
    // it to a container.
    return ViewDataBinding.<BottomSelectChargeItemLayoutBinding>inflateInternal(inflater, R.layout.bottom_select_charge_item_layout, null, false, component);
  }

  public static BottomSelectChargeItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSelectChargeItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated, after the library checks it against this layout
    // id; the result is then cast.
    return (BottomSelectChargeItemLayoutBinding)bind(component, view, R.layout.bottom_select_charge_item_layout);
  }
}
