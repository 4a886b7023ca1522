/*
 * Gives typed access to the views of the licence detail layout and to its
 * LicenceChildDetailViewModel, with static factories that inflate the layout or attach to an
 * already inflated view. The factory overloads without a component fill in DataBindingUtil's
 * default component and end in ViewDataBinding.inflateInternal or bind with
 * LayoutResIds.VIEW_LICENCE_DETAIL_LAYOUT. Each view is held in a public final field set once by
 * the constructor; setViewModel is left to a subclass, which is where model values are pushed into
 * these views.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.licence.widget.LicenceChildDetailViewModel;

public abstract class ViewLicenceDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomAuditContainer;

  @NonNull
  public final Button btnContactConfirm;

  @NonNull
  public final Button btnContactOwner;

  /**
   * The line fields are typed as plain View, so only View methods such as visibility are available
   * on them without a cast.
   */
  @NonNull
  public final View lineCarNumber;

  @NonNull
  public final View lineHouseAddress;

  @NonNull
  public final View lineReason;

  @NonNull
  public final View lineRequest;

  @NonNull
  public final View lineReviewer;

  /**
   * This class sets no adapter or layout manager on rvGoodsList.
   */
  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCarNumberTitle;

  @NonNull
  public final TextView tvHouseAddress;

  @NonNull
  public final TextView tvHouseAddressTitle;

  @NonNull
  public final TextView tvLeaveDate;

  @NonNull
  public final TextView tvLicenceTitle;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvRequestTitle;

  @NonNull
  public final TextView tvReviewer;

  @NonNull
  public final TextView tvReviewerTitle;

  @NonNull
  public final TextView tvStatus;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; null until a model is set.
   */
  @Bindable
  protected LicenceChildDetailViewModel mViewModel;

  /**
   * Parameters follow the field order; _localFieldCount passes straight to ViewDataBinding as the
   * number of observable fields the subclass tracks.
   */
  public ViewLicenceDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat bottomAuditContainer, Button btnContactConfirm,
      Button btnContactOwner, View lineCarNumber, View lineHouseAddress, View lineReason,
      View lineRequest, View lineReviewer, RecyclerView rvGoodsList, TextView tvCarNumber,
      TextView tvCarNumberTitle, TextView tvHouseAddress, TextView tvHouseAddressTitle,
      TextView tvLeaveDate, TextView tvLicenceTitle, TextView tvReason, TextView tvReasonTitle,
      TextView tvRequest, TextView tvRequestTitle, TextView tvReviewer, TextView tvReviewerTitle,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAuditContainer = bottomAuditContainer;
    this.btnContactConfirm = btnContactConfirm;
    this.btnContactOwner = btnContactOwner;
    this.lineCarNumber = lineCarNumber;
    this.lineHouseAddress = lineHouseAddress;
    this.lineReason = lineReason;
    this.lineRequest = lineRequest;
    this.lineReviewer = lineReviewer;
    this.rvGoodsList = rvGoodsList;
    this.tvCarNumber = tvCarNumber;
    this.tvCarNumberTitle = tvCarNumberTitle;
    this.tvHouseAddress = tvHouseAddress;
    this.tvHouseAddressTitle = tvHouseAddressTitle;
    this.tvLeaveDate = tvLeaveDate;
    this.tvLicenceTitle = tvLicenceTitle;
    this.tvReason = tvReason;
    this.tvReasonTitle = tvReasonTitle;
    this.tvRequest = tvRequest;
    this.tvRequestTitle = tvRequestTitle;
    this.tvReviewer = tvReviewer;
    this.tvReviewerTitle = tvReviewerTitle;
    this.tvStatus = tvStatus;
  }

  public abstract void setViewModel(@Nullable LicenceChildDetailViewModel viewModel);

  @Nullable
  public LicenceChildDetailViewModel getViewModel() {
    // Returns the last stored model, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static ViewLicenceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLicenceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLicenceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component; the non-deprecated ones reach
    // here with DataBindingUtil's default.
    return ViewDataBinding.<ViewLicenceDetailLayoutBinding>inflateInternal(inflater, LayoutResIds.VIEW_LICENCE_DETAIL_LAYOUT, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLicenceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLicenceDetailLayoutBinding>inflateInternal(inflater, LayoutResIds.VIEW_LICENCE_DETAIL_LAYOUT, null, false, component);
  }

  public static ViewLicenceDetailLayoutBinding bind(@NonNull View view) {
    // Uses the default component; the overload below does the actual lookup by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLicenceDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for LayoutResIds.VIEW_LICENCE_DETAIL_LAYOUT being of
    // this type.
    return (ViewLicenceDetailLayoutBinding)bind(component, view, LayoutResIds.VIEW_LICENCE_DETAIL_LAYOUT);
  }
}
