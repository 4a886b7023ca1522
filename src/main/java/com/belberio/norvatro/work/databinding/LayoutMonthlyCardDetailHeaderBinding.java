/*
 * Declares the typed view handles and factory entry points for the monthly-card detail header
 * layout. The constructor receives each view already located by the concrete binding and stores it
 * in a public final field. The inflate and bind helpers load or attach that layout through
 * ViewDataBinding, with the non-deprecated ones using the default binding component. Setting the
 * view model is left to the subclass, which also drives the binding pass.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.R;
import com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardDetailModel;

/**
 * Callers get instances only from inflate or bind, which return the concrete subclass for this
 * layout.
 */
public abstract class LayoutMonthlyCardDetailHeaderBinding extends ViewDataBinding {
  public final RecyclerView gridView;

  public final ConstraintLayout headerGroup;

  public final TextView textAddress;

  public final TextView textApplyInfo;

  public final TextView textApplyPerson;

  public final TextView textApplySource;

  public final TextView textApplyTime;

  public final TextView textAssetAddress;

  public final TextView textCard;

  public final TextView textExceptMonthCard;

  public final TextView textExceptMonthCardTime;

  public final TextView textLicense;

  public final TextView textMonthlyCard;

  public final TextView textPerson;

  public final TextView textRemainCard;

  public final TextView textRemainMonthlyCard;

  public final TextView textSource;

  public final TextView textStatusDesc;

  public final TextView textTaskStatus;

  public final TextView textTime;

  public final TextView textTitle;

  public final ConstraintLayout title;

  public final TextView tvRecord;

  /**
   * Marked Bindable so that changing the view model can notify observers of the viewModel
   * property.
   */
  @Bindable
  protected HandleMonthlyCardDetailModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; every view is passed
   * in rather than looked up here.
   */
  public LayoutMonthlyCardDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView gridView, ConstraintLayout headerGroup, TextView textAddress,
      TextView textApplyInfo, TextView textApplyPerson, TextView textApplySource,
      TextView textApplyTime, TextView textAssetAddress, TextView textCard,
      TextView textExceptMonthCard, TextView textExceptMonthCardTime, TextView textLicense,
      TextView textMonthlyCard, TextView textPerson, TextView textRemainCard,
      TextView textRemainMonthlyCard, TextView textSource, TextView textStatusDesc,
      TextView textTaskStatus, TextView textTime, TextView textTitle, ConstraintLayout title,
      TextView tvRecord) {
    // The base class is set up before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.headerGroup = headerGroup;
    this.textAddress = textAddress;
    this.textApplyInfo = textApplyInfo;
    this.textApplyPerson = textApplyPerson;
    this.textApplySource = textApplySource;
    this.textApplyTime = textApplyTime;
    this.textAssetAddress = textAssetAddress;
    this.textCard = textCard;
    this.textExceptMonthCard = textExceptMonthCard;
    this.textExceptMonthCardTime = textExceptMonthCardTime;
    this.textLicense = textLicense;
    this.textMonthlyCard = textMonthlyCard;
    this.textPerson = textPerson;
    this.textRemainCard = textRemainCard;
    this.textRemainMonthlyCard = textRemainMonthlyCard;
    this.textSource = textSource;
    this.textStatusDesc = textStatusDesc;
    this.textTaskStatus = textTaskStatus;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.title = title;
    this.tvRecord = tvRecord;
  }

  /**
   * The concrete class stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(HandleMonthlyCardDetailModel viewModel);

  /**
   * Returns whatever was last set, which may be null before setViewModel is called.
   */
  public HandleMonthlyCardDetailModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; the root and the attach flag go straight through to the
   * four-argument overload.
   */
  public static LayoutMonthlyCardDetailHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root must be added to a
   * container by the caller.
   */
  public static LayoutMonthlyCardDetailHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMonthlyCardDetailHeaderBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the parent-less path, with a caller-supplied component.
    return ViewDataBinding.<LayoutMonthlyCardDetailHeaderBinding>inflateInternal(inflater, R.layout.layout_monthly_card_detail_header, null, false, component);
  }

  @Deprecated
  public static LayoutMonthlyCardDetailHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // All inflate overloads end here, tying the result to layout_monthly_card_detail_header.
    return ViewDataBinding.<LayoutMonthlyCardDetailHeaderBinding>inflateInternal(inflater, R.layout.layout_monthly_card_detail_header, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static LayoutMonthlyCardDetailHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMonthlyCardDetailHeaderBinding bind(View view,
      Object component) {
    // The cast assumes view is the root of layout_monthly_card_detail_header, so the binding found
    // for it is of this type.
    return (LayoutMonthlyCardDetailHeaderBinding)bind(component, view, R.layout.layout_monthly_card_detail_header);
  }
}
