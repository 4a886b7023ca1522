// Stand-in for the app's server, which can't be had: visitor access (VisitorApiService). Staff
// register visitors for residents; a record waits for the resident's or the property's approval,
// then the visitor may pass until the visit ends. recordStatusKey is VisitState's value.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class VisitorArea implements BackendServer.Area {
    static final int UNVISITED = 1, AUDITING_BY_USER = 2, AUDITING = 3, ARRIVED = 4, REJECTED = 5, DEPRECATED = 9;
    private static final String[] STATES = {"已失效", "待到访", "住户审核中", "待审核", "已到访", "已拒绝", "住户审核过期", "物业审核过期", "生效中", "已作废", "未按时到访"};
    private static final String[] REASONS = {"", "亲友拜访", "家政保洁", "搬家搬物", "其他", "维修", "", "小区办事", "装修"};
    /** Reasons that need the resident's approval before the visit (VisitReason values). */
    private static final List<Integer> NEEDS_APPROVAL = List.of(3, 8);

    private final State state;

    VisitorArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("GET", "/joy_customer/visitorInfo/gettingInviteConfig", this::config);
        router.route("POST", "/joy_customer/visitorInfo/empSave", this::save);
        router.route("GET", "/joy_customer/visitorInfo/app/listRecords", this::list);
        router.route("GET", "/joy_customer/visitorInfo/app/recordDetail", this::detail);
        router.route("PUT", "/joy_customer/visitorInfo/visit/confirm", this::arrive);
        router.route("PUT", "/joy_customer/visitorInfo/propertyAudit", this::propertyAudit);
        router.route("POST", "/joy_customer/visitorInfo/app/abolish", this::abolish);
        router.route("POST", "/joy_customer/visitorInfo/app/proxyOwnerApprove", this::proxyApprove);
        router.route("GET", "/joy_customer/customersHouse/selectInfoList", this::houseCustomers);
        router.route("POST", "/joy_iot/access_control/postUserDoorList", this::doors);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    private Reply config(Call call) {
        JsonObject out = new JsonObject();
        JsonObject car = new JsonObject();
        car.addProperty("autoLeverLift", true);
        car.add("allowPassingReasons", intArray(List.of(1, 2, 5, 7)));
        out.add("carPassingConfig", car);
        JsonObject door = new JsonObject();
        door.addProperty("supportBTDoorOpen", true);
        door.add("nameForBTDoors", new JsonArray());
        door.addProperty("supportQRDoorOpen", true);
        door.add("allowAuthorizeReasons", intArray(List.of(1, 2, 3, 5, 7, 8)));
        out.add("doorPassingConfig", door);
        out.addProperty("doorSwitch", 1);
        out.addProperty("parkingLotSwitch", 1);
        JsonArray reasons = new JsonArray();
        for (int code : List.of(1, 2, 3, 4, 5, 7, 8)) {
            JsonObject r = new JsonObject();
            r.addProperty("visitReasonCode", code);
            r.addProperty("visitReasonName", REASONS[code]);
            r.addProperty("passDays", code == 8 ? 30 : 1);
            reasons.add(r);
        }
        out.add("reasonPassConfigList", reasons);
        return Reply.ok(out);
    }

    private static JsonArray intArray(List<Integer> values) {
        JsonArray out = new JsonArray();
        values.forEach(out::add);
        return out;
    }

    /**
     * Staff register a visitor for a resident of the house; name, phone, house and visit date are
     * needed (a visit on the community's business, 小区办事, names the community, not a house). The
     * form sends an end date only for reasons whose pass lasts more than a day.
     */
    private Reply save(Call call) {
        for (String field : List.of("visitorName", "visitorPhone", "estimatedStartTime")) {
            String value = call.field(field);
            if (value == null || value.isBlank()) return Reply.fail(400, "请填写完整的访客信息");
        }
        if (!call.field("visitorPhone").matches("\\d{11}")) return Reply.fail(400, "手机号格式不正确");
        String end = call.field("estimatedEndTime");
        if (end != null && end.compareTo(call.field("estimatedStartTime")) < 0) return Reply.fail(400, "离开时间不能早于到访时间");
        String houseId = call.field("houseId");
        JsonObject house = houseId == null || houseId.isBlank() ? null : state.find("houses", "houseId", houseId);
        if (house == null && (houseId != null && !houseId.isBlank() || call.field("communityId") == null)) return Reply.fail(400, "房屋不存在");
        int reason = CardPages.bodyInt(call, "visitReason", 1);
        JsonObject record = call.body.deepCopy();
        record.addProperty("recordId", "V" + (100 + state.list("visitRecords").size() + 1));
        record.addProperty("communityId", house == null ? call.field("communityId") : State.str(house, "communityId"));
        record.addProperty("houseAddr", house == null ? "" : FaceArea.houseAddress(state, house));
        record.addProperty("status", NEEDS_APPROVAL.contains(reason) ? AUDITING_BY_USER : UNVISITED);
        record.addProperty("recordFrom", "物业登记");
        record.addProperty("createdBy", State.str(call.user, "empName"));
        record.add("opLogs", new JsonArray());
        log(record, "物业登记访客", State.str(call.user, "empName"));
        state.list("visitRecords").add(record);
        return Reply.ok(true);
    }

    private static void log(JsonObject record, String title, String who) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("content", who);
        item.addProperty("time", now());
        item.add("proofImageFileIds", new JsonArray());
        record.getAsJsonArray("opLogs").add(item);
    }

    private static int status(JsonObject record) {
        return record.get("status").getAsInt();
    }

    private static JsonObject content(String title, String content) {
        JsonObject c = new JsonObject();
        c.addProperty("type", "text");
        c.addProperty("title", title);
        c.addProperty("content", content);
        return c;
    }

    private static String reasonName(JsonObject record) {
        int reason = record.has("visitReason") && !record.get("visitReason").isJsonNull() ? record.get("visitReason").getAsInt() : 1;
        return reason > 0 && reason < REASONS.length ? REASONS[reason] : "其他";
    }

    /** tab 1: waiting for approval, 2: may pass, 0: all (optionally filtered by recordStatus). */
    private Reply list(Call call) {
        String communityId = call.query("communityId");
        int tab = call.queryInt("tab", 0);
        String wanted = call.query("recordStatus");
        List<JsonObject> out = new ArrayList<>();
        JsonArray all = state.list("visitRecords");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject r = all.get(i).getAsJsonObject();
            if (communityId != null && !communityId.equals(State.str(r, "communityId"))) continue;
            int s = status(r);
            if (tab == 1 && s != AUDITING && s != AUDITING_BY_USER) continue;
            if (tab == 2 && s != UNVISITED && s != ARRIVED) continue;
            if (tab == 0 && wanted != null && !wanted.equals(String.valueOf(s))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("recordId", State.str(r, "recordId"));
            item.addProperty("title", State.str(r, "visitorName") + " · " + reasonName(r));
            item.addProperty("recordStatusKey", String.valueOf(s));
            item.addProperty("recordStatus", STATES[s]);
            JsonArray infos = new JsonArray();
            infos.add(content("到访房屋", State.str(r, "houseAddr")));
            infos.add(content("到访时间", State.str(r, "estimatedStartTime")));
            item.add("infos", infos);
            out.add(item);
        }
        return Reply.ok(Pages.multiPage(out, call.queryInt("pageNum", 1), call.queryInt("pageSize", 10)));
    }

    private Reply detail(Call call) {
        JsonObject r = state.find("visitRecords", "recordId", call.query("visitorRecordId"));
        if (r == null) return Reply.fail(400, "访客记录不存在");
        int s = status(r);
        JsonObject out = new JsonObject();
        out.addProperty("recordId", State.str(r, "recordId"));
        out.addProperty("title", reasonName(r));
        out.addProperty("recordFrom", State.str(r, "recordFrom"));
        out.addProperty("recordStatusKey", String.valueOf(s));
        out.addProperty("recordStatus", STATES[s]);
        out.addProperty("visitorName", State.str(r, "visitorName"));
        JsonObject config = new JsonObject();
        JsonArray menu = new JsonArray();
        JsonArray topMenu = new JsonArray();
        if (s == AUDITING) menu.add("audit");
        if (s == UNVISITED) menu.add("arrive");
        if (s == ARRIVED) menu.add("arrive_again");
        if (s == UNVISITED || s == AUDITING || s == AUDITING_BY_USER) topMenu.add("abolish");
        config.add("menu", menu);
        config.add("topMenu", topMenu);
        out.add("config", config);
        JsonArray user = new JsonArray();
        JsonObject phone = content("访客电话", State.str(r, "visitorPhone"));
        phone.addProperty("type", "phone");
        phone.addProperty("phone", State.str(r, "visitorPhone"));
        user.add(phone);
        out.add("userInfos", user);
        JsonArray details = new JsonArray();
        details.add(content("到访房屋", State.str(r, "houseAddr")));
        details.add(content("到访事由", reasonName(r)));
        details.add(content("预计到访", State.str(r, "estimatedStartTime")));
        details.add(content("预计离开", State.str(r, "estimatedEndTime")));
        String car = State.str(r, "carNumber");
        if (car != null && !car.isBlank()) details.add(content("车牌号", car));
        out.add("detailInfos", details);
        out.add("opLogs", r.get("opLogs"));
        out.addProperty("canProxyOwnerAudit", s == AUDITING_BY_USER);
        JsonArray related = new JsonArray();
        for (JsonObject c : FaceArea.residents(state, State.str(r, "houseId"))) {
            JsonObject p = new JsonObject();
            p.addProperty("custId", State.str(c, "custId"));
            p.addProperty("custName", State.str(c, "custName"));
            p.add("custType", c.get("custType"));
            p.addProperty("custTypeDesc", c.get("custType").getAsInt() == 0 ? "业主" : "住户");
            p.addProperty("phoneType", 0);
            p.addProperty("contactInformation", State.str(c, "mobile"));
            p.addProperty("houseAddr", State.str(r, "houseAddr"));
            p.add("custPhoto", null);
            related.add(p);
        }
        out.add("ownerAuditRelatedPersons", related);
        out.add("masterDoorAccessList", new JsonArray());
        return Reply.ok(out);
    }

    private JsonObject record(Call call) {
        String id = call.field("visitorRecordId");
        if (id == null) id = call.field("id");
        return state.find("visitRecords", "recordId", id);
    }

    /** The visitor arrives (again): only while the visit may pass. */
    private Reply arrive(Call call) {
        JsonObject r = record(call);
        if (r == null) return Reply.fail(400, "访客记录不存在");
        if (status(r) != UNVISITED && status(r) != ARRIVED) return Reply.fail(400, "当前状态不可确认到访");
        r.addProperty("status", ARRIVED);
        log(r, "确认到访", State.str(call.user, "empName"));
        return Reply.ok(true);
    }

    /** checkResult 1 approves, 0 rejects a record waiting for the property. */
    private Reply propertyAudit(Call call) {
        JsonObject r = record(call);
        if (r == null) return Reply.fail(400, "访客记录不存在");
        if (status(r) != AUDITING) return Reply.fail(400, "当前状态不可审核");
        boolean ok = CardPages.bodyInt(call, "checkResult", 0) == 1;
        r.addProperty("status", ok ? UNVISITED : REJECTED);
        log(r, ok ? "物业审核通过" : "物业审核拒绝", State.str(call.user, "empName"));
        return Reply.ok(true);
    }

    /** Staff approve for a resident who can't, with proof; the record then waits for the property. */
    private Reply proxyApprove(Call call) {
        JsonObject r = record(call);
        if (r == null) return Reply.fail(400, "访客记录不存在");
        if (status(r) != AUDITING_BY_USER) return Reply.fail(400, "当前状态不可代审核");
        boolean ok = CardPages.bodyInt(call, "checkResult", 0) == 1;
        r.addProperty("status", ok ? AUDITING : REJECTED);
        log(r, ok ? "物业代住户同意" : "物业代住户拒绝", State.str(call.user, "empName"));
        return Reply.ok(true);
    }

    private Reply abolish(Call call) {
        JsonObject r = record(call);
        if (r == null) return Reply.fail(400, "访客记录不存在");
        int s = status(r);
        if (s != UNVISITED && s != AUDITING && s != AUDITING_BY_USER) return Reply.fail(400, "当前状态不可作废");
        r.addProperty("status", DEPRECATED);
        log(r, "已作废", State.str(call.user, "empName"));
        return Reply.ok(true);
    }

    /** The residents of a house (customersHouse/selectInfoList), paged. */
    private Reply houseCustomers(Call call) {
        List<JsonObject> out = new ArrayList<>();
        String houseId = call.query("houseId");
        for (JsonElement e : state.list("customers")) {
            JsonObject c = e.getAsJsonObject();
            if (!State.str(c, "communityId").equals(call.query("communityId"))) continue;
            for (JsonElement h : c.getAsJsonArray("houseIds")) {
                if (houseId != null && !h.getAsString().equals(houseId)) continue;
                JsonObject item = new JsonObject();
                item.addProperty("custHouseId", State.str(c, "custId") + "_" + h.getAsString());
                item.addProperty("custId", State.str(c, "custId"));
                item.add("custType", c.get("custType"));
                item.addProperty("custName", State.str(c, "custName"));
                item.add("custPhoto", null);
                item.addProperty("phoneType", 0);
                item.addProperty("contactInformation", State.str(c, "mobile"));
                item.addProperty("houseId", h.getAsString());
                out.add(item);
            }
        }
        return Reply.ok(Pages.multiPage(out, call.queryInt("pageNum", 1), call.queryInt("pageSize", 20)));
    }

    /** The community's doors a resident may grant a visitor. */
    private Reply doors(Call call) {
        JsonArray devices = new JsonArray();
        for (JsonObject d : state.where("accessDevices", "communityId", call.field("communityId"))) {
            JsonObject item = d.deepCopy();
            item.addProperty("sort", devices.size() + 1);
            devices.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", "1");
        out.addProperty("showInputFace", false);
        out.add("devices", devices);
        return Reply.ok(out);
    }
}
