/*
 * Builds the route table for the task group by putting one RouteMeta per path into the map ARouter
 * passes in. Four routes are fragments and the rest are activities. Where a destination takes
 * extras, the meta carries a map from each extra key to a numeric type code; routes without extras
 * pass null. Every route here uses priority -1 and extra Integer.MIN_VALUE, so no route is told
 * apart by those fields. Callers reach a screen only through its path string, which can differ
 * from its class name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belberio.norvatro.task.TaskFragment;
import com.belberio.norvatro.task.plan_job.DevicePlanJobActivity;
import com.belberio.norvatro.task.plan_job.DevicePlanJobFragment;
import com.belberio.norvatro.task.plan_job.PlanJobActivity;
import com.belberio.norvatro.task.plan_job.PlanJobHistoryListActivity;
import com.belberio.norvatro.task.plan_job.PlanJobPageFragment;
import com.belberio.norvatro.task.search.TaskSearchActivity;
import com.belberio.norvatro.task.transfer.CrlandChoiceCommunityListActivity;
import com.belberio.norvatro.task.transfer.CrlandOrderDetailsActivity;
import com.belberio.norvatro.task.transfer.CrlandOrderListActivity;
import com.belberio.norvatro.task.transfer.CrlandOrderOperationActivity;
import com.belberio.norvatro.task.work_order.WorkOrderHistoryListActivity;
import com.belberio.norvatro.task.work_order.WorkOrderListActivity;
import com.belberio.norvatro.task.work_order.WorkOrderPageFragment;
import com.belberio.norvatro.task.work_order.choice.WorkOrderChoiceDeviceActivity;
import com.belberio.norvatro.task.work_order.choice.WorkOrderChoiceDeviceTypeNewActivity;
import com.belberio.norvatro.task.work_order.create.CreateWorkOrderByAgentActivity;
import com.belberio.norvatro.task.work_order.create.CreateWorkOrderByAgentCheckFirstActivity;
import com.belberio.norvatro.task.work_order.create.CreateWorkOrderByAgentSelectCustomerActivity;
import com.belberio.norvatro.task.work_order.create.CreateWorkOrderByEmployeeActivity;
import com.belberio.norvatro.task.work_order.create.CreateWorkOrderSuccessNoticeActivity;
import com.belberio.norvatro.task.work_order.create.CreateWorkOrderSuccessV2Activity;
import com.belberio.norvatro.task.work_order.detail.page.CreateWorkOrderDetailsCommentActivity;
import com.belberio.norvatro.task.work_order.detail.page.ModifyServiceTimeSuccessActivity;
import com.belberio.norvatro.task.work_order.detail.page.WorkOrderDetailsActivity;
import com.belberio.norvatro.task.work_order.detail.page.WorkOrderDetailsNewActivity;
import com.belberio.norvatro.task.work_order.operation.WorkOrderOperationAddEmployeeActivity;
import com.belberio.norvatro.task.work_order.operation.WorkOrderOperationChangePayActivity;
import com.belberio.norvatro.task.work_order.operation.WorkOrderOperationClassifyActivity;
import com.belberio.norvatro.task.work_order.operation.WorkOrderOperationCommonActivity;
import com.belberio.norvatro.task.work_order.operation.WorkOrderOperationDispatchActivity;
import com.belberio.norvatro.task.work_order.operation.WorkOrderOperationHangActivity;
import com.belberio.norvatro.task.work_order.operation.WorkOrderOperationModifyTimeActivity;
import com.belberio.norvatro.task.work_order.operation.WorkOrderOperationNewActivity;
import com.belberio.norvatro.task.work_order.operation.WorkOrderOperationNoticeActivity;
import com.belberio.norvatro.task.work_order.operation.WorkOrderOperationPayActivity;
import com.belberio.norvatro.task.work_order.operation.WorkOrderOperationPayNoticeActivity;
import com.belberio.norvatro.task.work_order.operation.WorkOrderOperationTransferCrlandActivity;
import com.belberio.norvatro.task.work_order.operation.complete.WorkOrderOperationCompleteActivity;
import com.belberio.norvatro.task.work_order.page.ThemeFormCardActivity;

import java.util.Map;

/**
 * The "task" group holds the work-order and plan-job screens, written from their @Route and
 * @Autowired annotations.
 */
public class ARouter$$Group$$task implements IRouteGroup {
  /**
   * ARouter calls this with its shared route map when the task group is first needed. Each put
   * keys the map by the same string the RouteMeta records as its path, and a second put under one
   * key would replace the first.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This fragment route declares no extras; navigating to it returns a fragment instance instead
    // of starting a screen.
    atlas.put("/task/go/main", RouteMeta.build(RouteType.FRAGMENT, TaskFragment.class, "/task/go/main", "task", null, -1, Integer.MIN_VALUE));
    // The plan-job page fragment takes no declared extras, so callers pass nothing by key.
    atlas.put("/task/go/plan_job/page", RouteMeta.build(RouteType.FRAGMENT, PlanJobPageFragment.class, "/task/go/plan_job/page", "task", null, -1, Integer.MIN_VALUE));
    // The work-order page fragment also declares no extras.
    atlas.put("/task/go/work_order/page", RouteMeta.build(RouteType.FRAGMENT, WorkOrderPageFragment.class, "/task/go/work_order/page", "task", null, -1, Integer.MIN_VALUE));
    // This is the only fragment here that declares an extra, key_page_device, so autowiring can
    // fill that field from its arguments.
    atlas.put("/task/plan_job/go/device/list", RouteMeta.build(RouteType.FRAGMENT, DevicePlanJobFragment.class, "/task/plan_job/go/device/list", "task", new java.util.HashMap<String, Integer>(){{put("key_page_device", 9); }}, -1, Integer.MIN_VALUE));
    // Of its four extras, key_scan_code_type and executeObjectType share code 3, so callers must
    // put both as the same kind of value.
    atlas.put("/task/plan_job/go/device/main", RouteMeta.build(RouteType.ACTIVITY, DevicePlanJobActivity.class, "/task/plan_job/go/device/main", "task", new java.util.HashMap<String, Integer>(){{put("key_device_extra", 9); put("key_scan_code_type", 3); put("executeObjectType", 3); put("spaceId", 8); }}, -1, Integer.MIN_VALUE));
    // The plan-job history list needs no extras.
    atlas.put("/task/plan_job/go/history", RouteMeta.build(RouteType.ACTIVITY, PlanJobHistoryListActivity.class, "/task/plan_job/go/history", "task", null, -1, Integer.MIN_VALUE));
    // The plan-job main screen needs no extras.
    atlas.put("/task/plan_job/go/main", RouteMeta.build(RouteType.ACTIVITY, PlanJobActivity.class, "/task/plan_job/go/main", "task", null, -1, Integer.MIN_VALUE));
    // This is the only path under /task/theme, and it has no extras.
    atlas.put("/task/theme/form/card", RouteMeta.build(RouteType.ACTIVITY, ThemeFormCardActivity.class, "/task/theme/form/card", "task", null, -1, Integer.MIN_VALUE));
    // communityId carries code 8 here and on every other route in this group that declares it.
    atlas.put("/task/transfer_crland/go/community/choice", RouteMeta.build(RouteType.ACTIVITY, CrlandChoiceCommunityListActivity.class, "/task/transfer_crland/go/community/choice", "task", new java.util.HashMap<String, Integer>(){{put("communityId", 8); }}, -1, Integer.MIN_VALUE));
    // This route's single extra, work_order_transfer_id, uses code 8.
    atlas.put("/task/transfer_crland/go/details", RouteMeta.build(RouteType.ACTIVITY, CrlandOrderDetailsActivity.class, "/task/transfer_crland/go/details", "task", new java.util.HashMap<String, Integer>(){{put("work_order_transfer_id", 8); }}, -1, Integer.MIN_VALUE));
    // The transfer list declares no extras.
    atlas.put("/task/transfer_crland/go/list", RouteMeta.build(RouteType.ACTIVITY, CrlandOrderListActivity.class, "/task/transfer_crland/go/list", "task", null, -1, Integer.MIN_VALUE));
    // All three extras use code 8. classifyName has code 9 on the operation/new route, so the same
    // key is typed per route.
    atlas.put("/task/transfer_crland/go/operation", RouteMeta.build(RouteType.ACTIVITY, CrlandOrderOperationActivity.class, "/task/transfer_crland/go/operation", "task", new java.util.HashMap<String, Integer>(){{put("notice_type", 8); put("classifyName", 8); put("task_id", 8); }}, -1, Integer.MIN_VALUE));
    // The class is written fully qualified because another ChooseContractActivity, in the
    // work_order package, is routed at the end of this method. Both routes take contract_id with
    // code 8.
    atlas.put("/task/work_order/go/choice/contract", RouteMeta.build(RouteType.ACTIVITY, com.belberio.norvatro.task.work_order.choice.ChooseContractActivity.class, "/task/work_order/go/choice/contract", "task", new java.util.HashMap<String, Integer>(){{put("contract_id", 8); }}, -1, Integer.MIN_VALUE));
    // communityId and deviceType use different codes, 8 and 9, so each key must be put with its
    // own kind of value.
    atlas.put("/task/work_order/go/choice/device", RouteMeta.build(RouteType.ACTIVITY, WorkOrderChoiceDeviceActivity.class, "/task/work_order/go/choice/device", "task", new java.util.HashMap<String, Integer>(){{put("communityId", 8); put("deviceType", 9); }}, -1, Integer.MIN_VALUE));
    // needDeviceInfo has code 0, the code this group also gives to keys such as is_stranger and
    // can_pay.
    atlas.put("/task/work_order/go/choice/device_type", RouteMeta.build(RouteType.ACTIVITY, WorkOrderChoiceDeviceTypeNewActivity.class, "/task/work_order/go/choice/device_type", "task", new java.util.HashMap<String, Integer>(){{put("communityId", 8); put("needDeviceInfo", 0); }}, -1, Integer.MIN_VALUE));
    // The class is fully qualified because a class of the same simple name in the operation
    // package has its own path further down.
    atlas.put("/task/work_order/go/choice/device_type/search", RouteMeta.build(RouteType.ACTIVITY, com.belberio.norvatro.task.work_order.choice.WorkOrderChoiceDeviceTypeSearchActivity.class, "/task/work_order/go/choice/device_type/search", "task", null, -1, Integer.MIN_VALUE));
    // All three extras use code 9, and work_order_bean has that code on every route that declares
    // it.
    atlas.put("/task/work_order/go/create/agent", RouteMeta.build(RouteType.ACTIVITY, CreateWorkOrderByAgentActivity.class, "/task/work_order/go/create/agent", "task", new java.util.HashMap<String, Integer>(){{put("work_order_customer", 9); put("stranger_work_order_asset", 9); put("work_order_bean", 9); }}, -1, Integer.MIN_VALUE));
    // The check-first screen takes only work_order_bean, while the agent screen above takes it
    // with two more extras.
    atlas.put("/task/work_order/go/create/agent/check", RouteMeta.build(RouteType.ACTIVITY, CreateWorkOrderByAgentCheckFirstActivity.class, "/task/work_order/go/create/agent/check", "task", new java.util.HashMap<String, Integer>(){{put("work_order_bean", 9); }}, -1, Integer.MIN_VALUE));
    // The employee create screen shares the single work_order_bean extra with the check-first
    // route.
    atlas.put("/task/work_order/go/create/employee", RouteMeta.build(RouteType.ACTIVITY, CreateWorkOrderByEmployeeActivity.class, "/task/work_order/go/create/employee", "task", new java.util.HashMap<String, Integer>(){{put("work_order_bean", 9); }}, -1, Integer.MIN_VALUE));
    // All three extras use code 0. They are the same code group as needDeviceInfo and can_pay.
    atlas.put("/task/work_order/go/create/success", RouteMeta.build(RouteType.ACTIVITY, CreateWorkOrderSuccessNoticeActivity.class, "/task/work_order/go/create/success", "task", new java.util.HashMap<String, Integer>(){{put("isCrlandOrder", 0); put("is_stranger", 0); put("employeeWorkOrder", 0); }}, -1, Integer.MIN_VALUE));
    // RESULT_DATA has code 9 here but code 8 on the modify/time route, so a caller must match the
    // code of the route it opens.
    atlas.put("/task/work_order/go/create/success/v2", RouteMeta.build(RouteType.ACTIVITY, CreateWorkOrderSuccessV2Activity.class, "/task/work_order/go/create/success/v2", "task", new java.util.HashMap<String, Integer>(){{put("RESULT_DATA", 9); put("work_order_source", 8); put("button_key", 8); }}, -1, Integer.MIN_VALUE));
    // work_order_bean uses code 9, and the two extra flags use code 0.
    atlas.put("/task/work_order/go/customer/select", RouteMeta.build(RouteType.ACTIVITY, CreateWorkOrderByAgentSelectCustomerActivity.class, "/task/work_order/go/customer/select", "task", new java.util.HashMap<String, Integer>(){{put("work_order_bean", 9); put("change_customer", 0); put("from_temp_charge", 0); }}, -1, Integer.MIN_VALUE));
    // The plain details path opens WorkOrderDetailsNewActivity and declares quality_inspection_id,
    // which the details_v1 route does not.
    atlas.put("/task/work_order/go/details", RouteMeta.build(RouteType.ACTIVITY, WorkOrderDetailsNewActivity.class, "/task/work_order/go/details", "task", new java.util.HashMap<String, Integer>(){{put("work_order_id", 8); put("quality_inspection_id", 8); }}, -1, Integer.MIN_VALUE));
    // The comment screen reads only work_order_id.
    atlas.put("/task/work_order/go/details/comment/create", RouteMeta.build(RouteType.ACTIVITY, CreateWorkOrderDetailsCommentActivity.class, "/task/work_order/go/details/comment/create", "task", new java.util.HashMap<String, Integer>(){{put("work_order_id", 8); }}, -1, Integer.MIN_VALUE));
    // details_v1 opens WorkOrderDetailsActivity and takes only work_order_id, so a
    // quality_inspection_id put for it is not declared here.
    atlas.put("/task/work_order/go/details_v1", RouteMeta.build(RouteType.ACTIVITY, WorkOrderDetailsActivity.class, "/task/work_order/go/details_v1", "task", new java.util.HashMap<String, Integer>(){{put("work_order_id", 8); }}, -1, Integer.MIN_VALUE));
    // The work-order history list has no extras.
    atlas.put("/task/work_order/go/history", RouteMeta.build(RouteType.ACTIVITY, WorkOrderHistoryListActivity.class, "/task/work_order/go/history", "task", null, -1, Integer.MIN_VALUE));
    // The work-order list has no extras.
    atlas.put("/task/work_order/go/list", RouteMeta.build(RouteType.ACTIVITY, WorkOrderListActivity.class, "/task/work_order/go/list", "task", null, -1, Integer.MIN_VALUE));
    // The service-time success screen has no extras.
    atlas.put("/task/work_order/go/modify/service_time/success", RouteMeta.build(RouteType.ACTIVITY, ModifyServiceTimeSuccessActivity.class, "/task/work_order/go/modify/service_time/success", "task", null, -1, Integer.MIN_VALUE));
    // Of six extras, only notice_handler uses code 9; the other five use code 8.
    atlas.put("/task/work_order/go/operation", RouteMeta.build(RouteType.ACTIVITY, WorkOrderOperationCommonActivity.class, "/task/work_order/go/operation", "task", new java.util.HashMap<String, Integer>(){{put("work_order_id", 8); put("task_id", 8); put("notice_type", 8); put("notice_name", 8); put("notice_handler", 9); put("work_order_source", 8); }}, -1, Integer.MIN_VALUE));
    // All five extras use code 8, including communityId, task_id and classifyId, which share that
    // code on other routes.
    atlas.put("/task/work_order/go/operation/classify", RouteMeta.build(RouteType.ACTIVITY, WorkOrderOperationClassifyActivity.class, "/task/work_order/go/operation/classify", "task", new java.util.HashMap<String, Integer>(){{put("task_id", 8); put("task_key", 8); put("communityId", 8); put("classifyType", 8); put("classifyId", 8); }}, -1, Integer.MIN_VALUE));
    // With sixteen extras, this is the largest map in the group. Three keys use code 0, three use
    // code 3 (including propertyForm and max_coordinates), one uses code 9 and the other nine use
    // code 8.
    atlas.put("/task/work_order/go/operation/complete", RouteMeta.build(RouteType.ACTIVITY, WorkOrderOperationCompleteActivity.class, "/task/work_order/go/operation/complete", "task", new java.util.HashMap<String, Integer>(){{put("work_order_source", 8); put("can_pay", 0); put("can_coordinate", 0); put("crlandOrderType", 3); put("crlandOrderRequired", 9); put("problemTypeId", 8); put("problemTypeName", 8); put("positionId", 8); put("positionName", 8); put("is_from_employee", 0); put("propertyForm", 3); put("communityId", 8); put("task_id", 8); put("work_order_id", 8); put("houseId", 8); put("max_coordinates", 3); }}, -1, Integer.MIN_VALUE));
    // The class is fully qualified to tell it from the same-named class in the choice package
    // routed above.
    atlas.put("/task/work_order/go/operation/device/search", RouteMeta.build(RouteType.ACTIVITY, com.belberio.norvatro.task.work_order.operation.WorkOrderChoiceDeviceTypeSearchActivity.class, "/task/work_order/go/operation/device/search", "task", null, -1, Integer.MIN_VALUE));
    // communityClassifyId uses code 3 and choiceEmployee uses code 0; the other three extras use
    // code 8.
    atlas.put("/task/work_order/go/operation/dispatch", RouteMeta.build(RouteType.ACTIVITY, WorkOrderOperationDispatchActivity.class, "/task/work_order/go/operation/dispatch", "task", new java.util.HashMap<String, Integer>(){{put("task_id", 8); put("task_key", 8); put("classifyId", 8); put("communityClassifyId", 3); put("choiceEmployee", 0); }}, -1, Integer.MIN_VALUE));
    // The path ends in handler but opens WorkOrderOperationAddEmployeeActivity. max_coordinates
    // has code 3 here, the same as on the complete route.
    atlas.put("/task/work_order/go/operation/handler", RouteMeta.build(RouteType.ACTIVITY, WorkOrderOperationAddEmployeeActivity.class, "/task/work_order/go/operation/handler", "task", new java.util.HashMap<String, Integer>(){{put("work_order_type", 0); put("targetNode", 8); put("includeMyself", 8); put("classifyId", 8); put("handler_list", 9); put("task_id", 8); put("handler_type", 8); put("max_coordinates", 3); }}, -1, Integer.MIN_VALUE));
    // The hang screen mixes three codes: assetInfo 9, the two ids 8 and is_from_customer 0.
    atlas.put("/task/work_order/go/operation/hang", RouteMeta.build(RouteType.ACTIVITY, WorkOrderOperationHangActivity.class, "/task/work_order/go/operation/hang", "task", new java.util.HashMap<String, Integer>(){{put("assetInfo", 9); put("work_order_id", 8); put("task_id", 8); put("is_from_customer", 0); }}, -1, Integer.MIN_VALUE));
    // Both extras use code 8, including RESULT_DATA, whose code differs on the v2 success route.
    atlas.put("/task/work_order/go/operation/modify/time", RouteMeta.build(RouteType.ACTIVITY, WorkOrderOperationModifyTimeActivity.class, "/task/work_order/go/operation/modify/time", "task", new java.util.HashMap<String, Integer>(){{put("RESULT_DATA", 8); put("task_id", 8); }}, -1, Integer.MIN_VALUE));
    // All four object-like keys, formContext, buttonParam, work_order_bean and classifyName, use
    // code 9, and the two flags use code 0.
    atlas.put("/task/work_order/go/operation/new", RouteMeta.build(RouteType.ACTIVITY, WorkOrderOperationNewActivity.class, "/task/work_order/go/operation/new", "task", new java.util.HashMap<String, Integer>(){{put("formContext", 9); put("buttonParam", 9); put("work_order_bean", 9); put("classifyName", 9); put("can_change_classify", 0); put("canCharge", 0); }}, -1, Integer.MIN_VALUE));
    // All four extras of the notice screen use code 8.
    atlas.put("/task/work_order/go/operation/notice", RouteMeta.build(RouteType.ACTIVITY, WorkOrderOperationNoticeActivity.class, "/task/work_order/go/operation/notice", "task", new java.util.HashMap<String, Integer>(){{put("work_order_source", 8); put("notice_type", 8); put("notice_name", 8); put("work_order_id", 8); }}, -1, Integer.MIN_VALUE));
    // The pay notice screen takes only work_order_id.
    atlas.put("/task/work_order/go/operation/pay/notice", RouteMeta.build(RouteType.ACTIVITY, WorkOrderOperationPayNoticeActivity.class, "/task/work_order/go/operation/pay/notice", "task", new java.util.HashMap<String, Integer>(){{put("work_order_id", 8); }}, -1, Integer.MIN_VALUE));
    // crlandOrderType has code 3 here and on the complete route; the other five extras use code 8.
    atlas.put("/task/work_order/go/operation/transfer_crland", RouteMeta.build(RouteType.ACTIVITY, WorkOrderOperationTransferCrlandActivity.class, "/task/work_order/go/operation/transfer_crland", "task", new java.util.HashMap<String, Integer>(){{put("work_order_id", 8); put("task_id", 8); put("communityId", 8); put("assetId", 8); put("classifyId", 8); put("crlandOrderType", 3); }}, -1, Integer.MIN_VALUE));
    // This path sits under work_order/go but opens TaskSearchActivity. search_type uses code 3.
    atlas.put("/task/work_order/go/search", RouteMeta.build(RouteType.ACTIVITY, TaskSearchActivity.class, "/task/work_order/go/search", "task", new java.util.HashMap<String, Integer>(){{put("communityId", 8); put("search_type", 3); }}, -1, Integer.MIN_VALUE));
    // This path and the two after it put operation before go, unlike the work_order/go/operation
    // paths above. Its ChooseContractActivity comes from the work_order package.
    atlas.put("/task/work_order/operation/go/choose/contract", RouteMeta.build(RouteType.ACTIVITY, com.belberio.norvatro.task.work_order.ChooseContractActivity.class, "/task/work_order/operation/go/choose/contract", "task", new java.util.HashMap<String, Integer>(){{put("contract_id", 8); }}, -1, Integer.MIN_VALUE));
    // Both extras, work_order_id and house_info, use code 8.
    atlas.put("/task/work_order/operation/go/pay", RouteMeta.build(RouteType.ACTIVITY, WorkOrderOperationPayActivity.class, "/task/work_order/operation/go/pay", "task", new java.util.HashMap<String, Integer>(){{put("work_order_id", 8); put("house_info", 8); }}, -1, Integer.MIN_VALUE));
    // amount is the only extra in the group with code 6, so it must be put as that kind of value
    // and not as the string code 8.
    atlas.put("/task/work_order/operation/go/pay/change", RouteMeta.build(RouteType.ACTIVITY, WorkOrderOperationChangePayActivity.class, "/task/work_order/operation/go/pay/change", "task", new java.util.HashMap<String, Integer>(){{put("work_order_id", 8); put("amount", 6); put("remark", 8); }}, -1, Integer.MIN_VALUE));
  }
}
