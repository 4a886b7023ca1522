/*
 * Gives typed access to the equipment detail screen's views, namely an app bar, toolbar, title,
 * scroll view and four card views. It also provides the static factories that inflate that layout
 * or attach to an existing instance of it. A concrete subclass passes in the mapped views,
 * implements setViewModel and keeps the model in mViewModel, which getViewModel returns. Every
 * factory route ends in either inflateInternal or the base bind call with
 * LayoutResIds.activityEquipmentDetail.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.equipment.card.EquipmentBasicCard;
import com.belberio.norvatro.work.equipment.card.EquipmentFilesCard;
import com.belberio.norvatro.work.equipment.card.EquipmentManufacturerCard;
import com.belberio.norvatro.work.equipment.card.EquipmentTechCard;
import com.belberio.norvatro.work.equipment.viewModel.EquipmentDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The non-deprecated factories below forward to deprecated overloads, and suppressing the warning
 * keeps those internal calls quiet.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityEquipmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * The four card fields are typed as the app's own card classes, so the views at those positions
   * in the layout must be instances of them.
   */
  @NonNull
  public final EquipmentBasicCard equipmentBasicCard;

  @NonNull
  public final EquipmentFilesCard equipmentFilesCard;

  @NonNull
  public final EquipmentManufacturerCard equipmentManufacturerCard;

  @NonNull
  public final EquipmentTechCard equipmentTechCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected EquipmentDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The remaining
   * arguments are stored as given in the matching final fields.
   */
  public ActivityEquipmentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, EquipmentBasicCard equipmentBasicCard,
      EquipmentFilesCard equipmentFilesCard, EquipmentManufacturerCard equipmentManufacturerCard,
      EquipmentTechCard equipmentTechCard, NestedScrollView scrollView, Toolbar toolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.equipmentBasicCard = equipmentBasicCard;
    this.equipmentFilesCard = equipmentFilesCard;
    this.equipmentManufacturerCard = equipmentManufacturerCard;
    this.equipmentTechCard = equipmentTechCard;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Each concrete binding supplies its own way of applying a new model.
   */
  public abstract void setViewModel(@Nullable EquipmentDetailViewModel viewModel);

  @Nullable
  public EquipmentDetailViewModel getViewModel() {
    // Null until a model has been assigned.
    return mViewModel;
  }

  @NonNull
  public static ActivityEquipmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root serves only as the parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEquipmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the new tree is returned without a parent.
    return ViewDataBinding.<ActivityEquipmentDetailBinding>inflateInternal(inflater, LayoutResIds.activityEquipmentDetail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentDetailBinding>inflateInternal(inflater, LayoutResIds.activityEquipmentDetail, root, attachToRoot, component);
  }

  public static ActivityEquipmentDetailBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base bind resolve the binding class for this layout before
    // the cast.
    return (ActivityEquipmentDetailBinding)bind(component, view, LayoutResIds.activityEquipmentDetail);
  }
}
