/*
 * Declares a typed view holder for one row of the arrears push list: final fields for the row's
 * views, a bindable ArrearsPushListModel item, and static factories that inflate
 * Layouts.itemArrearsPushList or wrap an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on; the subclass supplies the views through the
 * constructor and implements setItem to schedule a rebind.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsPushListModel;
import com.belberio.norvatro.work.Layouts;

/**
 * Abstract; ViewDataBinding's inflate and bind paths create the subclass that fills these fields
 * from the row's view tree.
 */
public abstract class ItemArrearsPushListBinding extends ViewDataBinding {
  public final Button btnArrears;

  public final ConstraintLayout clArrears;

  public final ConstraintLayout clPrestore;

  public final Group groupNormal;

  public final ImageView ivRightArrow;

  public final View lineView;

  public final TextView tvArrears;

  public final TextView tvArrearsAmount;

  public final TextView tvArrearsAmountUnit;

  public final TextView tvEmptyInfo;

  public final TextView tvHouseDetail;

  public final TextView tvHouseName;

  public final TextView tvPrestore;

  public final TextView tvPrestoreAmount;

  public final TextView tvPrestoreAmountUnit;

  /**
   * The row's model. The subclass's setItem writes it and marks it dirty, so writing the field
   * directly leaves the views unchanged until some other rebind.
   */
  @Bindable
  public ArrearsPushListModel mItem;

  /**
   * Each view argument is stored in the field of the same name; the subclass passes 0 for
   * _localFieldCount because the row watches no observable fields.
   */
  public ItemArrearsPushListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnArrears, ConstraintLayout clArrears, ConstraintLayout clPrestore,
      Group groupNormal, ImageView ivRightArrow, View lineView, TextView tvArrears,
      TextView tvArrearsAmount, TextView tvArrearsAmountUnit, TextView tvEmptyInfo,
      TextView tvHouseDetail, TextView tvHouseName, TextView tvPrestore, TextView tvPrestoreAmount,
      TextView tvPrestoreAmountUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrears = btnArrears;
    this.clArrears = clArrears;
    this.clPrestore = clPrestore;
    this.groupNormal = groupNormal;
    this.ivRightArrow = ivRightArrow;
    this.lineView = lineView;
    this.tvArrears = tvArrears;
    this.tvArrearsAmount = tvArrearsAmount;
    this.tvArrearsAmountUnit = tvArrearsAmountUnit;
    this.tvEmptyInfo = tvEmptyInfo;
    this.tvHouseDetail = tvHouseDetail;
    this.tvHouseName = tvHouseName;
    this.tvPrestore = tvPrestore;
    this.tvPrestoreAmount = tvPrestoreAmount;
    this.tvPrestoreAmountUnit = tvPrestoreAmountUnit;
  }

  public abstract void setItem(ArrearsPushListModel item);

  public ArrearsPushListModel getItem() {
    return mItem;
  }

  /**
   * Passing a parent with attachToRoot false takes layout parameters from that parent without
   * adding the view to it.
   */
  public static ItemArrearsPushListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, so the parent's layout parameters are not applied and the caller attaches getRoot()
   * itself.
   */
  public static ItemArrearsPushListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArrearsPushListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes Layouts.itemArrearsPushList so ViewDataBinding inflates that layout and returns its
    // binding typed as this class.
    return ViewDataBinding.<ItemArrearsPushListBinding>inflateInternal(inflater, Layouts.itemArrearsPushList, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemArrearsPushListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemArrearsPushListBinding>inflateInternal(inflater, Layouts.itemArrearsPushList, null, false, component);
  }

  /**
   * Wraps a view already inflated from Layouts.itemArrearsPushList, using the default component.
   */
  public static ItemArrearsPushListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArrearsPushListBinding bind(View view, Object component) {
    return (ItemArrearsPushListBinding)bind(component, view, Layouts.itemArrearsPushList);
  }
}
