// Stand-in for the app's server, which can't be had: work orders (WorkOrderApi joy_workorder/*,
// WorkOrderApiService form/submit/*). An order moves through its task keys as the app sends the
// operations; lists, counts and the detail are read from the orders as they now stand.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class WorkOrderArea implements BackendServer.Area {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The task keys (process nodes) an order passes through, with the names the app shows. */
    static final Map<String, String> NODES = new LinkedHashMap<>();
    private static final int MAX_TRANSFERS = 3;

    static {
        NODES.put("Dispatch", "待派单");
        NODES.put("Take", "待接单");
        NODES.put("Handle", "处理中");
        NODES.put("Pay", "待支付");
        NODES.put("Suspend", "挂起中");
        NODES.put("Respond", "待响应");
        NODES.put("Audit", "待审核");
        NODES.put("CheckAccept", "待验收");
        NODES.put("Approve", "待审批");
        NODES.put("ReturnVisit", "待回访");
        NODES.put("Complete", "已完成");
        NODES.put("Close", "已关闭");
    }

    /** The source codes the list's filter sends (TaskBarFilterConfig's source choices), by the source's name. */
    private static final Map<String, String> SOURCES = Map.of("业主报事", "1", "员工报事", "2", "代客报事", "3", "地产转单", "4");

    private final State state;

    WorkOrderArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        String e = "/joy_workorder/employee/";
        router.route("GET", "/joy_workorder/dictionaries/process_node_code", this::nodes);
        router.route("GET", e + "unfinished_count", call -> Reply.ok(countByNode(call, mine(call))));
        router.route("GET", e + "supervise_count", call -> Reply.ok(countByNode(call, mine(call).negate())));
        router.route("POST", e + "list/query", this::listQuery);
        router.route("GET", e + "query", call -> search(call, o -> !finished(o)));
        // A customer's unfinished orders in the community (the customer profile's work-order card).
        router.route("POST", e + "customer_unfinished_work_order_list", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : state.where("workOrders", "custId", call.field("customerId"))) {
                if (!finished(o) && o.get("communityId").getAsString().equals(call.field("communityId"))) out.add(item(o));
            }
            return Reply.ok(out);
        });
        router.route("GET", e + "list/history", call -> search(call, this::finished));
        router.route("GET", e + "detail", this::detail);
        router.route("GET", "/joy_workorder/classify_community/classify/list",
                call -> Reply.ok(state.list("workOrderClassifies")));
        router.route("GET", "/joy_workorder/classify_system/classify/list", this::systemClassify);
        router.route("GET", e + "handlers/query_handlers", this::handlers);
        router.route("GET", e + "handlers/query_task_handlers", this::handlers);
        router.route("POST", "/usercenter/emp/selectUserInfo", this::selectUserInfo);
        router.route("GET", "/joy_customer/customersHouse/pageQueryCustomerAssetInfo", this::customers);
        router.route("POST", "/joy_customer/customers/office/page4OfficeReportPlaceInfo", this::officeCustomers);

        router.route("POST", e + "take", call -> operate(call, "take"));
        router.route("POST", e + "dispatch", call -> operate(call, "dispatch"));
        router.route("POST", e + "suspend", call -> operate(call, "suspend"));
        router.route("POST", e + "cancel_suspend", call -> operate(call, "cancel_suspend"));
        router.route("POST", e + "transfer", call -> operate(call, "transfer"));
        router.route("POST", e + "accept_transfer", call -> operate(call, "accept_transfer"));
        router.route("POST", e + "cancel_transfer", call -> operate(call, "cancel_transfer"));
        router.route("POST", e + "handle_complete", call -> operate(call, "handle_complete"));
        router.route("POST", e + "audit", call -> operate(call, "audit"));
        router.route("POST", e + "approve", call -> operate(call, "approve"));
        router.route("POST", e + "close", call -> operate(call, "close"));
        router.route("POST", e + "return_visit/v2", call -> donePage(operate(call, "return_visit")));
        router.route("POST", e + "check_accept/v2", call -> donePage(operate(call, "check_accept")));
        router.route("POST", e + "modify_service_time", call -> operate(call, "modify_service_time"));
        router.route("POST", e + "transfer_to_crland", call -> operate(call, "transfer_to_crland"));
        router.route("GET", "/joy_workorder/crland/getCrlandHouseInfo", this::crlandHouse);
        router.route("POST", "/joy_workorder/form/submit/preHandle", this::formHandle);
        router.route("POST", "/joy_workorder/form/submit/preSnatch", this::formHandle);
        router.route("GET", "/joy_system/form/getFormScheme", this::formScheme);

        router.route("POST", e + "amount_modify", this::amountModify);
        router.route("GET", e + "pay_detail", this::payDetail);
        router.route("GET", e + "get_charge_detail", this::chargeDetail);
        router.route("POST", "/charge/checkCommunity", this::checkCommunity);

        router.route("GET", e + "comment", call -> Reply.ok(comments(order(call.query("workOrderId")))));
        router.route("GET", e + "commentByPage", call -> Reply.ok(Pages.pageInfo(
                comments(order(call.query("workOrderId"))), call.queryInt("pageNum", 1), call.queryInt("pageSize", 20))));
        router.route("POST", e + "comment", this::addComment);
        router.route("DELETE", e + "comment/withdraw", this::withdrawComment);

        router.route("POST", "/joy_workorder/form/submit/employee/create", call -> create(call, "员工报事"));
        router.route("POST", "/joy_workorder/form/submit/employee/create_for_customer", call -> create(call, "业主报事"));
        router.route("POST", "/joy_workorder/form/submit/employee/create/transfer", call -> create(call, "地产转单"));
        router.route("POST", "/joy_workorder/config/form_config", this::formConfig);
        router.route("POST", "/joy_workorder/classify_system/classify/queryCreateFormScheme", call -> Reply.ok(JsonNull.INSTANCE));
        router.route("POST", "/joy_workorder/config/isOpenGrid", this::gridOpen);
        router.route("GET", "/joy_customer/Mesh/getBranchInfoByCommunityId",
                call -> Reply.ok(grids(state.where("buildings", "communityId", call.query("communityId")))));
        router.route("POST", "/joy_customer/Mesh/compareBranchInfoByHouseId", this::gridOfHouse);
    }

    // ---- reading ----

    private JsonObject order(String workOrderId) {
        return state.find("workOrders", "workOrderId", workOrderId);
    }

    private boolean finished(JsonObject order) {
        return "done".equals(State.str(order, "status"));
    }

    private static Predicate<JsonObject> mine(Call call) {
        String me = State.str(call.user, "empId");
        return o -> me.equals(State.str(o, "handlerId")) || me.equals(State.str(o, "transferTo"));
    }

    /** Orders of the communities the caller works in. */
    private List<JsonObject> visible(Call call) {
        List<String> ids = new ArrayList<>();
        state.communities(call.user).forEach(c -> ids.add(State.str(c, "communityId")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.list("workOrders")) {
            if (ids.contains(State.str(e.getAsJsonObject(), "communityId"))) out.add(e.getAsJsonObject());
        }
        out.sort(Comparator.comparing((JsonObject o) -> State.str(o, "createTime")).reversed());
        return out;
    }

    private Reply nodes(Call call) {
        JsonArray out = new JsonArray();
        NODES.forEach((code, name) -> {
            JsonObject node = new JsonObject();
            node.addProperty("id", code);
            node.addProperty("name", name);
            node.addProperty("processNodeCode", code);
            out.add(node);
        });
        return Reply.ok(out);
    }

    /** Unfinished orders per task key of the community asked for (or all of the caller's); the app sums them for 全部. */
    private Map<String, Integer> countByNode(Call call, Predicate<JsonObject> test) {
        String communityId = call.query("communityId");
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject o : visible(call)) {
            if (finished(o) || !test.test(o)) continue;
            if (communityId != null && !communityId.equals(State.str(o, "communityId"))) continue;
            counts.merge(State.str(o, "taskKey"), 1, Integer::sum);
        }
        return counts;
    }

    /**
     * WorkOrderListRequest: community, process node, mine or not (myTaskEvent: 0 submitted by the caller, 1 the caller's), classify, create time, text, reporter, handler.
     * type 1 (我的待办 and 我的督办, which the request doesn't tell apart) keeps the caller's orders, as unfinished_count counts.
     * Newest first; sort 1 (提单日期正序) oldest first.
     */
    private Reply listQuery(Call call) {
        String communityId = call.field("communityId");
        String node = call.field("processNode");
        String myTaskEvent = call.field("myTaskEvent");
        String text = call.field("mixWorkOrderId") != null ? call.field("mixWorkOrderId") : call.field("problemDesc");
        String reporter = call.field("submitUser");
        List<String> classifyIds = strings(call.body.get("classifyIds"));
        List<String> sources = strings(call.body.get("sources"));
        Predicate<JsonObject> mine = mine(call);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : visible(call)) {
            if (communityId != null && !communityId.equals(State.str(o, "communityId"))) continue;
            if (node != null && !node.equals(State.str(o, "taskKey"))) continue;
            if (node == null && finished(o)) continue;
            if (("1".equals(myTaskEvent) || "1".equals(call.field("type"))) && !mine.test(o)) continue;
            if ("0".equals(myTaskEvent) && !State.str(call.user, "empId").equals(State.str(o, "submitUserId"))) continue;
            if (!classifyIds.isEmpty() && !classifyIds.contains(State.str(o, "classifyId"))) continue;
            if (!sources.isEmpty() && !sources.contains(SOURCES.get(State.str(o, "source")))) continue;
            if (!inRange(o, call.field("createTimeStart"), call.field("createTimeEnd"))) continue;
            if (!matches(o, text) || call.field("houseId") != null && !call.field("houseId").equals(State.str(o, "houseId"))) continue;
            if (reporter != null && !reporter.isEmpty() && !reportedBy(o, reporter)) continue;
            if (call.field("handlerUserId") != null && !call.field("handlerUserId").equals(State.str(o, "handlerId"))) continue;
            out.add(item(o));
        }
        if ("1".equals(call.field("sort"))) java.util.Collections.reverse(out);
        return Reply.ok(Pages.pageInfo(out, intField(call, "pageNum", 1), intField(call, "pageSize", 20)));
    }

    private Reply search(Call call, Predicate<JsonObject> test) {
        String communityId = call.query("communityId");
        String workOrderId = call.query("workOrderId");
        List<String> nodes = call.queryList("processNodes");
        List<String> classifyIds = call.queryList("classifyIds");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : visible(call)) {
            if (!test.test(o)) continue;
            if ("0".equals(call.query("myTaskEvent")) && !State.str(call.user, "empId").equals(State.str(o, "submitUserId"))) continue;
            if ("1".equals(call.query("myTaskEvent")) && !mine(call).test(o)) continue;
            if (communityId != null && !communityId.equals(State.str(o, "communityId"))) continue;
            if (workOrderId != null && !workOrderId.equals(State.str(o, "workOrderId"))) continue;
            if (!nodes.isEmpty() && !nodes.contains(State.str(o, "taskKey"))) continue;
            if (!classifyIds.isEmpty() && !classifyIds.contains(State.str(o, "classifyId"))) continue;
            if (!inRange(o, call.query("createTimeStart"), call.query("createTimeEnd"))) continue;
            if (!matches(o, call.query("searchContent"))) continue;
            out.add(item(o));
        }
        return Reply.ok(Pages.pageInfo(out, call.queryInt("pageNum", 1), call.queryInt("pageSize", 20)));
    }

    /** The search by reporter: the name of the employee who submitted the order holds the text. */
    private boolean reportedBy(JsonObject o, String name) {
        JsonObject emp = state.find("employees", "empId", State.str(o, "submitUserId"));
        return emp != null && State.str(emp, "empName").contains(name);
    }

    private static boolean matches(JsonObject o, String text) {
        return text == null || State.str(o, "workOrderId").contains(text)
                || String.valueOf(State.str(o, "problemDesc")).contains(text);
    }

    /** Dates are "yyyy-MM-dd"; the order's create time must fall within the days given. */
    private static boolean inRange(JsonObject o, String start, String end) {
        String day = State.str(o, "createTime").substring(0, 10);
        return (start == null || day.compareTo(start.substring(0, 10)) >= 0)
                && (end == null || day.compareTo(end.substring(0, 10)) <= 0);
    }

    /** com.belberio.lib.common.bean.WorkOrderItem. */
    private JsonObject item(JsonObject o) {
        JsonObject item = new JsonObject();
        item.addProperty("workOrderId", State.str(o, "workOrderId"));
        item.addProperty("communityName", communityName(o));
        item.addProperty("houseInfo", houseName(o));
        item.addProperty("assetInfo", houseName(o));
        item.addProperty("assetType", State.str(o, "houseId") == null ? null : 1);
        // WorkOrderPlaceInfo: the row's address is the community's name followed by this place.
        JsonObject place = new JsonObject();
        place.addProperty("content", place(o));
        item.add("reportPlaceInfo", place);
        List<String> names = classifyNames(State.str(o, "classifyId"));
        item.addProperty("classifyName1", names.isEmpty() ? "" : names.get(0));
        item.addProperty("classifyName2", names.size() > 1 ? names.get(1) : null);
        item.addProperty("problemDesc", State.str(o, "problemDesc"));
        item.addProperty("source", State.str(o, "source"));
        item.add("expectServiceTime", o.get("expectServiceTime"));
        item.addProperty("taskName", NODES.get(State.str(o, "taskKey")));
        item.addProperty("taskId", taskId(o));
        item.addProperty("taskKey", State.str(o, "taskKey"));
        item.add("taskTimeoutTime", o.get("taskTimeoutTime"));
        item.add("taskWarningTime", o.get("taskWarningTime"));
        item.addProperty("createTime", State.str(o, "createTime"));
        return item;
    }

    private String communityName(JsonObject o) {
        JsonObject community = state.find("communities", "communityId", State.str(o, "communityId"));
        return community == null ? null : State.str(community, "communityName");
    }

    private String houseName(JsonObject o) {
        JsonObject house = state.find("houses", "houseId", State.str(o, "houseId"));
        return house == null ? null : State.str(house, "houseName");
    }

    /** Where the order is: its house with the house's building and unit (1栋1单元101), none for an order of no house. */
    private String place(JsonObject o) {
        JsonObject house = state.find("houses", "houseId", State.str(o, "houseId"));
        if (house == null) return null;
        JsonObject unit = state.find("units", "unitId", State.str(house, "unitId"));
        JsonObject building = unit == null ? null : state.find("buildings", "id", State.str(unit, "buildingId"));
        return (building == null ? "" : State.str(building, "name")) + (unit == null ? "" : State.str(unit, "name"))
                + State.str(house, "houseName");
    }

    /** The names from the top classify down to the one given. */
    private List<String> classifyNames(String classifyId) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : state.list("workOrderClassifies")) {
            JsonObject top = e.getAsJsonObject();
            if (top.get("classifyId").getAsString().equals(classifyId)) return List.of(State.str(top, "name"));
            for (JsonElement c : top.getAsJsonArray("children")) {
                if (classifyId != null && classifyId.equals(State.str(c.getAsJsonObject(), "classifyId"))) {
                    return List.of(State.str(top, "name"), State.str(c.getAsJsonObject(), "name"));
                }
            }
        }
        return names;
    }

    /** SystemClassifyBean: the one classify system (head) with the community's classify tree as its body. */
    private Reply systemClassify(Call call) {
        JsonObject head = new JsonObject();
        head.addProperty("classifySystemId", "SYS1");
        head.addProperty("name", "工单分类");
        JsonArray heads = new JsonArray();
        heads.add(head);
        JsonArray body = state.list("workOrderClassifies").deepCopy();
        body.forEach(top -> {
            top.getAsJsonObject().addProperty("classifySystemId", "SYS1");
            top.getAsJsonObject().getAsJsonArray("children").forEach(c -> c.getAsJsonObject().addProperty("classifySystemId", "SYS1"));
        });
        JsonObject bean = new JsonObject();
        bean.add("head", heads);
        bean.addProperty("current", "SYS1");
        bean.add("body", body);
        return Reply.ok(bean);
    }

    /** A task's id changes at every step, so an operation sent from a stale page is refused. */
    private static String taskId(JsonObject o) {
        JsonElement step = o.get("step");
        return State.str(o, "workOrderId") + "-" + (step == null ? 0 : step.getAsInt());
    }

    private String identity(Call call, JsonObject o) {
        String me = State.str(call.user, "empId");
        String handler = State.str(o, "handlerId");
        if (me.equals(handler)) return "assignee";
        if (me.equals(State.str(o, "transferTo"))) return "candidate";
        if (handler == null && !finished(o)) return "candidate";
        return null;
    }

    private Reply detail(Call call) {
        JsonObject o = order(call.query("workOrderId"));
        if (o == null || !visible(call).contains(o)) return Reply.fail(404, "工单不存在");
        JsonObject d = new JsonObject();
        d.addProperty("workOrderId", State.str(o, "workOrderId"));
        JsonObject asset = new JsonObject();
        asset.addProperty("communityId", State.str(o, "communityId"));
        asset.addProperty("communityName", communityName(o));
        asset.addProperty("assetId", State.str(o, "houseId"));
        asset.addProperty("assetInfo", houseName(o));
        asset.addProperty("assetType", 1);
        d.add("asset", asset);

        JsonObject form = new JsonObject();
        form.addProperty("range", State.str(o, "range"));
        form.add("expectServiceTime", o.get("expectServiceTime"));
        form.addProperty("problemDesc", State.str(o, "problemDesc"));
        form.add("imgUrls", o.has("imgUrls") ? o.get("imgUrls") : new JsonArray());
        form.addProperty("source", State.str(o, "source"));
        form.add("location", o.get("location"));
        form.addProperty("classifyId", State.str(o, "classifyId"));
        JsonArray names = new JsonArray();
        classifyNames(State.str(o, "classifyId")).forEach(names::add);
        form.add("classifyName", names);
        JsonObject customer = state.find("customers", "custId", State.str(o, "custId"));
        if (customer != null) {
            form.addProperty("customerName", State.str(customer, "custName"));
            form.addProperty("customerMobile", State.str(customer, "mobile"));
        }
        JsonObject submitter = state.find("employees", "empId", State.str(o, "submitUserId"));
        if (submitter != null) {
            form.addProperty("submitUserName", State.str(submitter, "empName"));
            form.addProperty("submitUserMobile", State.str(submitter, "mobile"));
        }
        form.addProperty("createTime", State.str(o, "createTime"));
        form.add("startHandleTime", o.get("startHandleTime"));
        d.add("formData", form);

        JsonObject task = new JsonObject();
        task.addProperty("id", taskId(o));
        task.addProperty("key", State.str(o, "taskKey"));
        task.addProperty("name", NODES.get(State.str(o, "taskKey")));
        task.addProperty("title", NODES.get(State.str(o, "taskKey")));
        task.addProperty("identity", identity(call, o));
        task.add("timeoutTime", o.get("taskTimeoutTime"));
        d.add("task", task);
        d.add("taskRecords", o.has("records") ? o.get("records") : new JsonArray());

        JsonObject config = new JsonObject();
        config.addProperty("canChangeClassify", 1);
        config.addProperty("canCharge", 1);
        config.addProperty("canCoordinate", 1);
        config.addProperty("maxCoordinates", 5);
        // Transfers left to the order (转单), each accepted one moving it to the picked employee.
        config.addProperty("countTransfer", MAX_TRANSFERS - (o.has("transfers") ? o.get("transfers").getAsInt() : 0));
        config.add("mainButtonGroup", buttons(call, o));
        config.add("secButtonGroup", moreButtons(call, o));
        chargeMenu(call, o, config);
        d.add("config", config);
        JsonObject partner = partnerProject(State.str(o, "communityId"));
        if (partner != null) {
            // CrlandWorkOrderInfo: forwarding asks for neither a partner position nor a problem type (type 2).
            JsonObject info = new JsonObject();
            JsonObject transfer = new JsonObject();
            transfer.addProperty("crlandWorkOrderType", 2);
            transfer.addProperty("mapToCrland", 1);
            info.add("transfer", transfer);
            info.addProperty("handleSys", o.has("crlandWorkOrderId") ? 1 : 0);
            info.addProperty("crlandWorkOrderId", State.str(o, "crlandWorkOrderId"));
            info.addProperty("transferTime", State.str(o, "crlandTransferTime"));
            d.add("crlandWorkOrderInfo", info);
        }
        if (o.has("amount")) {
            JsonObject charge = new JsonObject();
            charge.add("price", o.get("amount"));
            charge.add("memo", o.get("amountRemark"));
            d.add("chargeInfo", charge);
        }
        return Reply.ok(d);
    }

    /** An unpaid charge's amount may be changed by its handler (the detail's menu "amountModify"). */
    private void chargeMenu(Call call, JsonObject o, JsonObject config) {
        if (!"Pay".equals(State.str(o, "taskKey")) || identity(call, o) == null) return;
        JsonArray menu = config.has("menu") ? config.getAsJsonArray("menu") : new JsonArray();
        menu.add("amountModify");
        config.add("menu", menu);
    }

    /** The operations the caller may run at this step, as form buttons keyed by operation. */
    private JsonArray buttons(Call call, JsonObject o) {
        JsonArray out = new JsonArray();
        if (identity(call, o) == null) return out;
        switch (State.str(o, "taskKey")) {
            case "Dispatch" -> out.add(button("派单", "dispatch"));
            case "Take" -> {
                out.add(button("拒绝", "refuse"));
                out.add(button("接单", "take"));
            }
            case "Handle" -> {
                out.add(button("挂起", "suspend"));
                out.add(button("完成处理", "handle_complete"));
            }
            case "Suspend" -> out.add(button("取消挂起", "cancel_suspend"));
            case "Audit" -> out.add(button("审核", "audit"));
            case "ReturnVisit" -> out.add(button("回访", "return_visit"));
            default -> {
            }
        }
        return out;
    }

    /**
     * The detail's "more" menu: navigate buttons whose modal urls the detail opens natively
     * (reschedule, forward to the partner, close) and the classify form, as the order's step allows.
     */
    private JsonArray moreButtons(Call call, JsonObject o) {
        JsonArray out = new JsonArray();
        String key = State.str(o, "taskKey");
        // At Approve the detail draws its own buttons (同意, 不同意) and menu (强制完成); at CheckAccept its 通过, 不通过.
        if (identity(call, o) == null || finished(o) || List.of("Respond", "Approve", "CheckAccept").contains(key)) return out;
        if (key.equals("Handle") || key.equals("Suspend")) out.add(navigate("修改服务时间", "modal://workOrder.modifyServiceTime", "default"));
        if (key.equals("Dispatch") || key.equals("Take") || key.equals("Handle")) out.add(button("修改分类", "classify"));
        if (key.equals("Handle") && !o.has("crlandWorkOrderId") && partnerProject(State.str(o, "communityId")) != null) {
            out.add(navigate("转地产", "modal://workOrder.transferCrland", "default"));
        }
        if (key.equals("Handle")) out.add(navigate("转单", "modal://workOrder.transfer", "default"));
        out.add(navigate("关闭工单", "modal://workOrder.close", "danger"));
        return out;
    }

    private static JsonObject navigate(String text, String url, String style) {
        JsonObject b = new JsonObject();
        b.addProperty("eventType", "navigate");
        b.addProperty("styleType", style);
        b.addProperty("text", text);
        JsonObject params = new JsonObject();
        params.addProperty("url", url);
        b.add("params", params);
        b.addProperty("enable", true);
        return b;
    }

    /** The partner system's first project in the community (the seed's crlandProjects), null when it has none. */
    private JsonObject partnerProject(String communityId) {
        for (JsonElement p : state.list("crlandProjects")) {
            if (java.util.Objects.equals(State.str(p.getAsJsonObject(), "communityId"), communityId)) return p.getAsJsonObject();
        }
        return null;
    }

    /** CrlandHouseInfo: a house of a community the partner has a project in carries that project's house code. */
    private Reply crlandHouse(Call call) {
        JsonObject house = state.find("houses", "houseId", call.query("assetId"));
        JsonObject partner = house == null ? null : partnerProject(State.str(house, "communityId"));
        JsonObject info = new JsonObject();
        info.addProperty("crlandHouseCode", partner == null ? null : State.str(partner, "projnum") + "-" + State.str(house, "houseName"));
        info.addProperty("isValidateDate", partner != null);
        return partner == null ? Reply.of(Router.OK, "该房屋未关联地产房屋", info) : Reply.ok(info);
    }

    private static JsonObject button(String text, String key) {
        JsonObject b = new JsonObject();
        b.addProperty("eventType", "jumpForm");
        b.addProperty("styleType", key.equals("refuse") || key.equals("suspend") ? "default" : "primary");
        b.addProperty("text", text);
        JsonObject params = new JsonObject();
        params.addProperty("key", key);
        params.addProperty("formId", "form_" + key);
        b.add("params", params);
        b.addProperty("enable", true);
        return b;
    }

    // ---- operations ----

    private Reply operate(Call call, String operation) {
        return apply(call, call.field("taskId"), operation, call.body.has("formData") && call.body.get("formData").isJsonObject()
                ? call.body.getAsJsonObject("formData") : new JsonObject());
    }

    /**
     * The form of a detail button ("form_" + its key): the fields its operation reads, and a submit
     * button that sends them to preHandle. Its scheme is a page (header, groups of cards, footer) as text.
     */
    private Reply formScheme(Call call) {
        String id = call.query("id");
        String key = id == null || !id.startsWith("form_") ? null : id.substring(5);
        if (key == null) return Reply.fail(100404, "表单不存在");
        JsonArray cards = new JsonArray();
        switch (key) {
            case "refuse", "suspend" -> cards.add(textCard("reason", "原因", true));
            case "handle_complete" -> cards.add(textCard("completeDesc", "处理说明", true));
            case "dispatch" -> {
                JsonObject card = textCard("handlers", "处理人", true);
                card.addProperty("cardType", 33);
                cards.add(card);
            }
            case "audit", "return_visit" -> cards.add(textCard("reason", "说明", false));
            case "classify" -> {
                // joy.workorder.form.FormType.WORKORDER_CLASSIFY: the classify tree's pick.
                JsonObject card = textCard("classifyId", "工单分类", true);
                card.addProperty("cardType", 10);
                cards.add(card);
            }
            default -> {
            }
        }
        JsonObject page = new JsonObject();
        JsonObject header = new JsonObject();
        header.addProperty("title", "工单处理");
        page.add("header", header);
        JsonObject group = new JsonObject();
        group.addProperty("groupType", 1);
        group.add("cards", cards);
        JsonArray groups = new JsonArray();
        groups.add(group);
        page.add("groups", groups);
        JsonObject submit = new JsonObject();
        submit.addProperty("eventType", "submit");
        submit.addProperty("styleType", "primary");
        submit.addProperty("text", "提交");
        JsonObject params = new JsonObject();
        params.addProperty("key", key);
        params.addProperty("url", "/joy_workorder/form/submit/preHandle");
        submit.add("params", params);
        submit.addProperty("enable", true);
        JsonArray items = new JsonArray();
        items.add(submit);
        JsonObject footer = new JsonObject();
        footer.add("items", items);
        page.add("footer", footer);
        JsonObject scheme = new JsonObject();
        scheme.addProperty("url", "/joy_workorder/form/submit/preHandle");
        scheme.addProperty("scheme", page.toString());
        return Reply.ok(scheme);
    }

    /** A multi-line text card (joy.workorder.form.FormType.TEXT_MULTI_LINE; the dispatch card is 33, WORKORDER_DISPATCH). */
    private static JsonObject textCard(String field, String title, boolean required) {
        JsonObject config = new JsonObject();
        config.addProperty("title", title);
        config.addProperty("required", required);
        config.addProperty("maxLength", 200);
        JsonObject item = new JsonObject();
        item.addProperty("field", field);
        item.add("config", config);
        JsonObject card = new JsonObject();
        card.addProperty("cardType", 202);
        card.add("cardItem", item);
        return card;
    }

    /** A form-driven operation: formContext names the task and the operation (its button key). */
    private Reply formHandle(Call call) {
        JsonObject context = call.body.has("formContext") ? call.body.getAsJsonObject("formContext") : new JsonObject();
        JsonObject form = call.body.has("formData") && call.body.get("formData").isJsonObject()
                ? call.body.getAsJsonObject("formData") : new JsonObject();
        String key = call.path.endsWith("preSnatch") ? "take" : State.str(context, "buttonKey");
        if (key == null) key = State.str(context, "formKey");
        return donePage(apply(call, State.str(context, "taskId"), key, form));
    }

    /** The v2 operations answer a result page (CreateWorkOrderSuccessResponse) that offers 完成. */
    private static Reply donePage(Reply reply) {
        if (reply.code != Router.OK) return reply;
        JsonObject done = new JsonObject();
        JsonObject page = new JsonObject();
        page.addProperty("title", "提交成功");
        JsonObject finish = new JsonObject();
        finish.addProperty("text", "完成");
        finish.addProperty("type", "finish");
        JsonArray menus = new JsonArray();
        menus.add(finish);
        page.add("menus", menus);
        done.add("appPage", page);
        return Reply.ok(done);
    }

    private Reply apply(Call call, String taskId, String operation, JsonObject form) {
        JsonObject o = null;
        for (JsonObject each : visible(call)) {
            if (taskId(each).equals(taskId)) o = each;
        }
        if (o == null) return Reply.fail(100500, "工单状态已变更，请刷新后重试");
        String me = State.str(call.user, "empId");
        String key = State.str(o, "taskKey");
        String reason = State.str(form, "reason");
        if (operation == null) return Reply.fail(100400, "不支持的操作");
        if (identity(call, o) == null) return Reply.fail(100403, "您不是该工单的处理人");
        if (List.of("transfer", "accept_transfer", "cancel_transfer").contains(operation)) return transfer(call, o, operation, form);
        if (key.equals("Respond")) return notNow();
        switch (operation) {
            case "dispatch" -> {
                // The dispatch endpoint takes them in its body, the dispatch form in its field.
                List<String> handlers = strings(call.body.has("handlers") ? call.body.get("handlers") : form.get("handlers"));
                if (!key.equals("Dispatch") || handlers.isEmpty()) return notNow();
                o.addProperty("handlerId", handlers.get(0));
                // The classify page's pick comes with the old detail's dispatch (DispatchRequest.classifyId).
                if (call.field("classifyId") != null) o.addProperty("classifyId", call.field("classifyId"));
                return step(call, o, "Take", "派单", null);
            }
            case "take", "refuse" -> {
                if (!key.equals("Take") && !key.equals("Dispatch")) return notNow();
                JsonElement result = form.get("takeResult");
                boolean refuse = operation.equals("refuse") || result != null && result.getAsInt() == 0;
                if (refuse) {
                    o.add("handlerId", JsonNull.INSTANCE);
                    return step(call, o, "Dispatch", "拒绝接单", reason);
                }
                o.addProperty("handlerId", me);
                o.addProperty("startHandleTime", LocalDateTime.now().format(TIME));
                return step(call, o, "Handle", "接单", null);
            }
            case "suspend" -> {
                if (!key.equals("Handle")) return notNow();
                if (call.field("expectServiceTime") != null) o.addProperty("expectServiceTime", call.field("expectServiceTime"));
                return step(call, o, "Suspend", "挂起", reason);
            }
            case "cancel_suspend" -> {
                return key.equals("Suspend") ? step(call, o, "Handle", "取消挂起", null) : notNow();
            }
            case "handle_complete" -> {
                if (!key.equals("Handle")) return notNow();
                // The complete page's helpers (coordinates) join the record; its charge (billItemList) is the order's.
                JsonArray bills = form.has("billItemList") && form.get("billItemList").isJsonArray() ? form.getAsJsonArray("billItemList") : new JsonArray();
                // A charge waits for the resident's payment (Pay) before the return visit.
                String next = bills.isEmpty() ? "ReturnVisit" : "Pay";
                if (bills.isEmpty() && needs(o, "needAudit")) next = toAudit(call, o, "Audit");
                if (bills.isEmpty() && needs(o, "needCheckAccept")) next = "CheckAccept";
                if (bills.isEmpty() && "投诉建议".equals(classifyNames(State.str(o, "classifyId")).stream().findFirst().orElse(null))) {
                    next = toAudit(call, o, "Approve");
                }
                if (!bills.isEmpty()) {
                    o.add("amount", bills.get(0).getAsJsonObject().get("price"));
                    o.add("amountRemark", bills.get(0).getAsJsonObject().get("memo"));
                    o.addProperty("payStatus", 0);
                }
                List<String> helpers = new ArrayList<>();
                for (String id : strings(form.get("coordinates"))) {
                    JsonObject emp = state.find("employees", "empId", id);
                    if (emp != null) helpers.add(State.str(emp, "empName"));
                }
                String desc = State.str(form, "completeDesc");
                return step(call, o, next, "完成处理", helpers.isEmpty() ? desc : desc + "\n协办人：" + String.join("、", helpers));
            }
            case "approve" -> {
                // A complaint's approval (ApproveFormData): isPassed 0 gives it back to its handler, 1 passes it
                // on to its return visit, 2 (强制完成) ends it; complaintType is the level picked (1, 2).
                int result = passed(form, "isPassed") ? 1 : form.get("isPassed").getAsInt();
                int level = form.has("complaintType") ? form.get("complaintType").getAsInt() : 0;
                if (!key.equals("Approve") || level < 1 || level > 2) return notNow();
                if (result == 0) backToHandler(o);
                String content = "投诉等级：" + (level == 1 ? "常规重要投诉" : "重大重点投诉") + "\n" + reason;
                return step(call, o, result == 0 ? "Handle" : result == 1 ? "ReturnVisit" : "Complete", result == 2 ? "强制完成" : "审批", content);
            }
            case "audit" -> {
                if (!key.equals("Audit") && !key.equals("ReturnVisit")) return notNow();
                if (key.equals("Audit") && !passed(form, "isPassed")) backToHandler(o);
                return step(call, o, passed(form, "isPassed") ? "Complete" : "Handle", "审核", reason);
            }
            case "check_accept" -> {
                // Passed, the order goes on to its return visit; sent back, its handler handles it again.
                if (!key.equals("CheckAccept")) return notNow();
                return step(call, o, passed(form, "isPassed") ? "ReturnVisit" : "Handle", "验收", reason);
            }
            case "return_visit" -> {
                if (!key.equals("ReturnVisit")) return notNow();
                return step(call, o, passed(form, "isSuccess") ? "Complete" : "Handle", "回访", reason);
            }
            case "close" -> {
                return step(call, o, "Close", "关闭工单", reason);
            }
            case "classify" -> {
                String classifyId = State.str(form, "classifyId");
                if (classifyNames(classifyId).isEmpty()) return Reply.fail(100400, "请选择工单分类");
                o.addProperty("classifyId", classifyId);
                return step(call, o, key, "修改分类", String.join(" - ", classifyNames(classifyId)));
            }
            case "transfer_to_crland" -> {
                JsonObject partner = partnerProject(State.str(o, "communityId"));
                if (!key.equals("Handle") || partner == null || o.has("crlandWorkOrderId")) return notNow();
                String now = LocalDateTime.now().format(TIME);
                String transferId = "T" + String.format("%03d", state.list("transferOrders").size() + 1);
                o.addProperty("crlandWorkOrderId", transferId);
                o.addProperty("crlandTransferTime", now);
                // The forwarded order, with the 管理处 picked, waits for its audit in the transfer list (TransferArea).
                JsonObject t = new JsonObject();
                t.addProperty("id", transferId);
                t.addProperty("workOrderId", State.str(o, "workOrderId"));
                t.addProperty("communityId", State.str(o, "communityId"));
                t.addProperty("communityName", communityName(o));
                t.addProperty("transferType", "out");
                t.addProperty("transferTypeName", "转出");
                List<String> names = classifyNames(State.str(o, "classifyId"));
                t.addProperty("classifyName", names.isEmpty() ? null : names.get(names.size() - 1));
                t.addProperty("problemDesc", State.str(o, "problemDesc"));
                t.addProperty("assetInfo", houseName(o));
                t.addProperty("assetType", State.str(o, "houseId") == null ? null : 1);
                t.addProperty("createTime", now);
                t.addProperty("statusKey", "Audit");
                t.addProperty("statusName", "待审核");
                t.addProperty("custId", State.str(o, "custId"));
                t.addProperty("submitUserId", State.str(call.user, "empId"));
                t.addProperty("source", State.str(o, "source"));
                t.add("imgUrls", form.has("imgUrls") ? form.get("imgUrls") : new JsonArray());
                t.addProperty("crlandCommunityId", State.str(form, "crlandCommunityId"));
                state.list("transferOrders").add(t);
                return step(call, o, key, "转地产", reason);
            }
            case "modify_service_time" -> {
                o.addProperty("expectServiceTime", call.field("expectServiceTime"));
                return step(call, o, key, "修改服务时间", call.field("expectServiceTime"));
            }
            default -> {
                return Reply.fail(100400, "不支持的操作");
            }
        }
    }

    /**
     * Whether the order's classify asks for a step once handled (the seed's flag): an audit (needAudit) instead
     * of a return visit, or an acceptance (needCheckAccept) before it.
     */
    private boolean needs(JsonObject o, String flag) {
        for (JsonElement top : state.list("workOrderClassifies")) {
            for (JsonElement c : top.getAsJsonObject().getAsJsonArray("children")) {
                JsonObject each = c.getAsJsonObject();
                if (java.util.Objects.equals(State.str(each, "classifyId"), State.str(o, "classifyId"))) {
                    return each.has(flag) && each.get(flag).getAsBoolean();
                }
            }
        }
        return false;
    }

    /**
     * The employee who reported the order audits it (Audit) or, for a complaint (投诉建议), approves it (Approve);
     * its handler is kept for a rejection.
     */
    private String toAudit(Call call, JsonObject o, String key) {
        o.addProperty("auditedHandlerId", State.str(call.user, "empId"));
        o.addProperty("handlerId", State.str(o, "submitUserId"));
        return key;
    }

    /** A rejected audit or approval gives the order back to the employee who handled it. */
    private static void backToHandler(JsonObject o) {
        o.addProperty("handlerId", State.str(o, "auditedHandlerId"));
    }

    /**
     * 转单 and its Respond step: the order waits on the picked employee (the task's candidate) until
     * they accept it, and handle it from then on, or refuse it with a reason; until then its handler
     * (the assignee) may withdraw it. An accepted transfer uses up one of the order's transfers.
     */
    private Reply transfer(Call call, JsonObject o, String operation, JsonObject form) {
        String me = State.str(call.user, "empId");
        String key = State.str(o, "taskKey");
        int transfers = o.has("transfers") ? o.get("transfers").getAsInt() : 0;
        switch (operation) {
            case "transfer" -> {
                List<String> handlers = strings(call.body.get("handlers"));
                if (handlers.isEmpty()) return Reply.fail(100400, "请选择转单人");
                JsonObject to = state.find("employees", "empId", handlers.get(0));
                if (!key.equals("Handle") || to == null || transfers >= MAX_TRANSFERS) return notNow();
                o.addProperty("transferTo", State.str(to, "empId"));
                return step(call, o, "Respond", "转单", "转给" + State.str(to, "empName") + "：" + State.str(form, "reason"));
            }
            case "accept_transfer" -> {
                if (!key.equals("Respond") || !me.equals(State.str(o, "transferTo"))) return Reply.fail(100403, "该工单未转给您");
                o.remove("transferTo");
                if (!passed(form, "isPassed")) return step(call, o, "Handle", "拒绝转单", State.str(form, "reason"));
                o.addProperty("handlerId", me);
                o.addProperty("transfers", transfers + 1);
                return step(call, o, "Handle", "接受转单", null);
            }
            default -> {
                if (!key.equals("Respond") || !me.equals(State.str(o, "handlerId"))) return notNow();
                o.remove("transferTo");
                return step(call, o, "Handle", "撤回转单", null);
            }
        }
    }

    private static Reply notNow() {
        return Reply.fail(100409, "当前环节不能执行该操作");
    }

    /** A missing flag counts as passed (1). */
    private static boolean passed(JsonObject form, String field) {
        JsonElement value = form.get(field);
        return value == null || value.isJsonNull() || value.getAsInt() == 1;
    }

    /** Moves the order to the task key and records what was done, by whom. */
    private Reply step(Call call, JsonObject o, String nextKey, String title, String content) {
        JsonArray records = o.has("records") ? o.getAsJsonArray("records") : new JsonArray();
        JsonObject record = new JsonObject();
        record.addProperty("id", taskId(o));
        record.addProperty("key", State.str(o, "taskKey"));
        record.addProperty("name", title);
        record.addProperty("title", title);
        record.addProperty("endDate", LocalDateTime.now().format(TIME));
        JsonObject handler = new JsonObject();
        handler.addProperty("userId", State.str(call.user, "empId"));
        handler.addProperty("userName", State.str(call.user, "empName"));
        handler.addProperty("mobile", State.str(call.user, "mobile"));
        record.add("handler", handler);
        JsonArray contents = new JsonArray();
        if (content != null && !content.isBlank()) contents.add(content);
        record.add("contents", contents);
        record.add("handlerList", new JsonArray());
        records.add(record);
        o.add("records", records);
        JsonElement step = o.get("step");
        o.addProperty("step", step == null ? 1 : step.getAsInt() + 1);
        o.addProperty("taskKey", nextKey);
        boolean done = nextKey.equals("Complete") || nextKey.equals("Close");
        o.addProperty("status", done ? "done" : "todo");
        o.addProperty("finishTime", done ? LocalDateTime.now().format(TIME) : null);
        return Reply.ok(true);
    }

    // ---- charges ----

    private Reply amountModify(Call call) {
        JsonObject o = order(call.field("workOrderId"));
        if (o == null || identity(call, o) == null) return Reply.fail(100403, "您不是该工单的处理人");
        o.add("amount", call.body.get("modifiedAmount"));
        o.addProperty("amountRemark", call.field("remark"));
        // Paid offline (1) or not to be paid (2): the charge waits for no online payment.
        String payType = call.field("payType");
        if ("Pay".equals(State.str(o, "taskKey")) && ("1".equals(payType) || "2".equals(payType))) {
            return step(call, o, "ReturnVisit", "1".equals(payType) ? "线下收费" : "无需支付", call.field("remark"));
        }
        return Reply.ok(JsonNull.INSTANCE);
    }

    private Reply payDetail(Call call) {
        JsonObject o = order(call.query("workOrderId"));
        if (o == null || !o.has("amount")) return Reply.ok(JsonNull.INSTANCE);
        JsonObject pay = new JsonObject();
        pay.add("billDetailVOS", new JsonArray());
        pay.add("money", o.get("amount"));
        pay.addProperty("orderNum", "P" + State.str(o, "workOrderId"));
        pay.add("payStatus", o.get("payStatus"));
        pay.add("payMember", o.get("payMember"));
        pay.add("payTime", o.get("payTime"));
        return Reply.ok(pay);
    }

    private Reply chargeDetail(Call call) {
        JsonObject o = order(call.query("workOrderId"));
        if (o == null || !o.has("amount")) return Reply.fail(100404, "该工单没有收费");
        JsonObject charge = new JsonObject();
        charge.addProperty("payOrderNum", "P" + State.str(o, "workOrderId"));
        charge.add("amount", o.get("amount"));
        charge.addProperty("qrcode", "pay://P" + State.str(o, "workOrderId"));
        return Reply.ok(charge);
    }

    /**
     * The resident pays the order's charge (its pay order "P" + id) outside the app: the order leaves
     * Pay for its return visit, with the pay order on the record. Only tests call this.
     */
    static boolean residentPays(State state, String payOrderNum, String payMember) {
        JsonObject o = payOrderNum.startsWith("P") ? state.find("workOrders", "workOrderId", payOrderNum.substring(1)) : null;
        if (o == null || !"Pay".equals(State.str(o, "taskKey"))) return false;
        String now = LocalDateTime.now().format(TIME);
        o.addProperty("payStatus", 1);
        o.addProperty("payMember", payMember);
        o.addProperty("payTime", now);
        JsonObject record = new JsonObject();
        record.addProperty("id", taskId(o));
        record.addProperty("key", "Pay");
        record.addProperty("name", "支付");
        record.addProperty("title", "支付");
        record.addProperty("endDate", now);
        JsonArray contents = new JsonArray();
        contents.add(payMember + "已支付" + State.str(o, "amount") + "元");
        record.add("contents", contents);
        JsonObject form = new JsonObject();
        form.addProperty("payOrderNum", payOrderNum);
        record.add("formData", form);
        record.add("handlerList", new JsonArray());
        o.getAsJsonArray("records").add(record);
        o.addProperty("step", o.get("step").getAsInt() + 1);
        o.addProperty("taskKey", "ReturnVisit");
        return true;
    }

    /** CheckCommunity: type 1 lets the app charge in the communities asked for; 2 (a tip) for one it doesn't know. */
    private Reply checkCommunity(Call call) {
        JsonObject check = new JsonObject();
        check.addProperty("type", 1);
        for (String id : strings(call.body.get("communityIds"))) {
            if (state.find("communities", "communityId", id) == null) {
                check.addProperty("type", 2);
                check.addProperty("title", "提示");
                check.addProperty("tips", "该项目未开通线上收费");
            }
        }
        return Reply.ok(check);
    }

    // ---- comments ----

    private List<JsonObject> comments(JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has("comments")) o.getAsJsonArray("comments").forEach(c -> out.add(c.getAsJsonObject()));
        return out;
    }

    private Reply addComment(Call call) {
        JsonObject o = order(call.field("workOrderId"));
        if (o == null) return Reply.fail(404, "工单不存在");
        String content = call.field("content");
        if (content == null || content.isBlank()) return Reply.fail(100400, "请输入评论内容");
        JsonArray list = o.has("comments") ? o.getAsJsonArray("comments") : new JsonArray();
        JsonObject comment = new JsonObject();
        comment.addProperty("id", State.str(o, "workOrderId") + "-C" + (list.size() + 1));
        comment.addProperty("workOrderId", State.str(o, "workOrderId"));
        comment.addProperty("createTime", LocalDateTime.now().format(TIME));
        JsonObject emp = new JsonObject();
        emp.addProperty("empId", State.str(call.user, "empId"));
        emp.addProperty("empName", State.str(call.user, "empName"));
        // WorkOrderComment.empInfo (EmployInfo): name and mobile.
        emp.addProperty("name", State.str(call.user, "empName"));
        emp.addProperty("mobile", State.str(call.user, "mobile"));
        comment.add("empInfo", emp);
        comment.addProperty("content", content);
        comment.add("fileUrls", call.body.has("fileUrls") ? call.body.get("fileUrls") : new JsonArray());
        JsonArray permissions = new JsonArray();
        permissions.add("withdraw");
        comment.add("permissions", permissions);
        list.add(comment);
        o.add("comments", list);
        return Reply.ok(JsonNull.INSTANCE);
    }

    private Reply withdrawComment(Call call) {
        String id = call.query("id");
        String me = State.str(call.user, "empId");
        for (JsonElement e : state.list("workOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("comments")) continue;
            JsonArray list = o.getAsJsonArray("comments");
            for (int i = 0; i < list.size(); i++) {
                JsonObject c = list.get(i).getAsJsonObject();
                if (!State.str(c, "id").equals(id)) continue;
                if (!me.equals(State.str(c.getAsJsonObject("empInfo"), "empId"))) return Reply.fail(100403, "只能撤回自己的评论");
                list.remove(i);
                return Reply.ok(JsonNull.INSTANCE);
            }
        }
        return Reply.fail(404, "评论不存在");
    }

    // ---- creating ----

    /**
     * The create endpoints take {formContext, formData}; formData holds the fields the form filled
     * (community, classifyId, problemDesc, imgUrls, expectServiceTime, customerInfo, asset…).
     */
    private Reply create(Call call, String source) {
        JsonObject form = call.body.has("formData") && call.body.get("formData").isJsonObject()
                ? call.body.getAsJsonObject("formData") : call.body;
        String communityId = nested(form, "community", "communityId") != null
                ? nested(form, "community", "communityId") : State.str(form, "communityId");
        // The agent page sends its request whole: the form's own values stand in its nested formData.
        JsonObject values = form.has("formData") && form.get("formData").isJsonObject()
                ? form.getAsJsonObject("formData") : form;
        String problemDesc = State.str(values, "problemDesc");
        if (communityId == null || state.communities(call.user).stream()
                .noneMatch(c -> communityId.equals(State.str(c, "communityId")))) {
            return Reply.fail(100400, "请选择项目");
        }
        if (problemDesc == null || problemDesc.isBlank()) return Reply.fail(100400, "请填写问题描述");
        JsonObject o = new JsonObject();
        String id = "W" + (1000 + state.list("workOrders").size() + 1);
        o.addProperty("workOrderId", id);
        o.addProperty("communityId", communityId);
        o.add("handlerId", JsonNull.INSTANCE);
        o.addProperty("status", "todo");
        o.addProperty("taskKey", "Dispatch");
        o.addProperty("classifyId", form.has("classifyId") && form.get("classifyId").isJsonObject()
                ? nested(form, "classifyId", "classifyId") : State.str(form, "classifyId"));
        o.addProperty("source", source);
        o.addProperty("problemDesc", problemDesc);
        String houseId = nested(form, "asset", "assetId");
        if (houseId == null) houseId = nested(form, "customerInfo", "houseId");
        if (houseId == null) houseId = State.str(form, "houseId");
        o.addProperty("houseId", houseId);
        // The order's range in the app's words: the agent page sends 家里; the employee form none, so an
        // order of a house reads 家里 and one of none 公区, as the seed's orders do.
        String range = State.str(values, "range");
        o.addProperty("range", range != null ? range : houseId != null ? "家里" : "公区");
        String custId = nested(form, "customerInfo", "custId");
        o.addProperty("custId", custId != null ? custId : State.str(form, "customerId"));
        o.addProperty("submitUserId", State.str(call.user, "empId"));
        if (values.has("imgUrls")) o.add("imgUrls", values.get("imgUrls"));
        if (values.has("expectServiceTime")) o.add("expectServiceTime", values.get("expectServiceTime"));
        LocalDateTime now = LocalDateTime.now();
        o.addProperty("createTime", now.format(TIME));
        o.addProperty("taskTimeoutTime", now.plusHours(24).format(TIME));
        o.add("finishTime", JsonNull.INSTANCE);
        state.list("workOrders").add(o);

        JsonObject result = new JsonObject();
        JsonObject page = new JsonObject();
        page.addProperty("title", "提交成功");
        page.addProperty("subTitle", "工单号 " + id);
        result.add("appPage", page);
        JsonObject data = new JsonObject();
        data.addProperty("workOrderId", id);
        result.add("data", data);
        return Reply.ok(result);
    }

    /** The legacy create config: no fixed forms, a single submit button. */
    private Reply formConfig(Call call) {
        JsonObject config = new JsonObject();
        config.add("forms", new JsonArray());
        JsonObject footer = new JsonObject();
        footer.add("alignment", JsonNull.INSTANCE);
        JsonArray items = new JsonArray();
        JsonObject submit = new JsonObject();
        submit.addProperty("eventType", "submit");
        submit.addProperty("styleType", "primary");
        submit.addProperty("text", "提交");
        submit.addProperty("enable", true);
        items.add(submit);
        footer.add("items", items);
        config.add("footer", footer);
        return Reply.ok(config);
    }

    /** The grids of the create form: one a building, as the decoration area's grid list has them. */
    private static JsonArray grids(List<JsonObject> buildings) {
        JsonArray out = new JsonArray();
        for (JsonObject b : buildings) {
            JsonObject grid = new JsonObject();
            grid.addProperty("gridId", "M" + State.str(b, "id"));
            grid.addProperty("gridName", State.str(b, "name") + "网格");
            grid.addProperty("gridPriority", 1);
            grid.addProperty("supportSelect", true);
            grid.addProperty("communityId", State.str(b, "communityId"));
            out.add(grid);
        }
        return out;
    }

    /** The grid of the house's building (the customer's house picked on the create form). */
    private Reply gridOfHouse(Call call) {
        JsonObject house = state.find("houses", "houseId", call.field("assetId"));
        JsonObject unit = house == null ? null : state.find("units", "unitId", State.str(house, "unitId"));
        JsonObject building = unit == null ? null : state.find("buildings", "id", State.str(unit, "buildingId"));
        if (building == null) return Reply.fail(100400, "房屋不存在");
        return Reply.ok(grids(List.of(building)).get(0));
    }

    /** Whether the community works with grids (a community's gridOpen flag; none has it by default). */
    private Reply gridOpen(Call call) {
        JsonObject community = state.find("communities", "communityId", call.field("communityId"));
        return Reply.ok(community != null && community.has("gridOpen") && community.get("gridOpen").getAsBoolean());
    }

    // ---- pickers ----

    /** WorkOrderHandler: the employees of the order's community. */
    private Reply handlers(Call call) {
        String keyword = call.query("keyword");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.list("employees")) {
            JsonObject emp = e.getAsJsonObject();
            if (keyword != null && !State.str(emp, "empName").contains(keyword)) continue;
            JsonObject h = new JsonObject();
            h.addProperty("userId", State.str(emp, "empId"));
            h.addProperty("userName", State.str(emp, "empName"));
            h.add("avatar", emp.get("avatarUrl"));
            h.addProperty("phone", State.str(emp, "mobile"));
            h.addProperty("jobName", State.str(emp, "jobName"));
            long open = state.where("workOrders", "handlerId", State.str(emp, "empId")).stream().filter(o -> !finished(o)).count();
            h.addProperty("unfinishedTask", open);
            h.add("workingStatusList", emp.get("workingStatusList"));
            out.add(h);
        }
        return Reply.ok(Pages.pageInfo(out, call.queryInt("pageNum", 1), call.queryInt("pageSize", 20)));
    }

    /** SelectEmployeeRequest: the employees whose name holds the query, of the communities given; EmployeeInfoItem in a PageBean. */
    private Reply selectUserInfo(Call call) {
        String query = call.field("query");
        List<String> communityIds = strings(call.body.get("communityIds"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.list("employees")) {
            JsonObject emp = e.getAsJsonObject();
            if (query != null && !State.str(emp, "empName").contains(query)) continue;
            if (!communityIds.isEmpty() && strings(emp.get("communityIds")).stream().noneMatch(communityIds::contains)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("empId", State.str(emp, "empId"));
            item.addProperty("empName", State.str(emp, "empName"));
            item.addProperty("mobile", State.str(emp, "mobile"));
            out.add(item);
        }
        return Reply.ok(Pages.multiPage(out, intField(call, "pageNum", 1), intField(call, "pageSize", 10)));
    }

    /** WorkOrderCustomerBean (asset, customerInfo) in a PageBean: one row per customer and house. */
    private Reply customers(Call call) {
        List<JsonObject> rows = houseCustomers(call.query("communityId"), call.query("searchValue"), call.query("houseId"));
        return Reply.ok(Pages.multiPage(rows, call.queryInt("pageNum", 1), call.queryInt("pageSize", 20)));
    }

    /**
     * OfficeReportRequest, 代客报事's customers in an enterprise: its 政企成员 tab (reporterType 2) lists the
     * community's enterprise members (customers of an enterprise customer, enterpriseCustId), each with its
     * enterprise's name and identity (tagType AssetsType.ENTERPRISE); its other tabs the house customers.
     */
    private Reply officeCustomers(Call call) {
        String communityId = call.field("communityId");
        String text = call.field("searchValue");
        String houseId = call.field("houseId");
        List<JsonObject> rows = houseCustomers(communityId, text, houseId == null || houseId.isEmpty() ? null : houseId);
        if (CardPages.bodyInt(call, "reporterType", 1) == 2) {
            List<JsonObject> members = new ArrayList<>();
            for (JsonObject row : rows) {
                JsonObject info = row.getAsJsonObject("customerInfo");
                JsonObject c = state.find("customers", "custId", State.str(info, "custId"));
                JsonObject enterprise = state.find("customers", "custId", State.str(c, "enterpriseCustId"));
                if (enterprise == null) continue;
                info.add("identityType", c.get("identityType"));
                info.add("enterpriseCustName", enterprise.get("custName"));
                row.addProperty("tagType", 3);
                members.add(row);
            }
            rows = members;
        }
        return Reply.ok(Pages.multiPage(rows, CardPages.bodyInt(call, "pageNum", 1), CardPages.bodyInt(call, "pageSize", 20)));
    }

    /** The community's customers with each of their houses (WorkOrderCustomerBean), by name or mobile. */
    private List<JsonObject> houseCustomers(String communityId, String text, String houseId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : state.list("customers")) {
            JsonObject c = e.getAsJsonObject();
            if (communityId != null && !communityId.equals(State.str(c, "communityId"))) continue;
            if (text != null && !State.str(c, "custName").contains(text) && !State.str(c, "mobile").contains(text)) continue;
            for (JsonElement h : c.getAsJsonArray("houseIds")) {
                JsonObject house = state.find("houses", "houseId", h.getAsString());
                if (house == null || houseId != null && !houseId.equals(h.getAsString())) continue;
                JsonObject asset = new JsonObject();
                asset.addProperty("assetId", h.getAsString());
                asset.addProperty("assetType", 1);
                asset.addProperty("assetInfo", State.str(house, "houseName"));
                asset.addProperty("communityId", State.str(c, "communityId"));
                JsonObject info = new JsonObject();
                info.addProperty("custId", State.str(c, "custId"));
                info.addProperty("custName", State.str(c, "custName"));
                info.addProperty("mobile", State.str(c, "mobile"));
                info.add("custType", c.get("custType"));
                JsonObject row = new JsonObject();
                row.add("asset", asset);
                row.add("customerInfo", info);
                rows.add(row);
            }
        }
        return rows;
    }

    // ---- helpers ----

    private static String nested(JsonObject form, String object, String field) {
        JsonElement value = form.get(object);
        return value != null && value.isJsonObject() ? State.str(value.getAsJsonObject(), field) : null;
    }

    private static List<String> strings(JsonElement array) {
        List<String> out = new ArrayList<>();
        if (array != null && array.isJsonArray()) array.getAsJsonArray().forEach(v -> out.add(v.getAsString()));
        return out;
    }

    private static int intField(Call call, String name, int fallback) {
        String value = call.field(name);
        return value == null ? fallback : Integer.parseInt(value);
    }
}
