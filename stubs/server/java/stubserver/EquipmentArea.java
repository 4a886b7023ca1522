// Stand-in for the app's server, which can't be had: the equipment ledger and each device's
// logs (joy_iot/equipment-category/tree-list/first-level, joy_iot/equipment-category/category/find,
// joy_iot/equipment/employee/{page,detail}, joy_iot/equipment/getEquipmentNameAndLocationName,
// joy_iot/equipment_log/{operateLogPageByLastId,workOrderTimePage,planJobTimePage}).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class EquipmentArea implements BackendServer.Area {
    private static final String ALL = "ALL_CATEGORIES";
    private final State state;

    EquipmentArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("GET", "/joy_iot/equipment-category/tree-list/first-level", this::tabs);
        router.route("GET", "/joy_iot/equipment-category/category/find", this::findCategories);
        router.route("POST", "/joy_iot/equipment/employee/page", this::page);
        router.route("GET", "/joy_iot/equipment/employee/detail", this::detail);
        router.route("GET", "/joy_iot/equipment/getEquipmentNameAndLocationName", this::choices);
        router.route("POST", "/joy_iot/equipment_log/operateLogPageByLastId", this::operateLogs);
        router.route("POST", "/joy_iot/equipment_log/workOrderTimePage", call -> deviceRecords(call, "workOrders", "createTime"));
        router.route("POST", "/joy_iot/equipment_log/planJobTimePage", call -> deviceRecords(call, "planJobs", "startTime"));
    }

    /** EquipmentTabItem list: the first-level categories with the community's device count in each. */
    private Reply tabs(Call call) {
        String communityId = call.query("communityId");
        JsonArray out = new JsonArray();
        for (JsonElement e : state.list("equipmentCategories")) {
            JsonObject category = e.getAsJsonObject();
            if (State.str(category, "parentCategoryId") != null) continue;
            JsonObject tab = category.deepCopy();
            tab.addProperty("total", state.where("equipments", "categoryId", State.str(category, "categoryId")).stream()
                    .filter(d -> communityId == null || communityId.equals(State.str(d, "communityId"))).count());
            out.add(tab);
        }
        return Reply.ok(out);
    }

    /** DeviceTypeSearchBean list: the categories whose name holds the text, each with its path from the top ("A - B"). */
    private Reply findCategories(Call call) {
        String name = call.query("name");
        JsonArray out = new JsonArray();
        for (JsonElement e : state.list("equipmentCategories")) {
            JsonObject category = e.getAsJsonObject();
            if (name != null && !State.str(category, "categoryName").contains(name)) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("showPath", path(category));
            bean.add("categoryId", category.get("categoryId"));
            out.add(bean);
        }
        return Reply.ok(out);
    }

    /** The category's path from the top ("A - B"). */
    private String path(JsonObject category) {
        String path = State.str(category, "categoryName");
        for (JsonObject parent = state.find("equipmentCategories", "categoryId", State.str(category, "parentCategoryId"));
             parent != null; parent = state.find("equipmentCategories", "categoryId", State.str(parent, "parentCategoryId"))) {
            path = State.str(parent, "categoryName") + " - " + path;
        }
        return path;
    }

    /** MultiPage of EquipmentListItem by community, category, status list and name or code. */
    private Reply page(Call call) {
        String communityId = call.field("communityId");
        String categoryId = call.field("categoryId");
        String search = call.field("searchValue");
        List<String> statuses = new ArrayList<>();
        if (call.body.has("equipmentStatus")) {
            for (JsonElement e : call.body.getAsJsonArray("equipmentStatus")) statuses.add(e.getAsString());
        }
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : state.list("equipments")) {
            JsonObject device = e.getAsJsonObject();
            if (communityId != null && !communityId.isEmpty() && !communityId.equals(State.str(device, "communityId"))) continue;
            if (categoryId != null && !ALL.equals(categoryId) && !categoryId.equals(State.str(device, "categoryId"))) continue;
            if (!statuses.isEmpty() && !statuses.contains(State.str(device, "equipmentStatus"))) continue;
            if (search != null && !(State.str(device, "equipmentName").contains(search) || State.str(device, "equipmentCode").contains(search))) continue;
            JsonObject item = new JsonObject();
            for (String field : List.of("id", "equipmentName", "equipmentCode", "equipmentStatus", "locationId", "locationName")) {
                item.add(field, device.get(field));
            }
            out.add(item);
        }
        int pageNum = call.body.has("pageNum") ? call.body.get("pageNum").getAsInt() : 1;
        int pageSize = call.body.has("pageSize") ? call.body.get("pageSize").getAsInt() : 10;
        return Reply.ok(Pages.multiPage(out, pageNum, pageSize));
    }

    private static JsonObject info(String title, JsonElement value) {
        JsonObject info = new JsonObject();
        info.addProperty("title", title);
        info.add("value", value);
        return info;
    }

    /**
     * ChoiceDeviceBean list (the device choice of a work order): the community's devices of the category (any when
     * empty) whose name or location holds the text, each with its location and its category's path.
     */
    private Reply choices(Call call) {
        String communityId = call.query("communityId");
        String categoryId = call.query("categoryId");
        String name = call.query("name");
        JsonArray out = new JsonArray();
        for (JsonElement e : state.list("equipments")) {
            JsonObject device = e.getAsJsonObject();
            if (communityId != null && !communityId.isEmpty() && !communityId.equals(State.str(device, "communityId"))) continue;
            if (categoryId != null && !categoryId.isEmpty() && !categoryId.equals(State.str(device, "categoryId"))) continue;
            if (name != null && !(State.str(device, "equipmentName").contains(name) || State.str(device, "locationName").contains(name))) continue;
            JsonObject category = state.find("equipmentCategories", "categoryId", State.str(device, "categoryId"));
            JsonObject bean = new JsonObject();
            bean.add("id", device.get("id"));
            bean.add("equipmentName", device.get("equipmentName"));
            bean.add("spaceId", device.get("locationId"));
            bean.add("spaceName", device.get("locationName"));
            bean.add("categoryId", device.get("categoryId"));
            bean.add("categoryName", category == null ? null : category.get("categoryName"));
            bean.addProperty("showPath", category == null ? null : path(category));
            bean.add("communityId", device.get("communityId"));
            out.add(bean);
        }
        return Reply.ok(out);
    }

    /** EquipmentDetailItem: base and manufacturer rows, technical properties and attachments. */
    private Reply detail(Call call) {
        JsonObject device = state.find("equipments", "id", call.query("id"));
        if (device == null) return Reply.fail(400, "设备不存在");
        JsonObject detail = new JsonObject();
        detail.add("equipmentId", device.get("id"));
        detail.add("equipmentName", device.get("equipmentName"));
        detail.add("equipmentCode", device.get("equipmentCode"));
        detail.add("equipmentStatus", device.get("equipmentStatus"));
        JsonArray base = new JsonArray();
        base.add(info("设备编码", device.get("equipmentCode")));
        base.add(info("位置", device.get("locationName")));
        JsonObject category = state.find("equipmentCategories", "categoryId", State.str(device, "categoryId"));
        base.add(info("分类", category == null ? null : category.get("categoryName")));
        detail.add("baseInfo", base);
        JsonArray manufacturer = new JsonArray();
        manufacturer.add(info("厂家", device.get("manufacturer")));
        manufacturer.add(info("型号", device.get("model")));
        detail.add("manufacturerInfo", manufacturer);
        detail.add("technicalInfo", device.get("technicalInfo"));
        detail.add("attachment", device.get("attachment"));
        return Reply.ok(detail);
    }

    /** OperateLog list of the device, newest first, after the cursor lastId (0: from the newest). */
    private Reply operateLogs(Call call) {
        String equipmentId = call.field("equipmentId");
        int lastId = call.body.has("lastId") ? call.body.get("lastId").getAsInt() : 0;
        int pageSize = call.body.has("pageSize") ? call.body.get("pageSize").getAsInt() : 20;
        List<JsonObject> logs = state.where("equipmentOperateLogs", "equipmentId", equipmentId);
        logs.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
        JsonArray out = new JsonArray();
        for (JsonObject log : logs) {
            if (lastId > 0 && log.get("id").getAsInt() >= lastId) continue;
            if (out.size() < pageSize) out.add(log);
        }
        return Reply.ok(out);
    }

    /** MultiPage of the work orders or plan jobs recorded against the device, in the time range asked. */
    private Reply deviceRecords(Call call, String collection, String timeField) {
        String from = call.field("startTime");
        String to = call.field("endTime");
        String type = call.field("timeQueryType");
        if (from == null && type != null && !type.isEmpty()) {
            int days = switch (type) { case "1" -> 7; case "2" -> 30; case "3" -> 90; default -> 36500; };
            from = LocalDate.now().minusDays(days).toString();
        }
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject record : state.where(collection, "deviceId", call.field("deviceId"))) {
            String time = State.str(record, timeField);
            if (time == null) continue;
            if (from != null && time.compareTo(from) < 0) continue;
            if (to != null && time.substring(0, Math.min(10, time.length())).compareTo(to) > 0) continue;
            JsonObject item = record.deepCopy();
            // as the device log's rows read them: a plan job's name (PlanTaskItem.planName), a work order's reporter and node
            item.add("planName", record.get("name"));
            item.addProperty("taskName", WorkOrderArea.NODES.get(State.str(record, "taskKey")));
            JsonObject reporter = state.find("employees", "empId", State.str(record, "submitUserId"));
            if (reporter != null) item.add("submitUser", reporter.get("empName"));
            if ("planJobs".equals(collection)) planTask(record, item);
            out.add(item);
        }
        int pageNum = call.body.has("pageNum") ? call.body.get("pageNum").getAsInt() : 1;
        int pageSize = call.body.has("pageSize") ? call.body.get("pageSize").getAsInt() : 20;
        return Reply.ok(Pages.multiPage(out, pageNum, pageSize));
    }

    /**
     * A plan job's status as the 设备任务 row reads it (PlanTaskItem: planJobStatus 0 未开始, 1 进行中
     * (highlighted), 2 已完成, its code and name) and who does it: once done, its handler
     * (planJobExecutor); until then how many may (planJobCandidateCount): its handler once claimed,
     * else the community's employees.
     */
    private void planTask(JsonObject job, JsonObject item) {
        String code = PlanJobArea.CODES.get(State.str(job, "status"));
        item.addProperty("planJobStatus", new ArrayList<>(PlanJobArea.CODES.values()).indexOf(code));
        item.addProperty("planJobStatusType", code);
        item.addProperty("planJobStatusName", PlanJobArea.STATUSES.get(code));
        JsonObject handler = state.find("employees", "empId", State.str(job, "handlerId"));
        if (handler != null && "done".equals(State.str(job, "status"))) {
            item.add("planJobExecutor", handler.get("empName"));
            return;
        }
        int candidates = 0;
        for (JsonElement e : state.list("employees")) {
            if (e.getAsJsonObject().getAsJsonArray("communityIds").contains(job.get("communityId"))) candidates++;
        }
        item.addProperty("planJobCandidateCount", (handler != null ? 1 : candidates) + "人");
    }
}
