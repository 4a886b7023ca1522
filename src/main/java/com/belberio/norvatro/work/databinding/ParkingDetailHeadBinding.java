/*
 * Inflates parking_detail_head and binds many required child views under a LinearLayout root:
 * grouping LinearLayouts, TextViews, ImageViews, two RecyclerViews and a SegmentTabView. bind
 * searches the root's descendants by id in a fixed order, breaks out at the first lookup that
 * returns null, and throws a NullPointerException with that id's resource name. When every lookup
 * succeeds, the found views are passed positionally to the private constructor, which stores each
 * in a final public field. Screens then fill and show or hide these views directly, since nothing
 * here sets text, visibility or adapters.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.segmentTab.SegmentTabView;
import com.belberio.norvatro.work.R;

/**
 * Binding for the header the house and parking detail screens put above their resident list
 * (parking_detail_head): base info, department, grid holder, arrears, memos and residents.
 */
public final class ParkingDetailHeadBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first view bind looks up. If the layout lacks cl_base_info, the error names it and no
   * other view is checked.
   */
  @NonNull
  public final LinearLayout clBaseInfo;

  @NonNull
  public final TextView tvBaseInfoLabel;

  @NonNull
  public final TextView tvToggleBaseInfo;

  @NonNull
  public final ImageView ivToggleArrow;

  @NonNull
  public final TextView tvShowDetail;

  @NonNull
  public final ImageView ivShowDetail;

  /**
   * Held as a LinearLayout, so the view with id cl_open_base_info must be a LinearLayout or
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clOpenBaseInfo;

  @NonNull
  public final TextView tvCommunityLabel;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvParkingLabel;

  @NonNull
  public final TextView tvParkingLotName;

  @NonNull
  public final TextView tvHouseInfo;

  @NonNull
  public final TextView tvHouseStatus;

  @NonNull
  public final TextView tvAssetCode;

  @NonNull
  public final TextView tvAssetTypeName;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvMoreArea;

  /**
   * group_alias is a LinearLayout container, while tvAlias is a separate TextView found by its own
   * id.
   */
  @NonNull
  public final LinearLayout groupAlias;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvBunkLabel;

  @NonNull
  public final TextView tvBunkValue;

  @NonNull
  public final TextView tvBunkType;

  @NonNull
  public final TextView tvSecRowTitle;

  @NonNull
  public final TextView tvSecRowValue;

  /**
   * Bound from group_third_row. A change of view type in the layout must be matched here, or
   * binding fails at runtime.
   */
  @NonNull
  public final LinearLayout groupThirdRow;

  @NonNull
  public final TextView tvHouseExpireTimeTitle;

  @NonNull
  public final TextView tvHouseExpireTime;

  @NonNull
  public final TextView tvOwnerLabel;

  @NonNull
  public final TextView tvPlaceLabel;

  @NonNull
  public final TextView tvPlaceNo;

  @NonNull
  public final TextView tvAreaSize;

  @NonNull
  public final TextView tvParkingPlaceUse;

  @NonNull
  public final TextView tvUsageStatus;

  @NonNull
  public final TextView tvParkingType;

  @NonNull
  public final TextView tvParkingSubType;

  @NonNull
  public final TextView tvCrlandParkingPlaceId;

  /**
   * Starts the department group of lookups, which bind checks after the asset, bunk and parking
   * views.
   */
  @NonNull
  public final LinearLayout clDepartmentBaseInfo;

  @NonNull
  public final TextView tvDepartmentTitle;

  @NonNull
  public final TextView tvDepartmentCode;

  @NonNull
  public final TextView tvDepartmentTypeName;

  @NonNull
  public final LinearLayout groupDepartmentAlias;

  @NonNull
  public final TextView tvDepartmentAlias;

  @NonNull
  public final TextView tvDepartmentRemark;

  /**
   * Starts the group bound from ids prefixed net.
   */
  @NonNull
  public final LinearLayout clNet;

  @NonNull
  public final ImageView ivNetImage;

  @NonNull
  public final TextView tvNetHolderTitle;

  @NonNull
  public final TextView tvNetHolderName;

  @NonNull
  public final TextView tvNetName;

  @NonNull
  public final TextView tvNetPhone;

  /**
   * The field name differs from its id: bind fills it from R.id.iv_call, so a search for an
   * iv_phone id finds nothing.
   */
  @NonNull
  public final ImageView ivPhone;

  /**
   * Starts the arrears group, which runs through tvDepositNotice and ivDepositTip.
   */
  @NonNull
  public final LinearLayout clArrears;

  @NonNull
  public final TextView tvArrearsSummary;

  @NonNull
  public final TextView tvArrearsDetail;

  @NonNull
  public final TextView tvPaymentDetail;

  @NonNull
  public final TextView tvTotalArrears;

  @NonNull
  public final TextView tvTotalPrestore;

  @NonNull
  public final TextView tvArrearsAge;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositNotice;

  @NonNull
  public final ImageView ivDepositTip;

  /**
   * Typed as SegmentTabView from the common view library, so the view with id segment_tab must be
   * that class or a subclass.
   */
  @NonNull
  public final SegmentTabView segmentTab;

  /**
   * A second arrears container, bound from arrears_group and separate from clArrears.
   */
  @NonNull
  public final LinearLayout arrearsGroup;

  @NonNull
  public final TextView tvArrearsAgeLabel;

  @NonNull
  public final TextView tvHouseTotalArrearsSpan;

  @NonNull
  public final TextView tvHouseTotalPrestoreSpan;

  @NonNull
  public final TextView tvHouseDepositSpan;

  /**
   * Starts the group bound from ids prefixed empty, which is separate from emptyView below.
   */
  @NonNull
  public final LinearLayout clEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final LinearLayout clHouseMemo;

  /**
   * Bound from R.id.btn_add_note but typed TextView. A Button there still fits, since Button
   * extends TextView.
   */
  @NonNull
  public final TextView tvAddNote;

  /**
   * Bound from R.id.btn_more_note; the field name and id differ in prefix.
   */
  @NonNull
  public final TextView tvMoreNote;

  @NonNull
  public final LinearLayout clNoteInfo;

  /**
   * This binding sets no adapter or layout manager on rvNotes.
   */
  @NonNull
  public final RecyclerView rvNotes;

  @NonNull
  public final LinearLayout clCustomerInfo;

  @NonNull
  public final TextView relationsTitle;

  /**
   * The field name differs from its id: bind fills it from R.id.tv_add.
   */
  @NonNull
  public final TextView tvAddCustomer;

  /**
   * Like rvNotes, this list gets no adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView rvRelations;

  /**
   * Bound from empty_view as a TextView, distinct from the clEmpty, ivEmpty and tvEmptyMessage
   * group.
   */
  @NonNull
  public final TextView emptyView;

  /**
   * Parameters are positional and many share a type. Swapping two TextViews here or in bind's call
   * still compiles but binds wrong views, so keep the order the same in the declaration, the
   * assignments and the call in bind.
   */
  private ParkingDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clBaseInfo,
      @NonNull TextView tvBaseInfoLabel,
      @NonNull TextView tvToggleBaseInfo,
      @NonNull ImageView ivToggleArrow,
      @NonNull TextView tvShowDetail,
      @NonNull ImageView ivShowDetail,
      @NonNull LinearLayout clOpenBaseInfo,
      @NonNull TextView tvCommunityLabel,
      @NonNull TextView tvCommunityName,
      @NonNull TextView tvParkingLabel,
      @NonNull TextView tvParkingLotName,
      @NonNull TextView tvHouseInfo,
      @NonNull TextView tvHouseStatus,
      @NonNull TextView tvAssetCode,
      @NonNull TextView tvAssetTypeName,
      @NonNull TextView tvArea,
      @NonNull TextView tvMoreArea,
      @NonNull LinearLayout groupAlias,
      @NonNull TextView tvAlias,
      @NonNull TextView tvBunkLabel,
      @NonNull TextView tvBunkValue,
      @NonNull TextView tvBunkType,
      @NonNull TextView tvSecRowTitle,
      @NonNull TextView tvSecRowValue,
      @NonNull LinearLayout groupThirdRow,
      @NonNull TextView tvHouseExpireTimeTitle,
      @NonNull TextView tvHouseExpireTime,
      @NonNull TextView tvOwnerLabel,
      @NonNull TextView tvPlaceLabel,
      @NonNull TextView tvPlaceNo,
      @NonNull TextView tvAreaSize,
      @NonNull TextView tvParkingPlaceUse,
      @NonNull TextView tvUsageStatus,
      @NonNull TextView tvParkingType,
      @NonNull TextView tvParkingSubType,
      @NonNull TextView tvCrlandParkingPlaceId,
      @NonNull LinearLayout clDepartmentBaseInfo,
      @NonNull TextView tvDepartmentTitle,
      @NonNull TextView tvDepartmentCode,
      @NonNull TextView tvDepartmentTypeName,
      @NonNull LinearLayout groupDepartmentAlias,
      @NonNull TextView tvDepartmentAlias,
      @NonNull TextView tvDepartmentRemark,
      @NonNull LinearLayout clNet,
      @NonNull ImageView ivNetImage,
      @NonNull TextView tvNetHolderTitle,
      @NonNull TextView tvNetHolderName,
      @NonNull TextView tvNetName,
      @NonNull TextView tvNetPhone,
      @NonNull ImageView ivPhone,
      @NonNull LinearLayout clArrears,
      @NonNull TextView tvArrearsSummary,
      @NonNull TextView tvArrearsDetail,
      @NonNull TextView tvPaymentDetail,
      @NonNull TextView tvTotalArrears,
      @NonNull TextView tvTotalPrestore,
      @NonNull TextView tvArrearsAge,
      @NonNull TextView tvDeposit,
      @NonNull TextView tvDepositNotice,
      @NonNull ImageView ivDepositTip,
      @NonNull SegmentTabView segmentTab,
      @NonNull LinearLayout arrearsGroup,
      @NonNull TextView tvArrearsAgeLabel,
      @NonNull TextView tvHouseTotalArrearsSpan,
      @NonNull TextView tvHouseTotalPrestoreSpan,
      @NonNull TextView tvHouseDepositSpan,
      @NonNull LinearLayout clEmpty,
      @NonNull ImageView ivEmpty,
      @NonNull TextView tvEmptyMessage,
      @NonNull LinearLayout clHouseMemo,
      @NonNull TextView tvAddNote,
      @NonNull TextView tvMoreNote,
      @NonNull LinearLayout clNoteInfo,
      @NonNull RecyclerView rvNotes,
      @NonNull LinearLayout clCustomerInfo,
      @NonNull TextView relationsTitle,
      @NonNull TextView tvAddCustomer,
      @NonNull RecyclerView rvRelations,
      @NonNull TextView emptyView) {
    // Each assignment stores a view bind has already checked for null, so every field is non-null
    // once the object exists.
    this.rootView = rootView;
    this.clBaseInfo = clBaseInfo;
    this.tvBaseInfoLabel = tvBaseInfoLabel;
    this.tvToggleBaseInfo = tvToggleBaseInfo;
    this.ivToggleArrow = ivToggleArrow;
    this.tvShowDetail = tvShowDetail;
    this.ivShowDetail = ivShowDetail;
    this.clOpenBaseInfo = clOpenBaseInfo;
    this.tvCommunityLabel = tvCommunityLabel;
    this.tvCommunityName = tvCommunityName;
    this.tvParkingLabel = tvParkingLabel;
    this.tvParkingLotName = tvParkingLotName;
    this.tvHouseInfo = tvHouseInfo;
    this.tvHouseStatus = tvHouseStatus;
    this.tvAssetCode = tvAssetCode;
    this.tvAssetTypeName = tvAssetTypeName;
    this.tvArea = tvArea;
    this.tvMoreArea = tvMoreArea;
    this.groupAlias = groupAlias;
    this.tvAlias = tvAlias;
    this.tvBunkLabel = tvBunkLabel;
    this.tvBunkValue = tvBunkValue;
    this.tvBunkType = tvBunkType;
    this.tvSecRowTitle = tvSecRowTitle;
    this.tvSecRowValue = tvSecRowValue;
    this.groupThirdRow = groupThirdRow;
    this.tvHouseExpireTimeTitle = tvHouseExpireTimeTitle;
    this.tvHouseExpireTime = tvHouseExpireTime;
    this.tvOwnerLabel = tvOwnerLabel;
    this.tvPlaceLabel = tvPlaceLabel;
    this.tvPlaceNo = tvPlaceNo;
    this.tvAreaSize = tvAreaSize;
    this.tvParkingPlaceUse = tvParkingPlaceUse;
    this.tvUsageStatus = tvUsageStatus;
    this.tvParkingType = tvParkingType;
    this.tvParkingSubType = tvParkingSubType;
    this.tvCrlandParkingPlaceId = tvCrlandParkingPlaceId;
    this.clDepartmentBaseInfo = clDepartmentBaseInfo;
    this.tvDepartmentTitle = tvDepartmentTitle;
    this.tvDepartmentCode = tvDepartmentCode;
    this.tvDepartmentTypeName = tvDepartmentTypeName;
    this.groupDepartmentAlias = groupDepartmentAlias;
    this.tvDepartmentAlias = tvDepartmentAlias;
    this.tvDepartmentRemark = tvDepartmentRemark;
    this.clNet = clNet;
    this.ivNetImage = ivNetImage;
    this.tvNetHolderTitle = tvNetHolderTitle;
    this.tvNetHolderName = tvNetHolderName;
    this.tvNetName = tvNetName;
    this.tvNetPhone = tvNetPhone;
    this.ivPhone = ivPhone;
    this.clArrears = clArrears;
    this.tvArrearsSummary = tvArrearsSummary;
    this.tvArrearsDetail = tvArrearsDetail;
    this.tvPaymentDetail = tvPaymentDetail;
    this.tvTotalArrears = tvTotalArrears;
    this.tvTotalPrestore = tvTotalPrestore;
    this.tvArrearsAge = tvArrearsAge;
    this.tvDeposit = tvDeposit;
    this.tvDepositNotice = tvDepositNotice;
    this.ivDepositTip = ivDepositTip;
    this.segmentTab = segmentTab;
    this.arrearsGroup = arrearsGroup;
    this.tvArrearsAgeLabel = tvArrearsAgeLabel;
    this.tvHouseTotalArrearsSpan = tvHouseTotalArrearsSpan;
    this.tvHouseTotalPrestoreSpan = tvHouseTotalPrestoreSpan;
    this.tvHouseDepositSpan = tvHouseDepositSpan;
    this.clEmpty = clEmpty;
    this.ivEmpty = ivEmpty;
    this.tvEmptyMessage = tvEmptyMessage;
    this.clHouseMemo = clHouseMemo;
    this.tvAddNote = tvAddNote;
    this.tvMoreNote = tvMoreNote;
    this.clNoteInfo = clNoteInfo;
    this.rvNotes = rvNotes;
    this.clCustomerInfo = clCustomerInfo;
    this.relationsTitle = relationsTitle;
    this.tvAddCustomer = tvAddCustomer;
    this.rvRelations = rvRelations;
    this.emptyView = emptyView;
  }

  /**
   * Returns the inflated LinearLayout. This is the view to add to a list header or container, not
   * any of the child fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout width and height attributes produce no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, because inflating with attach true would return the
    // parent instead of the layout root.
    View root = inflater.inflate(R.layout.parking_detail_head, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may still throw after inflation if the layout lacks a required id.
    return bind(root);
  }

  /**
   * Turns any view inflated from parking_detail_head into a binding, or throws if a required id is
   * missing.
   */
  @NonNull
  public static ParkingDetailHeadBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the error path after the block can report the view that
    // failed.
    int id;
    // The labeled block groups every lookup. A null result breaks to the error code below,
    // skipping the constructor, and later ids are never searched.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself. The
      // result is cast to the declared type, and a type mismatch throws ClassCastException.
      id = R.id.cl_base_info;
      LinearLayout clBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_base_info_label;
      TextView tvBaseInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_toggle_base_info;
      TextView tvToggleBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleBaseInfo == null) {
        break missingId;
      }

      id = R.id.iv_toggle_arrow;
      ImageView ivToggleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleArrow == null) {
        break missingId;
      }

      id = R.id.tv_show_detail;
      TextView tvShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDetail == null) {
        break missingId;
      }

      id = R.id.iv_show_detail;
      ImageView ivShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivShowDetail == null) {
        break missingId;
      }

      id = R.id.cl_open_base_info;
      LinearLayout clOpenBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOpenBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_community_label;
      TextView tvCommunityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityLabel == null) {
        break missingId;
      }

      id = R.id.tv_community_name;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tv_parking_label;
      TextView tvParkingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingLabel == null) {
        break missingId;
      }

      id = R.id.tv_parking_lot_name;
      TextView tvParkingLotName = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingLotName == null) {
        break missingId;
      }

      // Example: if tv_house_info is absent, the break happens here with id set to
      // R.id.tv_house_info, even when later ids are also missing.
      id = R.id.tv_house_info;
      TextView tvHouseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseInfo == null) {
        break missingId;
      }

      id = R.id.tv_house_status;
      TextView tvHouseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseStatus == null) {
        break missingId;
      }

      id = R.id.tv_asset_code;
      TextView tvAssetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetCode == null) {
        break missingId;
      }

      id = R.id.tv_asset_type_name;
      TextView tvAssetTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetTypeName == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_more_area;
      TextView tvMoreArea = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreArea == null) {
        break missingId;
      }

      // Container lookups such as group_alias are typed LinearLayout, so changing that container's
      // type in the layout breaks this cast.
      id = R.id.group_alias;
      LinearLayout groupAlias = ViewBindings.findChildViewById(rootView, id);
      if (groupAlias == null) {
        break missingId;
      }

      id = R.id.tv_alias;
      TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tv_bunk_label;
      TextView tvBunkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBunkLabel == null) {
        break missingId;
      }

      id = R.id.tv_bunk_value;
      TextView tvBunkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBunkValue == null) {
        break missingId;
      }

      id = R.id.tv_bunk_type;
      TextView tvBunkType = ViewBindings.findChildViewById(rootView, id);
      if (tvBunkType == null) {
        break missingId;
      }

      id = R.id.tv_sec_row_title;
      TextView tvSecRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecRowTitle == null) {
        break missingId;
      }

      id = R.id.tv_sec_row_value;
      TextView tvSecRowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSecRowValue == null) {
        break missingId;
      }

      id = R.id.group_third_row;
      LinearLayout groupThirdRow = ViewBindings.findChildViewById(rootView, id);
      if (groupThirdRow == null) {
        break missingId;
      }

      id = R.id.tv_house_expire_time_title;
      TextView tvHouseExpireTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseExpireTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_house_expire_time;
      TextView tvHouseExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseExpireTime == null) {
        break missingId;
      }

      // The owner label, place number and parking-type views are still required even when the
      // screen hides them, because every lookup here must succeed.
      id = R.id.tv_owner_label;
      TextView tvOwnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerLabel == null) {
        break missingId;
      }

      id = R.id.tv_place_label;
      TextView tvPlaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceLabel == null) {
        break missingId;
      }

      id = R.id.tv_place_no;
      TextView tvPlaceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceNo == null) {
        break missingId;
      }

      id = R.id.tv_area_size;
      TextView tvAreaSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaSize == null) {
        break missingId;
      }

      id = R.id.tv_parking_place_use;
      TextView tvParkingPlaceUse = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingPlaceUse == null) {
        break missingId;
      }

      id = R.id.tv_usage_status;
      TextView tvUsageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageStatus == null) {
        break missingId;
      }

      id = R.id.tv_parking_type;
      TextView tvParkingType = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingType == null) {
        break missingId;
      }

      id = R.id.tv_parking_sub_type;
      TextView tvParkingSubType = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingSubType == null) {
        break missingId;
      }

      id = R.id.tv_crland_parking_place_id;
      TextView tvCrlandParkingPlaceId = ViewBindings.findChildViewById(rootView, id);
      if (tvCrlandParkingPlaceId == null) {
        break missingId;
      }

      // The department group begins here. Any id in it missing from the layout stops binding with
      // that id in the message.
      id = R.id.cl_department_base_info;
      LinearLayout clDepartmentBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDepartmentBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_department_title;
      TextView tvDepartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_department_code;
      TextView tvDepartmentCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentCode == null) {
        break missingId;
      }

      id = R.id.tv_department_type_name;
      TextView tvDepartmentTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentTypeName == null) {
        break missingId;
      }

      id = R.id.group_department_alias;
      LinearLayout groupDepartmentAlias = ViewBindings.findChildViewById(rootView, id);
      if (groupDepartmentAlias == null) {
        break missingId;
      }

      id = R.id.tv_department_alias;
      TextView tvDepartmentAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentAlias == null) {
        break missingId;
      }

      id = R.id.tv_department_remark;
      TextView tvDepartmentRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentRemark == null) {
        break missingId;
      }

      // The net group begins here and runs through the call icon.
      id = R.id.cl_net;
      LinearLayout clNet = ViewBindings.findChildViewById(rootView, id);
      if (clNet == null) {
        break missingId;
      }

      id = R.id.iv_net_image;
      ImageView ivNetImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNetImage == null) {
        break missingId;
      }

      id = R.id.tv_net_holder_title;
      TextView tvNetHolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetHolderTitle == null) {
        break missingId;
      }

      id = R.id.tv_net_holder_name;
      TextView tvNetHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetHolderName == null) {
        break missingId;
      }

      id = R.id.tv_net_name;
      TextView tvNetName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetName == null) {
        break missingId;
      }

      id = R.id.tv_net_phone;
      TextView tvNetPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNetPhone == null) {
        break missingId;
      }

      // Looks up iv_call but stores the result as ivPhone.
      id = R.id.iv_call;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      // The arrears lookups run from cl_arrears to tv_house_deposit_span, in the same order as the
      // fields.
      id = R.id.cl_arrears;
      LinearLayout clArrears = ViewBindings.findChildViewById(rootView, id);
      if (clArrears == null) {
        break missingId;
      }

      id = R.id.tv_arrears_summary;
      TextView tvArrearsSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvArrearsSummary == null) {
        break missingId;
      }

      id = R.id.tv_arrears_detail;
      TextView tvArrearsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvArrearsDetail == null) {
        break missingId;
      }

      id = R.id.tv_payment_detail;
      TextView tvPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetail == null) {
        break missingId;
      }

      id = R.id.tv_total_arrears;
      TextView tvTotalArrears = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalArrears == null) {
        break missingId;
      }

      id = R.id.tv_total_prestore;
      TextView tvTotalPrestore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrestore == null) {
        break missingId;
      }

      id = R.id.tv_arrears_age;
      TextView tvArrearsAge = ViewBindings.findChildViewById(rootView, id);
      if (tvArrearsAge == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_deposit_notice;
      TextView tvDepositNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositNotice == null) {
        break missingId;
      }

      id = R.id.iv_deposit_tip;
      ImageView ivDepositTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDepositTip == null) {
        break missingId;
      }

      // The cast to SegmentTabView throws if the layout places another view type at segment_tab.
      id = R.id.segment_tab;
      SegmentTabView segmentTab = ViewBindings.findChildViewById(rootView, id);
      if (segmentTab == null) {
        break missingId;
      }

      id = R.id.arrears_group;
      LinearLayout arrearsGroup = ViewBindings.findChildViewById(rootView, id);
      if (arrearsGroup == null) {
        break missingId;
      }

      id = R.id.tv_arrears_age_label;
      TextView tvArrearsAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvArrearsAgeLabel == null) {
        break missingId;
      }

      id = R.id.tv_house_total_arrears_span;
      TextView tvHouseTotalArrearsSpan = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTotalArrearsSpan == null) {
        break missingId;
      }

      id = R.id.tv_house_total_prestore_span;
      TextView tvHouseTotalPrestoreSpan = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTotalPrestoreSpan == null) {
        break missingId;
      }

      id = R.id.tv_house_deposit_span;
      TextView tvHouseDepositSpan = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseDepositSpan == null) {
        break missingId;
      }

      // Empty-state views are required here like the rest; a layout that drops them fails to bind.
      id = R.id.cl_empty;
      LinearLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // The memo group begins here, with two ids prefixed btn held in TextView fields.
      id = R.id.cl_house_memo;
      LinearLayout clHouseMemo = ViewBindings.findChildViewById(rootView, id);
      if (clHouseMemo == null) {
        break missingId;
      }

      // Button is a TextView subclass, so a Button at btn_add_note passes the cast.
      id = R.id.btn_add_note;
      TextView tvAddNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNote == null) {
        break missingId;
      }

      id = R.id.btn_more_note;
      TextView tvMoreNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreNote == null) {
        break missingId;
      }

      id = R.id.cl_note_info;
      LinearLayout clNoteInfo = ViewBindings.findChildViewById(rootView, id);
      if (clNoteInfo == null) {
        break missingId;
      }

      // rv_notes must be a RecyclerView, not a plain list view, for this lookup to succeed.
      id = R.id.rv_notes;
      RecyclerView rvNotes = ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      id = R.id.cl_customer_info;
      LinearLayout clCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCustomerInfo == null) {
        break missingId;
      }

      id = R.id.relations_title;
      TextView relationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (relationsTitle == null) {
        break missingId;
      }

      // Searches tv_add and stores the result as tvAddCustomer.
      id = R.id.tv_add;
      TextView tvAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCustomer == null) {
        break missingId;
      }

      id = R.id.rv_relations;
      RecyclerView rvRelations = ViewBindings.findChildViewById(rootView, id);
      if (rvRelations == null) {
        break missingId;
      }

      // The last lookup. Reaching the constructor below means every required view was found.
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly; the root is cast to
      // LinearLayout first and throws if it is another type.
      return new ParkingDetailHeadBinding((LinearLayout) rootView, clBaseInfo, tvBaseInfoLabel, tvToggleBaseInfo, ivToggleArrow, tvShowDetail, ivShowDetail, clOpenBaseInfo, tvCommunityLabel, tvCommunityName, tvParkingLabel, tvParkingLotName, tvHouseInfo, tvHouseStatus, tvAssetCode, tvAssetTypeName, tvArea, tvMoreArea, groupAlias, tvAlias, tvBunkLabel, tvBunkValue, tvBunkType, tvSecRowTitle, tvSecRowValue, groupThirdRow, tvHouseExpireTimeTitle, tvHouseExpireTime, tvOwnerLabel, tvPlaceLabel, tvPlaceNo, tvAreaSize, tvParkingPlaceUse, tvUsageStatus, tvParkingType, tvParkingSubType, tvCrlandParkingPlaceId, clDepartmentBaseInfo, tvDepartmentTitle, tvDepartmentCode, tvDepartmentTypeName, groupDepartmentAlias, tvDepartmentAlias, tvDepartmentRemark, clNet, ivNetImage, tvNetHolderTitle, tvNetHolderName, tvNetName, tvNetPhone, ivPhone, clArrears, tvArrearsSummary, tvArrearsDetail, tvPaymentDetail, tvTotalArrears, tvTotalPrestore, tvArrearsAge, tvDeposit, tvDepositNotice, ivDepositTip, segmentTab, arrearsGroup, tvArrearsAgeLabel, tvHouseTotalArrearsSpan, tvHouseTotalPrestoreSpan, tvHouseDepositSpan, clEmpty, ivEmpty, tvEmptyMessage, clHouseMemo, tvAddNote, tvMoreNote, clNoteInfo, rvNotes, clCustomerInfo, relationsTitle, tvAddCustomer, rvRelations, emptyView);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null;
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
