/*
 * Registers the screens and fragments of the work module with ARouter under string paths, so other
 * code can open them by path without importing their classes. The router passes its shared route
 * table to loadInto, and each put adds one RouteMeta built from a route type, a destination class,
 * the path, the group name "work", a map of parameter names to type codes, a priority and an extra
 * value. Nothing is stored in this class; the map passed in is the only thing changed. Lookups
 * compare path strings exactly, so a caller's path must match a key here in case, spelling and
 * slashes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belberio.norvatro.work.appraisal.PerformanceAppraisalDetailActivity;
import com.belberio.norvatro.work.appraisal.PerformanceAppraisalListActivity;
import com.belberio.norvatro.work.appraisal.PerformanceAppraisalResultActivity;
import com.belberio.norvatro.work.arrearsPushHelper.fragment.ArrearsListFragment;
import com.belberio.norvatro.work.arrearsPushHelper.view.ArrearsDetailActivity;
import com.belberio.norvatro.work.arrearsPushHelper.view.ArrearsDetailFragment;
import com.belberio.norvatro.work.arrearsPushHelper.view.ArrearsOneKeyActivity;
import com.belberio.norvatro.work.arrearsPushHelper.view.ArrearsPrestoreActivity;
import com.belberio.norvatro.work.arrearsPushHelper.view.ArrearsReceiptActivity;
import com.belberio.norvatro.work.arrearsPushHelper.view.ArrearsReceiptFragment;
import com.belberio.norvatro.work.arrearsPushHelper.view.ArrearsRecordListActivity;
import com.belberio.norvatro.work.arrearsPushHelper.view.ArrearsSearchActivity;
import com.belberio.norvatro.work.arrearsPushHelper.view.ArrearsUserListActivity;
import com.belberio.norvatro.work.arrearsPushHelper.view.PaymentSuccessActivity;
import com.belberio.norvatro.work.arrearsPushHelper.view.QRCodePayActivity;
import com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositDetailActivity;
import com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositRefundApplyActivity;
import com.belberio.norvatro.work.arrearsPushHelper.view.deposit.RefundApplySuccessActivity;
import com.belberio.norvatro.work.assets.customer.CustomerListActivity;
import com.belberio.norvatro.work.assets.customer.add.AddAssetsActivity;
import com.belberio.norvatro.work.assets.customer.add.ModifyAssetsActivity;
import com.belberio.norvatro.work.assets.customer.add.ModifyCustomerActivity;
import com.belberio.norvatro.work.assets.customer.detail.CustomerProfileDetailActivity;
import com.belberio.norvatro.work.assets.customer.search.CustomerSearchActivity;
import com.belberio.norvatro.work.assets.select.AssetsSearchActivity;
import com.belberio.norvatro.work.assets.select.AssetsSelectActivity;
import com.belberio.norvatro.work.assets.select.AssetsSelectSecActivity;
import com.belberio.norvatro.work.assets.select.SelectBuildingListActivity;
import com.belberio.norvatro.work.assets.select.SelectHouseListActivity;
import com.belberio.norvatro.work.assets.select.SelectUnitListActivity;
import com.belberio.norvatro.work.authCheck.AuthCheckActivity;
import com.belberio.norvatro.work.authCheck.AuthCheckDetailActivity;
import com.belberio.norvatro.work.authCheck.AuthCheckModifyActivity;
import com.belberio.norvatro.work.authCheck.AuthCheckSearchActivity;
import com.belberio.norvatro.work.authCheck.AuthCheckSubmitActivity;
import com.belberio.norvatro.work.chargeRecord.BillDetailActivity;
import com.belberio.norvatro.work.chargeRecord.ChargeRecordActivity;
import com.belberio.norvatro.work.chargeRecord.ChargeRecordSearchActivity;
import com.belberio.norvatro.work.chargeRecord.RecordDetailActivity;
import com.belberio.norvatro.work.dataBoard.DataBoardActivity;
import com.belberio.norvatro.work.decorate.ChoiceDecorateBuildingActivity;
import com.belberio.norvatro.work.decorate.ChoiceDecorateCompanyActivity;
import com.belberio.norvatro.work.decorate.DecorateDetailActivity;
import com.belberio.norvatro.work.decorate.DecorateListActivity;
import com.belberio.norvatro.work.decorate.DecorateModifyInfoActivity;
import com.belberio.norvatro.work.decorate.DecorateNotesListActivity;
import com.belberio.norvatro.work.decorate.DecoratePermitDetailActivity;
import com.belberio.norvatro.work.decorate.DecorateProcessAdjustActivity;
import com.belberio.norvatro.work.decorate.DecorateProcessEndActivity;
import com.belberio.norvatro.work.decorate.DecorateSearchListActivity;
import com.belberio.norvatro.work.deviceLogger.DeviceLoggerActivity;
import com.belberio.norvatro.work.doorOpen.DoorOpenActivity;
import com.belberio.norvatro.work.doorOpen.ElevatorAccessActivity;
import com.belberio.norvatro.work.doorOpen.ElevatorReleaseHistoryActivity;
import com.belberio.norvatro.work.equipment.EquipmentDetailActivity;
import com.belberio.norvatro.work.equipment.EquipmentListActivity;
import com.belberio.norvatro.work.equipment.EquipmentSearchActivity;
import com.belberio.norvatro.work.evaluation.EvaluationActivity;
import com.belberio.norvatro.work.evaluation.EvaluationDetailActivity;
import com.belberio.norvatro.work.faceUpload.view.CustomerSelectActivity;
import com.belberio.norvatro.work.faceUpload.view.FaceSelectActivity;
import com.belberio.norvatro.work.faceUpload.view.FaceUploadActivity;
import com.belberio.norvatro.work.houseFiles.archives.AssetArchivesListActivity;
import com.belberio.norvatro.work.houseFiles.view.CommunitySearchActivity;
import com.belberio.norvatro.work.houseFiles.view.CommunitySwitchActivity;
import com.belberio.norvatro.work.houseFiles.view.DepartmentBindActivity;
import com.belberio.norvatro.work.houseFiles.view.HouseAddCustomerActivity;
import com.belberio.norvatro.work.houseFiles.view.HouseAddCustomerSuccessActivity;
import com.belberio.norvatro.work.houseFiles.view.HouseAddMemoActivity;
import com.belberio.norvatro.work.houseFiles.view.HouseArchivesDetailActivity;
import com.belberio.norvatro.work.houseFiles.view.HouseArchivesListSearchActivity;
import com.belberio.norvatro.work.houseFiles.view.HouseCustomerDetailActivity;
import com.belberio.norvatro.work.houseFiles.view.HouseMemoDetailActivity;
import com.belberio.norvatro.work.houseFiles.view.HouseMemoListActivity;
import com.belberio.norvatro.work.houseFiles.view.ParkingDetailActivity;
import com.belberio.norvatro.work.houseFiles.view.SelectCustomerListActivity;
import com.belberio.norvatro.work.inviteRegister.view.InviteHouseUserActivity;
import com.belberio.norvatro.work.inviteRegister.view.RegisterInviteListActivity;
import com.belberio.norvatro.work.knowledge.KnowledgeActivity;
import com.belberio.norvatro.work.licence.GoodsLicenceActivity;
import com.belberio.norvatro.work.licence.LicenceAddActivity;
import com.belberio.norvatro.work.licence.LicenceAddSuccessActivity;
import com.belberio.norvatro.work.licence.LicenceAuditActivity;
import com.belberio.norvatro.work.licence.LicenceDetailActivity;
import com.belberio.norvatro.work.meterRead.MeterCameraActivity;
import com.belberio.norvatro.work.meterRead.MeterReadActivity;
import com.belberio.norvatro.work.meterRead.MeterReadDetailActivity;
import com.belberio.norvatro.work.meterRead.MeterReadHandleActivity;
import com.belberio.norvatro.work.meterRead.MeterReadSearchActivity;
import com.belberio.norvatro.work.parkingCharge.ParkingChargeActivity;
import com.belberio.norvatro.work.parkingCharge.ParkingChargeDetailActivity;
import com.belberio.norvatro.work.parkingCharge.ParkingListActivity;
import com.belberio.norvatro.work.parkingCharge.ParkingOrderRecordListActivity;
import com.belberio.norvatro.work.parkingCharge.ParkingOrderRecordSearchActivity;
import com.belberio.norvatro.work.parkingCharge.ParkingSearchActivity;
import com.belberio.norvatro.work.parkingMonthlyCard.ChoiceParkingNumberActivity;
import com.belberio.norvatro.work.parkingMonthlyCard.ChoiceParkingNumberSearchActivity;
import com.belberio.norvatro.work.parkingMonthlyCard.HandleMonthlyCardActivity;
import com.belberio.norvatro.work.parkingMonthlyCard.HandleMonthlyCardCommonActivity;
import com.belberio.norvatro.work.parkingMonthlyCard.HandleMonthlyCardDetailActivity;
import com.belberio.norvatro.work.parkingMonthlyCard.HandleMonthlyCardListActivity;
import com.belberio.norvatro.work.parkingMonthlyCard.HandleMonthlyCardSearchActivity;
import com.belberio.norvatro.work.parkingMonthlyCard.HandleMonthlyCardSuccessActivity;
import com.belberio.norvatro.work.parkingMonthlyCard.MonthlyCardApplyActivity;
import com.belberio.norvatro.work.parkingMonthlyCard.MonthlyCardApplyStatusActivity;
import com.belberio.norvatro.work.parkingSpace.ParkingSpaceListActivity;
import com.belberio.norvatro.work.parkingSpace.ParkingSpaceSearchActivity;
import com.belberio.norvatro.work.qualityInspection.QualityInspectionActivity;
import com.belberio.norvatro.work.search.EnterpriseSearchActivity;
import com.belberio.norvatro.work.tempCharge.TempBillDetailActivity;
import com.belberio.norvatro.work.tempCharge.TempBillListActivity;
import com.belberio.norvatro.work.tempCharge.TempBillSearchActivity;
import com.belberio.norvatro.work.tempCharge.TempChargeActivity;
import com.belberio.norvatro.work.tempCharge.TempCommunitySelectActivity;
import com.belberio.norvatro.work.visitor.AssistResidentsActivity;
import com.belberio.norvatro.work.visitor.VisitorAddActivity;
import com.belberio.norvatro.work.visitor.VisitorInviteDetailActivity;
import com.belberio.norvatro.work.visitor.VisitorListActivity;
import com.belberio.norvatro.work.workBench.WorkBenchFragment;
import com.belberio.norvatro.work.workDaily.WorkDailyDetailActivity;
import com.belberio.norvatro.work.workDaily.WorkDailyListActivity;

import java.util.Map;

/**
 * Route group whose one job is filling a given route table with the entries whose paths begin with
 * /work/; each route carries the group name "work".
 */
public class ARouter$$Group$$work implements IRouteGroup {
  /**
   * Adds one entry per put to atlas and returns nothing. Map.put replaces an earlier value for an
   * equal key, so adding a route whose key is already in the table replaces that entry rather than
   * adding a second one. The order of the puts has no effect on lookups. Routes given null instead
   * of a parameter map declare no typed parameters.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The RouteMeta.build arguments are, in order: route type, destination class, path, group,
    // parameter-type map, priority and extra. The parameter map is an anonymous HashMap subclass
    // whose instance initializer runs the put calls, so a new map is made on every call to
    // loadInto. Because it is created inside an instance method, each such map also holds a
    // reference to this group object. Here houseData carries type code 9.
    atlas.put("/work/arrears/go/bill/detail", RouteMeta.build(RouteType.ACTIVITY, ArrearsDetailActivity.class, "/work/arrears/go/bill/detail", "work", new java.util.HashMap<String, Integer>(){{put("houseData", 9); }}, -1, Integer.MIN_VALUE));
    // A FRAGMENT route: navigating to it yields a fragment object instead of starting an activity,
    // so the caller must attach the result to a container. The single parameter tab_type uses code
    // 8.
    atlas.put("/work/arrears/go/detail/fragment", RouteMeta.build(RouteType.FRAGMENT, ArrearsDetailFragment.class, "/work/arrears/go/detail/fragment", "work", new java.util.HashMap<String, Integer>(){{put("tab_type", 8); }}, -1, Integer.MIN_VALUE));
    // Only communityId is declared. Names in these maps are plain string keys, so the destination
    // must read exactly communityId; a key spelled or cased differently in caller or destination
    // is not linked to this entry.
    atlas.put("/work/arrears/go/house/search", RouteMeta.build(RouteType.ACTIVITY, ArrearsSearchActivity.class, "/work/arrears/go/house/search", "work", new java.util.HashMap<String, Integer>(){{put("communityId", 8); }}, -1, Integer.MIN_VALUE));
    // Three parameters, all with the same code 8, mixing snake_case and camelCase names; each key
    // must be copied exactly as written. Entries in a parameter map are looked up by name, so
    // their order inside the braces does not matter.
    atlas.put("/work/arrears/go/one/key", RouteMeta.build(RouteType.ACTIVITY, ArrearsOneKeyActivity.class, "/work/arrears/go/one/key", "work", new java.util.HashMap<String, Integer>(){{put("customer_name", 8); put("customer_id", 8); put("communityId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/arrears/go/payment/success", RouteMeta.build(RouteType.ACTIVITY, PaymentSuccessActivity.class, "/work/arrears/go/payment/success", "work", new java.util.HashMap<String, Integer>(){{put("pay_result", 8); }}, -1, Integer.MIN_VALUE));
    // The largest map among the arrears routes, with seven keys. paymentRemarkList is the only one
    // with code 9; the other six share code 8, so the first is declared as a different kind of
    // value from the rest.
    atlas.put("/work/arrears/go/qrcode/pay", RouteMeta.build(RouteType.ACTIVITY, QRCodePayActivity.class, "/work/arrears/go/qrcode/pay", "work", new java.util.HashMap<String, Integer>(){{put("paymentRemarkList", 9); put("house_name", 8); put("total_amount", 8); put("image_url", 8); put("image_url2", 8); put("community_name", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // assetList uses code 9 while communityId and customer_id use 8; the same three keys are
    // reused on neighbouring arrears routes, so a caller moving between these screens can pass the
    // same extras.
    atlas.put("/work/arrears/go/receipt", RouteMeta.build(RouteType.ACTIVITY, ArrearsReceiptActivity.class, "/work/arrears/go/receipt", "work", new java.util.HashMap<String, Integer>(){{put("communityId", 8); put("customer_id", 8); put("assetList", 9); }}, -1, Integer.MIN_VALUE));
    // A second FRAGMENT route in the arrears feature; its chargeObjectType parameter is declared
    // only on this route.
    atlas.put("/work/arrears/go/receipt/fragment", RouteMeta.build(RouteType.FRAGMENT, ArrearsReceiptFragment.class, "/work/arrears/go/receipt/fragment", "work", new java.util.HashMap<String, Integer>(){{put("chargeObjectType", 8); }}, -1, Integer.MIN_VALUE));
    // Codes are stored per route, so the same name can be declared with different codes on
    // different entries. Here houseData is listed with code 8, while the routes for the bill
    // detail and record list give houseData code 9; each destination is matched against its own
    // entry.
    atlas.put("/work/arrears/prestore/go/list", RouteMeta.build(RouteType.ACTIVITY, ArrearsPrestoreActivity.class, "/work/arrears/prestore/go/list", "work", new java.util.HashMap<String, Integer>(){{put("customer_id", 8); put("assetList", 9); put("houseData", 8); }}, -1, Integer.MIN_VALUE));
    // Takes no declared parameters, so null is passed where other routes pass a map.
    atlas.put("/work/arrears/push/go/list", RouteMeta.build(RouteType.ACTIVITY, ArrearsUserListActivity.class, "/work/arrears/push/go/list", "work", null, -1, Integer.MIN_VALUE));
    // A FRAGMENT route paired with the activity route on the next line; both declare houseData
    // with the same code, so one set of extras fits either form.
    atlas.put("/work/arrears/record/go/fragment", RouteMeta.build(RouteType.FRAGMENT, ArrearsListFragment.class, "/work/arrears/record/go/fragment", "work", new java.util.HashMap<String, Integer>(){{put("houseData", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/arrears/record/go/list", RouteMeta.build(RouteType.ACTIVITY, ArrearsRecordListActivity.class, "/work/arrears/record/go/list", "work", new java.util.HashMap<String, Integer>(){{put("houseData", 9); }}, -1, Integer.MIN_VALUE));
    // is_virtual_community uses code 0. The temporary-charge routes further down use a similar key
    // spelled isVirtualCommunity with code 3; these are separate keys, and callers must use the
    // spelling and value kind of the route they target.
    atlas.put("/work/assets/community/search", RouteMeta.build(RouteType.ACTIVITY, CommunitySearchActivity.class, "/work/assets/community/search", "work", new java.util.HashMap<String, Integer>(){{put("is_virtual_community", 0); }}, -1, Integer.MIN_VALUE));
    // Two parameters with different codes: from uses 8 and community_all uses 0.
    atlas.put("/work/assets/community/select", RouteMeta.build(RouteType.ACTIVITY, CommunitySwitchActivity.class, "/work/assets/community/select", "work", new java.util.HashMap<String, Integer>(){{put("from", 8); put("community_all", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/assets/customer/assets/add", RouteMeta.build(RouteType.ACTIVITY, AddAssetsActivity.class, "/work/assets/customer/assets/add", "work", new java.util.HashMap<String, Integer>(){{put("community", 9); put("customer_id", 8); }}, -1, Integer.MIN_VALUE));
    // assetInfo uses code 9 on this route, while the second-step selection and temporary-charge
    // routes declare assetInfo with code 8. The two entries are independent; a caller must match
    // the route it opens.
    atlas.put("/work/assets/customer/assets/edit", RouteMeta.build(RouteType.ACTIVITY, ModifyAssetsActivity.class, "/work/assets/customer/assets/edit", "work", new java.util.HashMap<String, Integer>(){{put("assetInfo", 9); put("customer", 9); }}, -1, Integer.MIN_VALUE));
    // property_form carries code 3, the same code given to it on the customer search, building
    // select and house search routes.
    atlas.put("/work/assets/customer/detail", RouteMeta.build(RouteType.ACTIVITY, CustomerProfileDetailActivity.class, "/work/assets/customer/detail", "work", new java.util.HashMap<String, Integer>(){{put("custId", 8); put("property_form", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/assets/customer/list", RouteMeta.build(RouteType.ACTIVITY, CustomerListActivity.class, "/work/assets/customer/list", "work", new java.util.HashMap<String, Integer>(){{put("custTypes", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/assets/customer/modify", RouteMeta.build(RouteType.ACTIVITY, ModifyCustomerActivity.class, "/work/assets/customer/modify", "work", new java.util.HashMap<String, Integer>(){{put("customer", 9); }}, -1, Integer.MIN_VALUE));
    // This CustomerSearchActivity is the imported class from the assets customer search package.
    // The face-upload route further down names a different class with the same simple name through
    // its full package.
    atlas.put("/work/assets/customer/search", RouteMeta.build(RouteType.ACTIVITY, CustomerSearchActivity.class, "/work/assets/customer/search", "work", new java.util.HashMap<String, Integer>(){{put("property_form", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/assets/go/search", RouteMeta.build(RouteType.ACTIVITY, AssetsSearchActivity.class, "/work/assets/go/search", "work", new java.util.HashMap<String, Integer>(){{put("assetType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/assets/go/select", RouteMeta.build(RouteType.ACTIVITY, AssetsSelectActivity.class, "/work/assets/go/select", "work", new java.util.HashMap<String, Integer>(){{put("assetType", 3); }}, -1, Integer.MIN_VALUE));
    // Takes three parameters. assetType with code 3 also appears on the two routes above, so the
    // search, first-step select and second-step select screens share that key.
    atlas.put("/work/assets/go/select/second", RouteMeta.build(RouteType.ACTIVITY, AssetsSelectSecActivity.class, "/work/assets/go/select/second", "work", new java.util.HashMap<String, Integer>(){{put("assetId", 8); put("assetInfo", 8); put("assetType", 3); }}, -1, Integer.MIN_VALUE));
    // building_ids uses code 9, the same code and key as on the building select route below.
    // search_key is declared only here.
    atlas.put("/work/assets/house/select", RouteMeta.build(RouteType.ACTIVITY, SelectHouseListActivity.class, "/work/assets/house/select", "work", new java.util.HashMap<String, Integer>(){{put("search_key", 8); put("community_name", 8); put("building_ids", 9); put("communityId", 8); }}, -1, Integer.MIN_VALUE));
    // The unit select counterpart to the house select route: unitIds replaces building_ids and
    // search_key is absent, while community_name and communityId keep code 8.
    atlas.put("/work/assets/unit/select", RouteMeta.build(RouteType.ACTIVITY, SelectUnitListActivity.class, "/work/assets/unit/select", "work", new java.util.HashMap<String, Integer>(){{put("community_name", 8); put("communityId", 8); put("unitIds", 9); }}, -1, Integer.MIN_VALUE));
    // auth_check_id and auth_check_item have codes 8 and 9, so the detail screen can be opened
    // with an identifier, an item value, or both.
    atlas.put("/work/auth_check/go/detail", RouteMeta.build(RouteType.ACTIVITY, AuthCheckDetailActivity.class, "/work/auth_check/go/detail", "work", new java.util.HashMap<String, Integer>(){{put("auth_check_id", 8); put("auth_check_item", 9); }}, -1, Integer.MIN_VALUE));
    // Both parameters use code 9. auth_check_detail is also the only parameter of the submit
    // route, so the same value can be passed to both screens under one key.
    atlas.put("/work/auth_check/go/edit", RouteMeta.build(RouteType.ACTIVITY, AuthCheckModifyActivity.class, "/work/auth_check/go/edit", "work", new java.util.HashMap<String, Integer>(){{put("auth_check_edit_info", 9); put("auth_check_detail", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/auth_check/go/list", RouteMeta.build(RouteType.ACTIVITY, AuthCheckActivity.class, "/work/auth_check/go/list", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/auth_check/go/search", RouteMeta.build(RouteType.ACTIVITY, AuthCheckSearchActivity.class, "/work/auth_check/go/search", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/auth_check/go/submit", RouteMeta.build(RouteType.ACTIVITY, AuthCheckSubmitActivity.class, "/work/auth_check/go/submit", "work", new java.util.HashMap<String, Integer>(){{put("auth_check_detail", 9); }}, -1, Integer.MIN_VALUE));
    // id is the shared key across the decorate_manager routes, always with code 8 there; status,
    // code 3, is only on this route.
    atlas.put("/work/decorate_manager/go/adjust", RouteMeta.build(RouteType.ACTIVITY, DecorateProcessAdjustActivity.class, "/work/decorate_manager/go/adjust", "work", new java.util.HashMap<String, Integer>(){{put("id", 8); put("status", 3); }}, -1, Integer.MIN_VALUE));
    // resultDataChoiceDecorate with code 9 is shared with the company choice route on the next
    // line; arrears_type, code 3, appears only here.
    atlas.put("/work/decorate_manager/go/building/choice", RouteMeta.build(RouteType.ACTIVITY, ChoiceDecorateBuildingActivity.class, "/work/decorate_manager/go/building/choice", "work", new java.util.HashMap<String, Integer>(){{put("community_name", 8); put("arrears_type", 3); put("resultDataChoiceDecorate", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/decorate_manager/go/company/choice", RouteMeta.build(RouteType.ACTIVITY, ChoiceDecorateCompanyActivity.class, "/work/decorate_manager/go/company/choice", "work", new java.util.HashMap<String, Integer>(){{put("resultDataChoiceDecorate", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/decorate_manager/go/detail", RouteMeta.build(RouteType.ACTIVITY, DecorateDetailActivity.class, "/work/decorate_manager/go/detail", "work", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/decorate_manager/go/end", RouteMeta.build(RouteType.ACTIVITY, DecorateProcessEndActivity.class, "/work/decorate_manager/go/end", "work", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/decorate_manager/go/list", RouteMeta.build(RouteType.ACTIVITY, DecorateListActivity.class, "/work/decorate_manager/go/list", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/decorate_manager/go/modify_info", RouteMeta.build(RouteType.ACTIVITY, DecorateModifyInfoActivity.class, "/work/decorate_manager/go/modify_info", "work", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/decorate_manager/go/notes", RouteMeta.build(RouteType.ACTIVITY, DecorateNotesListActivity.class, "/work/decorate_manager/go/notes", "work", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // traceId is declared next to id only on this route among the decorate_manager entries.
    atlas.put("/work/decorate_manager/go/permit/detail", RouteMeta.build(RouteType.ACTIVITY, DecoratePermitDetailActivity.class, "/work/decorate_manager/go/permit/detail", "work", new java.util.HashMap<String, Integer>(){{put("traceId", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/decorate_manager/go/search", RouteMeta.build(RouteType.ACTIVITY, DecorateSearchListActivity.class, "/work/decorate_manager/go/search", "work", null, -1, Integer.MIN_VALUE));
    // Four parameters; assetType keeps code 3 as on the asset routes, and the three identifier
    // keys use 8.
    atlas.put("/work/deposit/go/detail", RouteMeta.build(RouteType.ACTIVITY, DepositDetailActivity.class, "/work/deposit/go/detail", "work", new java.util.HashMap<String, Integer>(){{put("assetId", 8); put("assetTransactionId", 8); put("predepositAccountId", 8); put("assetType", 3); }}, -1, Integer.MIN_VALUE));
    // RESULT_DATA with code 8 is reused by the refund success, charge bill detail, parking charge
    // and parking list routes. The name alone does not tell which screen a value is meant for; the
    // route path decides that.
    atlas.put("/work/deposit/go/refund/apply", RouteMeta.build(RouteType.ACTIVITY, DepositRefundApplyActivity.class, "/work/deposit/go/refund/apply", "work", new java.util.HashMap<String, Integer>(){{put("RESULT_DATA", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/deposit/go/refund/success", RouteMeta.build(RouteType.ACTIVITY, RefundApplySuccessActivity.class, "/work/deposit/go/refund/success", "work", new java.util.HashMap<String, Integer>(){{put("RESULT_DATA", 8); }}, -1, Integer.MIN_VALUE));
    // Path segments need not match class names: door_open_main maps to DoorOpenActivity, and the
    // two elevator routes that follow map their history and main paths to the release history and
    // access classes.
    atlas.put("/work/door/go/door_open_main", RouteMeta.build(RouteType.ACTIVITY, DoorOpenActivity.class, "/work/door/go/door_open_main", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/door/go/elevator_access_history", RouteMeta.build(RouteType.ACTIVITY, ElevatorReleaseHistoryActivity.class, "/work/door/go/elevator_access_history", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/door/go/elevator_access_main", RouteMeta.build(RouteType.ACTIVITY, ElevatorAccessActivity.class, "/work/door/go/elevator_access_main", "work", null, -1, Integer.MIN_VALUE));
    // recordId and accessList both use code 8.
    atlas.put("/work/go/assist_residents/main", RouteMeta.build(RouteType.ACTIVITY, AssistResidentsActivity.class, "/work/go/assist_residents/main", "work", new java.util.HashMap<String, Integer>(){{put("recordId", 8); put("accessList", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/charge_record/bill/detail", RouteMeta.build(RouteType.ACTIVITY, BillDetailActivity.class, "/work/go/charge_record/bill/detail", "work", new java.util.HashMap<String, Integer>(){{put("RESULT_DATA", 8); }}, -1, Integer.MIN_VALUE));
    // The charge record main and search screens take no declared parameters, while the detail
    // routes around them each take one key.
    atlas.put("/work/go/charge_record/main", RouteMeta.build(RouteType.ACTIVITY, ChargeRecordActivity.class, "/work/go/charge_record/main", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/charge_record/record/detail", RouteMeta.build(RouteType.ACTIVITY, RecordDetailActivity.class, "/work/go/charge_record/record/detail", "work", new java.util.HashMap<String, Integer>(){{put("transactionId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/charge_record/search", RouteMeta.build(RouteType.ACTIVITY, ChargeRecordSearchActivity.class, "/work/go/charge_record/search", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/data_board/main", RouteMeta.build(RouteType.ACTIVITY, DataBoardActivity.class, "/work/go/data_board/main", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/device_management/detail", RouteMeta.build(RouteType.ACTIVITY, EquipmentDetailActivity.class, "/work/go/device_management/detail", "work", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/device_management/list", RouteMeta.build(RouteType.ACTIVITY, EquipmentListActivity.class, "/work/go/device_management/list", "work", null, -1, Integer.MIN_VALUE));
    // deviceId uses code 3 here; the meter read detail route declares deviceId with code 8, so the
    // same name carries a different code there.
    atlas.put("/work/go/device_management/logger", RouteMeta.build(RouteType.ACTIVITY, DeviceLoggerActivity.class, "/work/go/device_management/logger", "work", new java.util.HashMap<String, Integer>(){{put("equipmentName", 8); put("deviceId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/device_management/search", RouteMeta.build(RouteType.ACTIVITY, EquipmentSearchActivity.class, "/work/go/device_management/search", "work", new java.util.HashMap<String, Integer>(){{put("communityId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/evaluation/detail", RouteMeta.build(RouteType.ACTIVITY, EvaluationDetailActivity.class, "/work/go/evaluation/detail", "work", new java.util.HashMap<String, Integer>(){{put("evaluationRecordId", 8); put("evaluationItem", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/evaluation/main", RouteMeta.build(RouteType.ACTIVITY, EvaluationActivity.class, "/work/go/evaluation/main", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/face_upload/house_hold/choose", RouteMeta.build(RouteType.ACTIVITY, FaceSelectActivity.class, "/work/go/face_upload/house_hold/choose", "work", new java.util.HashMap<String, Integer>(){{put("user_info", 9); }}, -1, Integer.MIN_VALUE));
    // The destination is written with its full package because the simple name
    // CustomerSearchActivity is already taken by the imported class used for the customer search
    // route. Replacing this with the simple name would point the route at that other class.
    atlas.put("/work/go/face_upload/main", RouteMeta.build(RouteType.ACTIVITY, com.belberio.norvatro.work.faceUpload.view.CustomerSearchActivity.class, "/work/go/face_upload/main", "work", null, -1, Integer.MIN_VALUE));
    // The only route whose map uses code 10 (localMedia). Its four parameters use four different
    // codes, 3, 0, 10 and 9.
    atlas.put("/work/go/face_upload/upload", RouteMeta.build(RouteType.ACTIVITY, FaceUploadActivity.class, "/work/go/face_upload/upload", "work", new java.util.HashMap<String, Integer>(){{put("faceDetectSwitch", 3); put("isCamera", 0); put("localMedia", 10); put("faceInfoKey", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/face_upload/user/choose", RouteMeta.build(RouteType.ACTIVITY, CustomerSelectActivity.class, "/work/go/face_upload/user/choose", "work", new java.util.HashMap<String, Integer>(){{put("search_result", 9); }}, -1, Integer.MIN_VALUE));
    // Paths under goods map to the Licence classes: add to LicenceAddActivity, audit to
    // LicenceAuditActivity, and so on. Search by class name, not by path, when tracing these
    // screens.
    atlas.put("/work/go/goods/add", RouteMeta.build(RouteType.ACTIVITY, LicenceAddActivity.class, "/work/go/goods/add", "work", new java.util.HashMap<String, Integer>(){{put("licence_community", 9); }}, -1, Integer.MIN_VALUE));
    // intentLicenceAudit uses code 0; key_licence_record with code 9 is also declared by the
    // detail route on the next line.
    atlas.put("/work/go/goods/audit", RouteMeta.build(RouteType.ACTIVITY, LicenceAuditActivity.class, "/work/go/goods/audit", "work", new java.util.HashMap<String, Integer>(){{put("intentLicenceAudit", 0); put("key_licence_record", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/goods/detail", RouteMeta.build(RouteType.ACTIVITY, LicenceDetailActivity.class, "/work/go/goods/detail", "work", new java.util.HashMap<String, Integer>(){{put("key_licence_record", 9); put("passId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/goods/main", RouteMeta.build(RouteType.ACTIVITY, GoodsLicenceActivity.class, "/work/go/goods/main", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/goods/success", RouteMeta.build(RouteType.ACTIVITY, LicenceAddSuccessActivity.class, "/work/go/goods/success", "work", new java.util.HashMap<String, Integer>(){{put("licence_tips", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/knowledge/main", RouteMeta.build(RouteType.ACTIVITY, KnowledgeActivity.class, "/work/go/knowledge/main", "work", null, -1, Integer.MIN_VALUE));
    // The path /work/go/main is a FRAGMENT route to WorkBenchFragment, so a caller gets a fragment
    // object back instead of an activity starting.
    atlas.put("/work/go/main", RouteMeta.build(RouteType.FRAGMENT, WorkBenchFragment.class, "/work/go/main", "work", null, -1, Integer.MIN_VALUE));
    // Four parameters, with meter_read_item the only one using code 9.
    atlas.put("/work/go/meter_read/detail", RouteMeta.build(RouteType.ACTIVITY, MeterReadDetailActivity.class, "/work/go/meter_read/detail", "work", new java.util.HashMap<String, Integer>(){{put("meter_read_item", 9); put("communityId", 8); put("deviceId", 8); put("equipmentId", 8); }}, -1, Integer.MIN_VALUE));
    // The path ends in dialog but the destination is an activity route to MeterReadHandleActivity;
    // startTime is declared only here.
    atlas.put("/work/go/meter_read/dialog", RouteMeta.build(RouteType.ACTIVITY, MeterReadHandleActivity.class, "/work/go/meter_read/dialog", "work", new java.util.HashMap<String, Integer>(){{put("startTime", 8); put("communityId", 8); put("equipmentId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/meter_read/main", RouteMeta.build(RouteType.ACTIVITY, MeterReadActivity.class, "/work/go/meter_read/main", "work", new java.util.HashMap<String, Integer>(){{put("communityName", 8); put("communityId", 8); }}, -1, Integer.MIN_VALUE));
    // The ocr path opens MeterCameraActivity with no declared parameters.
    atlas.put("/work/go/meter_read/ocr", RouteMeta.build(RouteType.ACTIVITY, MeterCameraActivity.class, "/work/go/meter_read/ocr", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/meter_read/search", RouteMeta.build(RouteType.ACTIVITY, MeterReadSearchActivity.class, "/work/go/meter_read/search", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/parking/charge", RouteMeta.build(RouteType.ACTIVITY, ParkingChargeActivity.class, "/work/go/parking/charge", "work", new java.util.HashMap<String, Integer>(){{put("RESULT_DATA", 8); }}, -1, Integer.MIN_VALUE));
    // billId with code 8 is also used by the temporary-charge detail and monthly card success
    // routes.
    atlas.put("/work/go/parking/charge/detail", RouteMeta.build(RouteType.ACTIVITY, ParkingChargeDetailActivity.class, "/work/go/parking/charge/detail", "work", new java.util.HashMap<String, Integer>(){{put("billId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/parking/list", RouteMeta.build(RouteType.ACTIVITY, ParkingListActivity.class, "/work/go/parking/list", "work", new java.util.HashMap<String, Integer>(){{put("RESULT_DATA", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/parking/order", RouteMeta.build(RouteType.ACTIVITY, ParkingOrderRecordListActivity.class, "/work/go/parking/order", "work", new java.util.HashMap<String, Integer>(){{put("communityId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/parking/order/search", RouteMeta.build(RouteType.ACTIVITY, ParkingOrderRecordSearchActivity.class, "/work/go/parking/order/search", "work", new java.util.HashMap<String, Integer>(){{put("communityId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/parking/space/search", RouteMeta.build(RouteType.ACTIVITY, ParkingSpaceSearchActivity.class, "/work/go/parking/space/search", "work", new java.util.HashMap<String, Integer>(){{put("communityId", 8); }}, -1, Integer.MIN_VALUE));
    // The parking_card_renew path opens ParkingSearchActivity, a class whose name does not match
    // the path.
    atlas.put("/work/go/parking_card_renew/main", RouteMeta.build(RouteType.ACTIVITY, ParkingSearchActivity.class, "/work/go/parking_card_renew/main", "work", null, -1, Integer.MIN_VALUE));
    // The key contains two consecutive slashes, and lookup compares strings exactly, so callers
    // must use the same form with the empty segment. Its three parameters match those of the
    // number choice route below.
    atlas.put("/work/go/parking_monthly_card//number/search", RouteMeta.build(RouteType.ACTIVITY, ChoiceParkingNumberSearchActivity.class, "/work/go/parking_monthly_card//number/search", "work", new java.util.HashMap<String, Integer>(){{put("productId", 8); put("parkingId", 8); put("parkingName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/parking_monthly_card/add", RouteMeta.build(RouteType.ACTIVITY, MonthlyCardApplyActivity.class, "/work/go/parking_monthly_card/add", "work", new java.util.HashMap<String, Integer>(){{put("monthlyCardDetail", 9); }}, -1, Integer.MIN_VALUE));
    // recordId, expectEffectiveDate and communityId also appear on the create route, which adds
    // openCardType and parkingNumber.
    atlas.put("/work/go/parking_monthly_card/add/status", RouteMeta.build(RouteType.ACTIVITY, MonthlyCardApplyStatusActivity.class, "/work/go/parking_monthly_card/add/status", "work", new java.util.HashMap<String, Integer>(){{put("recordId", 8); put("expectEffectiveDate", 8); put("communityId", 8); }}, -1, Integer.MIN_VALUE));
    // notice_type with code 3 is also declared by the success route, so common and success screens
    // accept the same kind of value under that name.
    atlas.put("/work/go/parking_monthly_card/common", RouteMeta.build(RouteType.ACTIVITY, HandleMonthlyCardCommonActivity.class, "/work/go/parking_monthly_card/common", "work", new java.util.HashMap<String, Integer>(){{put("recordId", 8); put("communityId", 8); put("notice_type", 3); }}, -1, Integer.MIN_VALUE));
    // Five parameters; openCardType is the only one with code 3.
    atlas.put("/work/go/parking_monthly_card/create", RouteMeta.build(RouteType.ACTIVITY, HandleMonthlyCardActivity.class, "/work/go/parking_monthly_card/create", "work", new java.util.HashMap<String, Integer>(){{put("recordId", 8); put("expectEffectiveDate", 8); put("openCardType", 3); put("communityId", 8); put("parkingNumber", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/parking_monthly_card/detail", RouteMeta.build(RouteType.ACTIVITY, HandleMonthlyCardDetailActivity.class, "/work/go/parking_monthly_card/detail", "work", new java.util.HashMap<String, Integer>(){{put("recordId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/parking_monthly_card/list", RouteMeta.build(RouteType.ACTIVITY, HandleMonthlyCardListActivity.class, "/work/go/parking_monthly_card/list", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/parking_monthly_card/number", RouteMeta.build(RouteType.ACTIVITY, ChoiceParkingNumberActivity.class, "/work/go/parking_monthly_card/number", "work", new java.util.HashMap<String, Integer>(){{put("productId", 8); put("parkingId", 8); put("parkingName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/parking_monthly_card/search", RouteMeta.build(RouteType.ACTIVITY, HandleMonthlyCardSearchActivity.class, "/work/go/parking_monthly_card/search", "work", new java.util.HashMap<String, Integer>(){{put("communityId", 8); }}, -1, Integer.MIN_VALUE));
    // Four parameters; this route and the common route are the only ones declaring notice_type.
    atlas.put("/work/go/parking_monthly_card/success", RouteMeta.build(RouteType.ACTIVITY, HandleMonthlyCardSuccessActivity.class, "/work/go/parking_monthly_card/success", "work", new java.util.HashMap<String, Integer>(){{put("recordId", 8); put("billId", 8); put("communityId", 8); put("notice_type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/performance_review/detail", RouteMeta.build(RouteType.ACTIVITY, PerformanceAppraisalDetailActivity.class, "/work/go/performance_review/detail", "work", new java.util.HashMap<String, Integer>(){{put("taskId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/performance_review/list", RouteMeta.build(RouteType.ACTIVITY, PerformanceAppraisalListActivity.class, "/work/go/performance_review/list", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/performance_review/result", RouteMeta.build(RouteType.ACTIVITY, PerformanceAppraisalResultActivity.class, "/work/go/performance_review/result", "work", null, -1, Integer.MIN_VALUE));
    // The property_monthly_card path opens ParkingSpaceListActivity.
    atlas.put("/work/go/property_monthly_card/list", RouteMeta.build(RouteType.ACTIVITY, ParkingSpaceListActivity.class, "/work/go/property_monthly_card/list", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/quality_inspection", RouteMeta.build(RouteType.ACTIVITY, QualityInspectionActivity.class, "/work/go/quality_inspection", "work", null, -1, Integer.MIN_VALUE));
    // The list and search routes for temporary-charge bills declare the same two keys with the
    // same codes, so identical extras can open either screen.
    atlas.put("/work/go/temp_charge/bill/list", RouteMeta.build(RouteType.ACTIVITY, TempBillListActivity.class, "/work/go/temp_charge/bill/list", "work", new java.util.HashMap<String, Integer>(){{put("isVirtualCommunity", 3); put("communityId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/temp_charge/bill/search", RouteMeta.build(RouteType.ACTIVITY, TempBillSearchActivity.class, "/work/go/temp_charge/bill/search", "work", new java.util.HashMap<String, Integer>(){{put("isVirtualCommunity", 3); put("communityId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/temp_charge/detail", RouteMeta.build(RouteType.ACTIVITY, TempBillDetailActivity.class, "/work/go/temp_charge/detail", "work", new java.util.HashMap<String, Integer>(){{put("billId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/temp_charge_community_search", RouteMeta.build(RouteType.ACTIVITY, TempCommunitySelectActivity.class, "/work/go/temp_charge_community_search", "work", new java.util.HashMap<String, Integer>(){{put("isVirtualCommunity", 3); }}, -1, Integer.MIN_VALUE));
    // Four parameters; is_choose_deposit uses code 0, and assetType keeps code 3 as on the asset
    // routes.
    atlas.put("/work/go/temp_charge_main", RouteMeta.build(RouteType.ACTIVITY, TempChargeActivity.class, "/work/go/temp_charge_main", "work", new java.util.HashMap<String, Integer>(){{put("assetId", 8); put("is_choose_deposit", 0); put("assetInfo", 8); put("assetType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/visitor_access/add", RouteMeta.build(RouteType.ACTIVITY, VisitorAddActivity.class, "/work/go/visitor_access/add", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/visitor_access/detail", RouteMeta.build(RouteType.ACTIVITY, VisitorInviteDetailActivity.class, "/work/go/visitor_access/detail", "work", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/visitor_access/list", RouteMeta.build(RouteType.ACTIVITY, VisitorListActivity.class, "/work/go/visitor_access/list", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/go/work_daily", RouteMeta.build(RouteType.ACTIVITY, WorkDailyListActivity.class, "/work/go/work_daily", "work", null, -1, Integer.MIN_VALUE));
    // The key WorkDailyItem starts with a capital letter, unlike most keys here; matching is
    // case-sensitive.
    atlas.put("/work/go/work_daily/detail", RouteMeta.build(RouteType.ACTIVITY, WorkDailyDetailActivity.class, "/work/go/work_daily/detail", "work", new java.util.HashMap<String, Integer>(){{put("WorkDailyItem", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/house/enterprise/search", RouteMeta.build(RouteType.ACTIVITY, EnterpriseSearchActivity.class, "/work/house/enterprise/search", "work", null, -1, Integer.MIN_VALUE));
    // Six parameters with three codes: continue_choose_house uses 0, property_form and choice_mode
    // use 3, building_ids uses 9, and the rest use 8.
    atlas.put("/work/house/go/building/select", RouteMeta.build(RouteType.ACTIVITY, SelectBuildingListActivity.class, "/work/house/go/building/select", "work", new java.util.HashMap<String, Integer>(){{put("community_name", 8); put("property_form", 3); put("continue_choose_house", 0); put("building_ids", 9); put("communityId", 8); put("choice_mode", 3); }}, -1, Integer.MIN_VALUE));
    // customerdetail is the only code-9 key on this route; is_house with code 0 is also declared
    // on the success route.
    atlas.put("/work/house/go/customer/add", RouteMeta.build(RouteType.ACTIVITY, HouseAddCustomerActivity.class, "/work/house/go/customer/add", "work", new java.util.HashMap<String, Integer>(){{put("assetId", 8); put("houseType", 3); put("customerdetail", 9); put("is_house", 0); put("communityId", 8); put("assetInfo", 8); }}, -1, Integer.MIN_VALUE));
    // The largest parameter map in this group, with nine keys. houseType uses 3 and is_house uses
    // 0; the other seven, including phone and phone_prefix, use code 8.
    atlas.put("/work/house/go/customer/add/success", RouteMeta.build(RouteType.ACTIVITY, HouseAddCustomerSuccessActivity.class, "/work/house/go/customer/add/success", "work", new java.util.HashMap<String, Integer>(){{put("house_info", 8); put("phone", 8); put("assetId", 8); put("houseType", 3); put("name", 8); put("is_house", 0); put("communityId", 8); put("phone_prefix", 8); put("cusHouseId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/house/go/customer/detail", RouteMeta.build(RouteType.ACTIVITY, HouseCustomerDetailActivity.class, "/work/house/go/customer/detail", "work", new java.util.HashMap<String, Integer>(){{put("houseId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/house/go/customer/select", RouteMeta.build(RouteType.ACTIVITY, SelectCustomerListActivity.class, "/work/house/go/customer/select", "work", new java.util.HashMap<String, Integer>(){{put("house_info", 8); put("houseId", 8); put("communityId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/house/go/department/bind", RouteMeta.build(RouteType.ACTIVITY, DepartmentBindActivity.class, "/work/house/go/department/bind", "work", new java.util.HashMap<String, Integer>(){{put("customer_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/house/go/detail", RouteMeta.build(RouteType.ACTIVITY, HouseArchivesDetailActivity.class, "/work/house/go/detail", "work", new java.util.HashMap<String, Integer>(){{put("houseId", 8); put("msgType", 8); put("customer_id", 8); put("communityId", 8); }}, -1, Integer.MIN_VALUE));
    // The house list path opens AssetArchivesListActivity, which takes no declared parameters.
    atlas.put("/work/house/go/list", RouteMeta.build(RouteType.ACTIVITY, AssetArchivesListActivity.class, "/work/house/go/list", "work", null, -1, Integer.MIN_VALUE));
    // house_note with code 9 is declared only on this memo route; houseId with code 8 is shared
    // across the house memo routes.
    atlas.put("/work/house/go/memo/add", RouteMeta.build(RouteType.ACTIVITY, HouseAddMemoActivity.class, "/work/house/go/memo/add", "work", new java.util.HashMap<String, Integer>(){{put("house_note", 9); put("houseId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/house/go/memo/detail", RouteMeta.build(RouteType.ACTIVITY, HouseMemoDetailActivity.class, "/work/house/go/memo/detail", "work", new java.util.HashMap<String, Integer>(){{put("note_id", 8); put("houseId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/house/go/memo/list", RouteMeta.build(RouteType.ACTIVITY, HouseMemoListActivity.class, "/work/house/go/memo/list", "work", new java.util.HashMap<String, Integer>(){{put("houseId", 8); put("communityId", 8); }}, -1, Integer.MIN_VALUE));
    // property_form and assetType both use code 3.
    atlas.put("/work/house/go/search", RouteMeta.build(RouteType.ACTIVITY, HouseArchivesListSearchActivity.class, "/work/house/go/search", "work", new java.util.HashMap<String, Integer>(){{put("property_form", 3); put("assetType", 3); }}, -1, Integer.MIN_VALUE));
    // house_info uses code 9 here but 8 on the customer select and add success routes.
    atlas.put("/work/invite/go/invite_house_user", RouteMeta.build(RouteType.ACTIVITY, InviteHouseUserActivity.class, "/work/invite/go/invite_house_user", "work", new java.util.HashMap<String, Integer>(){{put("house_info", 9); put("communityId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/invite/go/register_invite_list", RouteMeta.build(RouteType.ACTIVITY, RegisterInviteListActivity.class, "/work/invite/go/register_invite_list", "work", null, -1, Integer.MIN_VALUE));
    // Declares three parameters, all with code 8: parkingPlaceId, communityId and customer_id.
    atlas.put("/work/parkingPlace/go/detail", RouteMeta.build(RouteType.ACTIVITY, ParkingDetailActivity.class, "/work/parkingplace/go/detail", "work", new java.util.HashMap<String, Integer>(){{put("parkingPlaceId", 8); put("communityId", 8); put("customer_id", 8); }}, -1, Integer.MIN_VALUE));
  }
}
