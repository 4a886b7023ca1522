// Stand-in for the app's server, which can't be had: the partner system's side of work-order
// transfer (task/transfer). The partner's projects under each community come from the seed's
// crlandProjects (the pick screen pages through them by name); the transfer requests listed for
// audit, their detail and the audit itself from its transferOrders (an audit moves the order on and
// is kept as one of its records).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import com.google.gson.JsonArray;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class TransferArea implements BackendServer.Area {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final State state;

    TransferArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("GET", "/joy_workorder/crland/listByCommunityId", this::projects);
        router.route("POST", "/joy_workorder/transfer/list", this::transfers);
        router.route("GET", "/joy_workorder/transfer", this::details);
        router.route("PUT", "/joy_workorder/transfer/audit", this::audit);
    }

    /** TransferOrderItem pages: those of the communities, statuses and direction (out/in) asked, all when absent. */
    private Reply transfers(Call call) {
        JsonObject body = call.body;
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : state.list("transferOrders")) {
            JsonObject t = e.getAsJsonObject();
            if (!matches(body, "communityIds", State.str(t, "communityId"))) continue;
            if (!matches(body, "statusList", State.str(t, "statusKey"))) continue;
            String type = State.str(body, "transferType");
            if (type != null && !type.equals(State.str(t, "transferType"))) continue;
            found.add(t);
        }
        int pageNum = body.has("pageNum") ? body.get("pageNum").getAsInt() : 1;
        int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 20;
        return Reply.ok(Pages.pageInfo(found, pageNum, pageSize));
    }

    /** True when the body has no such list (or an empty one), or the list holds the value. */
    private static boolean matches(JsonObject body, String list, String value) {
        if (!body.has(list) || !body.get(list).isJsonArray() || body.getAsJsonArray(list).size() == 0) return true;
        for (JsonElement e : body.getAsJsonArray(list)) if (e.getAsString().equals(value)) return true;
        return false;
    }

    /** CrlandCommunityInfo pages (projnum, projname, …) of the community, those whose name holds searchKey. */
    private Reply projects(Call call) {
        String communityId = call.query("communityId");
        String key = call.query("searchKey");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : state.list("crlandProjects")) {
            JsonObject p = e.getAsJsonObject();
            if (!java.util.Objects.equals(State.str(p, "communityId"), communityId)) continue;
            if (key != null && !key.isEmpty() && !State.str(p, "projname").contains(key)) continue;
            found.add(p);
        }
        return Reply.ok(Pages.multiPage(found, call.queryInt("pageNum", 1), call.queryInt("pageSize", 20)));
    }

    /** TransferOrderDetails of the order: its asset, status, form (customer and submitter from the seed's people) and records. */
    private Reply details(Call call) {
        JsonObject t = state.find("transferOrders", "id", call.query("id"));
        if (t == null) return Reply.fail(100901, "转单不存在");
        JsonObject d = new JsonObject();
        d.addProperty("id", State.str(t, "id"));
        d.addProperty("workOrderId", State.str(t, "workOrderId"));
        d.addProperty("crlandWorkOrderId", State.str(t, "crlandWorkOrderId"));
        JsonObject asset = new JsonObject();
        asset.addProperty("communityId", State.str(t, "communityId"));
        asset.addProperty("communityName", State.str(t, "communityName"));
        asset.add("assetType", t.get("assetType"));
        asset.addProperty("assetInfo", State.str(t, "assetInfo"));
        d.add("asset", asset);
        JsonObject status = new JsonObject();
        status.addProperty("statusKey", State.str(t, "statusKey"));
        status.addProperty("statusName", State.str(t, "statusName"));
        status.addProperty("transferType", State.str(t, "transferType"));
        status.addProperty("transferTypeName", State.str(t, "transferTypeName"));
        d.add("status", status);
        JsonObject form = new JsonObject();
        JsonArray classify = new JsonArray();
        if (State.str(t, "classifyName") != null) classify.add(State.str(t, "classifyName"));
        form.add("classifyList", classify);
        form.add("problemTypeList", t.has("problemTypes") ? t.get("problemTypes") : new JsonArray());
        form.add("positionList", t.has("positions") ? t.get("positions") : new JsonArray());
        form.addProperty("problemDesc", State.str(t, "problemDesc"));
        form.add("imgUrls", t.has("imgUrls") ? t.get("imgUrls") : new JsonArray());
        form.add("customer", person(state.find("customers", "custId", State.str(t, "custId")), "custId", "custName"));
        form.add("submitUser", person(state.find("employees", "empId", State.str(t, "submitUserId")), "empId", "empName"));
        form.addProperty("source", State.str(t, "source"));
        form.addProperty("submitTime", State.str(t, "createTime"));
        form.addProperty("transferTime", State.str(t, "transferTime"));
        form.addProperty("audioUrl", State.str(t, "audioUrl"));
        if (t.has("reportPlaceInfo")) {
            JsonObject location = new JsonObject();
            location.addProperty("locationType", "1");
            location.addProperty("buildingInfo", State.str(t.getAsJsonObject("reportPlaceInfo"), "content"));
            form.add("location", location);
        }
        d.add("formData", form);
        d.add("taskRecords", t.has("records") ? t.get("records") : new JsonArray());
        return Reply.ok(d);
    }

    /** UserInfo (userId, userName, mobile) of a customer or employee, null when there is none. */
    private static JsonElement person(JsonObject p, String idField, String nameField) {
        if (p == null) return null;
        JsonObject u = new JsonObject();
        u.addProperty("userId", State.str(p, idField));
        u.addProperty("userName", State.str(p, nameField));
        u.addProperty("mobile", State.str(p, "mobile"));
        return u;
    }

    /** Agrees (auditResult 1) or rejects an order awaiting audit: out → 已转出 / 不通过, in → 已转入 / 已退回; kept as a record. */
    private Reply audit(Call call) {
        JsonObject t = state.find("transferOrders", "id", call.field("id"));
        if (t == null) return Reply.fail(100901, "转单不存在");
        if (!"Audit".equals(State.str(t, "statusKey"))) return Reply.fail(100902, "该转单不在待审核状态");
        boolean agree = "1".equals(call.field("auditResult"));
        boolean out = "out".equals(State.str(t, "transferType"));
        String key = agree ? (out ? "Out" : "In") : (out ? "Reject" : "Returned");
        String name = agree ? (out ? "已转出" : "已转入") : (out ? "不通过" : "已退回");
        String now = LocalDateTime.now().format(TIME);
        t.addProperty("statusKey", key);
        t.addProperty("statusName", name);
        t.addProperty("transferTime", now);
        JsonArray records = t.has("records") ? t.getAsJsonArray("records") : new JsonArray();
        JsonObject record = new JsonObject();
        record.addProperty("id", State.str(t, "id") + "-" + (records.size() + 1));
        record.addProperty("title", (agree ? "审核通过：" : "审核驳回：") + name);
        record.addProperty("createTime", now);
        JsonArray contents = new JsonArray();
        String description = call.field("description");
        contents.add(State.str(call.user, "empName") + (description == null || description.isBlank() ? "" : "：" + description));
        record.add("contents", contents);
        JsonObject handler = new JsonObject();
        handler.addProperty("userId", State.str(call.user, "empId"));
        handler.addProperty("userName", State.str(call.user, "empName"));
        handler.addProperty("mobile", State.str(call.user, "mobile"));
        record.add("handler", handler);
        records.add(record);
        t.add("records", records);
        JsonObject rsp = new JsonObject();
        rsp.addProperty("id", State.str(t, "id"));
        rsp.addProperty("workOrderId", State.str(t, "workOrderId"));
        rsp.addProperty("crlandWorkOrderId", State.str(t, "crlandWorkOrderId"));
        return Reply.ok(rsp);
    }
}
