/*
 * Binds layout house_customer_detail, a LinearLayout root, to seventeen typed child views, among
 * them the toolbar, a save label, two LinearLayout sections, and the text and image views for the
 * customer's name, tag, phone, address, dates and ids. Both inflate overloads end in bind, which
 * looks the seventeen up one by one in field order and throws a NullPointerException naming the
 * first id not found. The fields are final, so a binding belongs to one view tree for its life.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;

/**
 * Binding for a house customer's detail (house_customer_detail): the toolbar and its edit action,
 * the house and contact block, and the customer block.
 */
public final class HouseCustomerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final LinearLayout layoutHouseInfo;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerTag;

  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final TextView tvHouseAddress;

  @NonNull
  public final TextView tvLiveDateTitle;

  @NonNull
  public final TextView tvLiveDate;

  @NonNull
  public final LinearLayout layoutCustomerInfo;

  @NonNull
  public final TextView tvCustNature;

  @NonNull
  public final TextView tvCustomerIdTitle;

  @NonNull
  public final TextView tvCustomerId;

  @NonNull
  public final TextView tvCustType;

  @NonNull
  public final TextView tvDwellState;

  /**
   * Private: instances come only from bind, so every field is non-null by the time a caller sees
   * it.
   */
  private HouseCustomerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextView saveTv,
      @NonNull LinearLayout layoutHouseInfo,
      @NonNull ImageView ivHead,
      @NonNull TextView tvCustomerName,
      @NonNull TextView tvCustomerTag,
      @NonNull TextView tvPhoneValue,
      @NonNull ImageView ivCall,
      @NonNull TextView tvHouseAddress,
      @NonNull TextView tvLiveDateTitle,
      @NonNull TextView tvLiveDate,
      @NonNull LinearLayout layoutCustomerInfo,
      @NonNull TextView tvCustNature,
      @NonNull TextView tvCustomerIdTitle,
      @NonNull TextView tvCustomerId,
      @NonNull TextView tvCustType,
      @NonNull TextView tvDwellState) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.saveTv = saveTv;
    this.layoutHouseInfo = layoutHouseInfo;
    this.ivHead = ivHead;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerTag = tvCustomerTag;
    this.tvPhoneValue = tvPhoneValue;
    this.ivCall = ivCall;
    this.tvHouseAddress = tvHouseAddress;
    this.tvLiveDateTitle = tvLiveDateTitle;
    this.tvLiveDate = tvLiveDate;
    this.layoutCustomerInfo = layoutCustomerInfo;
    this.tvCustNature = tvCustNature;
    this.tvCustomerIdTitle = tvCustomerIdTitle;
    this.tvCustomerId = tvCustomerId;
    this.tvCustType = tvCustType;
    this.tvDwellState = tvDwellState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static HouseCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the layout's root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.house_customer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseCustomerDetailBinding bind(@NonNull View rootView) {
    // id lives outside the labelled block so the failure path below can name whichever lookup
    // broke out.
    int id;
    // Lookups run in field order and stop at the first null; e.g. with no tv_live_date, ten views
    // have been found, id holds R.id.tv_live_date, and the six after it are never searched.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.layout_house_info;
      // The generic lookup is cast to the declared type on assignment, so a view with this id of
      // another class throws ClassCastException here rather than breaking out.
      LinearLayout layoutHouseInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutHouseInfo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_tag;
      TextView tvCustomerTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerTag == null) {
        break missingId;
      }

      id = R.id.tv_phone_value;
      TextView tvPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneValue == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.tv_house_address;
      TextView tvHouseAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseAddress == null) {
        break missingId;
      }

      id = R.id.tv_live_date_title;
      TextView tvLiveDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_date;
      TextView tvLiveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDate == null) {
        break missingId;
      }

      id = R.id.layout_customer_info;
      LinearLayout layoutCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerInfo == null) {
        break missingId;
      }

      id = R.id.tv_cust_nature;
      TextView tvCustNature = ViewBindings.findChildViewById(rootView, id);
      if (tvCustNature == null) {
        break missingId;
      }

      id = R.id.tv_customer_id_title;
      TextView tvCustomerIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_customer_id;
      TextView tvCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerId == null) {
        break missingId;
      }

      id = R.id.tv_cust_type;
      TextView tvCustType = ViewBindings.findChildViewById(rootView, id);
      if (tvCustType == null) {
        break missingId;
      }

      id = R.id.tv_dwell_state;
      TextView tvDwellState = ViewBindings.findChildViewById(rootView, id);
      if (tvDwellState == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the root is cast to LinearLayout without
      // a check.
      return new HouseCustomerDetailBinding((LinearLayout) rootView, toolbar, saveTv, layoutHouseInfo, ivHead, tvCustomerName, tvCustomerTag, tvPhoneValue, ivCall, tvHouseAddress, tvLiveDateTitle, tvLiveDate, layoutCustomerInfo, tvCustNature, tvCustomerIdTitle, tvCustomerId, tvCustType, tvDwellState);
    }
    // Runs only after a break, so id is never one that was found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full package:type/entry resource name, so a crash report shows which
    // view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
