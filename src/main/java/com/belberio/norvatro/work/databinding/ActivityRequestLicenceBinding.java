/*
 * Base binding for the licence request layout, exposing its form views, goods lists, toolbar and
 * bottom container as final fields. It also holds a LicenceAddViewModel that the concrete subclass
 * sets through setViewModel. The static inflate and bind methods pass the layout id and a binding
 * component to ViewDataBinding, which builds the concrete class and fills these fields from the
 * inflated tree.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.licence.LicenceAddViewModel;
import com.belberio.norvatro.work.licence.widget.GoodsCountView;
import com.belberio.norvatro.work.licence.widget.LicenceDebtTipView;
import com.belberio.lib.common.view.forms.FormChoiceView;
import com.belberio.lib.common.view.forms.FormSelectDateView;
import com.belberio.lib.common.view.forms.FormSelectTextView;
import com.belberio.lib.common.view.parking.InputParkingCardView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityRequestLicenceBinding extends ViewDataBinding {
  @NonNull
  public final FormChoiceView agreeChoice;

  /**
   * Typed only as View, so callers can change its visibility or layout but not its content; the
   * same holds for the line views below.
   */
  @NonNull
  public final View blackView;

  @NonNull
  public final InputParkingCardView clLicenceOfCar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final GoodsCountView gcvPackageBag;

  @NonNull
  public final FormSelectTextView houseView;

  @NonNull
  public final LinearLayoutCompat infoContainer;

  @NonNull
  public final View lineElectric;

  @NonNull
  public final View lineFurniture;

  @NonNull
  public final View lineMyHome;

  @NonNull
  public final View lineOtherGoods;

  @NonNull
  public final View linePackageBag;

  @NonNull
  public final FormSelectTextView ownerView;

  /**
   * Each goods list is a separate RecyclerView; adapters and layout managers are not set here and
   * must be attached by the screen.
   */
  @NonNull
  public final RecyclerView rvElectricList;

  @NonNull
  public final RecyclerView rvFurnitureList;

  @NonNull
  public final RecyclerView rvOtherGoodsList;

  @NonNull
  public final FormSelectDateView timeView;

  @NonNull
  public final LicenceDebtTipView tipsContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topTips;

  @NonNull
  public final TextView tvDriveCar;

  @NonNull
  public final TextView tvElectricSpread;

  @NonNull
  public final TextView tvElectricTitle;

  @NonNull
  public final TextView tvFurnitureSpread;

  @NonNull
  public final TextView tvFurnitureTitle;

  @NonNull
  public final TextView tvGoodsList;

  @NonNull
  public final TextView tvOtherGoodsNew;

  @NonNull
  public final TextView tvOtherGoodsTitle;

  @NonNull
  public final FrameLayout viewBottom;

  /**
   * Read through getViewModel and written only by the subclass's setViewModel; it may be null.
   */
  @Bindable
  protected LicenceAddViewModel mViewModel;

  /**
   * The constructor takes views in the same order the subclass reads them from its bindings array,
   * and stores each one in the field of the same name; it does no lookup of its own.
   */
  public ActivityRequestLicenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormChoiceView agreeChoice, View blackView, InputParkingCardView clLicenceOfCar,
      CollapsingToolbarLayout collapsingToolbar, GoodsCountView gcvPackageBag,
      FormSelectTextView houseView, LinearLayoutCompat infoContainer, View lineElectric,
      View lineFurniture, View lineMyHome, View lineOtherGoods, View linePackageBag,
      FormSelectTextView ownerView, RecyclerView rvElectricList, RecyclerView rvFurnitureList,
      RecyclerView rvOtherGoodsList, FormSelectDateView timeView, LicenceDebtTipView tipsContainer,
      Toolbar toolbar, TextView topTips, TextView tvDriveCar, TextView tvElectricSpread,
      TextView tvElectricTitle, TextView tvFurnitureSpread, TextView tvFurnitureTitle,
      TextView tvGoodsList, TextView tvOtherGoodsNew, TextView tvOtherGoodsTitle,
      FrameLayout viewBottom) {
    // The local field count is passed to ViewDataBinding unchanged; it sets how many observable
    // slots the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeChoice = agreeChoice;
    this.blackView = blackView;
    this.clLicenceOfCar = clLicenceOfCar;
    this.collapsingToolbar = collapsingToolbar;
    this.gcvPackageBag = gcvPackageBag;
    this.houseView = houseView;
    this.infoContainer = infoContainer;
    this.lineElectric = lineElectric;
    this.lineFurniture = lineFurniture;
    this.lineMyHome = lineMyHome;
    this.lineOtherGoods = lineOtherGoods;
    this.linePackageBag = linePackageBag;
    this.ownerView = ownerView;
    this.rvElectricList = rvElectricList;
    this.rvFurnitureList = rvFurnitureList;
    this.rvOtherGoodsList = rvOtherGoodsList;
    this.timeView = timeView;
    this.tipsContainer = tipsContainer;
    this.toolbar = toolbar;
    this.topTips = topTips;
    this.tvDriveCar = tvDriveCar;
    this.tvElectricSpread = tvElectricSpread;
    this.tvElectricTitle = tvElectricTitle;
    this.tvFurnitureSpread = tvFurnitureSpread;
    this.tvFurnitureTitle = tvFurnitureTitle;
    this.tvGoodsList = tvGoodsList;
    this.tvOtherGoodsNew = tvOtherGoodsNew;
    this.tvOtherGoodsTitle = tvOtherGoodsTitle;
    this.viewBottom = viewBottom;
  }

  /**
   * The subclass decides which views depend on the model and how a new model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable LicenceAddViewModel viewModel);

  @Nullable
  public LicenceAddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRequestLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component; parent may be null only when attachToParent is false,
    // following LayoutInflater rules.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRequestLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRequestLicenceBinding bind(@NonNull View view) {
    // The view must be the root of the licence request layout, because binding is resolved by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is typed as Object here and is passed to inflateInternal unchanged.
    return ViewDataBinding.<ActivityRequestLicenceBinding>inflateInternal(inflater, LayoutResIds.activityRequestLicence, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRequestLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRequestLicenceBinding>inflateInternal(inflater, LayoutResIds.activityRequestLicence, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRequestLicenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id being mapped to this binding class.
    return (ActivityRequestLicenceBinding)bind(component, view, LayoutResIds.activityRequestLicence);
  }
}
