// Stand-in for the app's server, which can't be had: decoration (fitment) permits
// (DecorateApiService). A fitment moves through process steps; staff adjust or end it, add notes
// and edit its people. status: 1 申请中, 2 审核中, 3 施工中, 4 验收中, 5 已完成, 99 已终止.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DecorateArea implements BackendServer.Area {
    /** WorkModuleInit's card type for DecorateListItemViewModel. */
    private static final int CARD_TYPE = 7;
    private static final Map<Integer, String> STATUSES = new LinkedHashMap<>();
    private static final Map<String, List<Integer>> PERIODS = new LinkedHashMap<>();
    static {
        STATUSES.put(1, "申请中");
        STATUSES.put(2, "审核中");
        STATUSES.put(3, "施工中");
        STATUSES.put(4, "验收中");
        STATUSES.put(5, "已完成");
        STATUSES.put(99, "已终止");
        PERIODS.put("previous", List.of(1, 2));
        PERIODS.put("construction", List.of(3, 4));
        PERIODS.put("finished", List.of(5, 99));
    }
    private static final Map<String, String> PERIOD_NAMES = Map.of("previous", "前期手续", "construction", "施工阶段", "finished", "已结束");

    private final State state;

    DecorateArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        String base = "/joy_customer/customer/fitment/";
        router.route("POST", base + "client/page", this::page);
        router.route("POST", base + "client/period", this::periods);
        router.route("POST", base + "client/period/status", this::periodStatuses);
        router.route("GET", base + "client/detail", this::detail);
        router.route("GET", base + "client/audit/detail", call -> permit(state.find("fitments", "id", call.query("traceId"))));
        // The latest audit record's id (a String), which the list's row opens as the application page.
        router.route("GET", base + "client/audit/detail/latest", call -> {
            JsonObject f = state.find("fitments", "id", call.query("id"));
            if (f == null) return Reply.fail(400, "装修许可证不存在");
            JsonArray trace = f.getAsJsonArray("trace");
            return Reply.ok(trace.isEmpty() ? f.get("id") : trace.get(trace.size() - 1).getAsJsonObject().get("traceId"));
        });
        router.route("GET", base + "client/contacts", this::contacts);
        router.route("GET", base + "status", call -> {
            JsonArray out = new JsonArray();
            STATUSES.forEach((code, name) -> {
                if (code == 99) return;
                JsonObject s = new JsonObject();
                s.addProperty("status", code);
                s.addProperty("name", name);
                s.addProperty("checked", false);
                s.addProperty("enable", true);
                out.add(s);
            });
            return Reply.ok(out);
        });
        router.route("POST", base + "status", this::changeStatus);
        router.route("POST", base + "companies/page", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : state.list("fitments")) {
                String company = State.str(e.getAsJsonObject(), "fitmentCompany");
                if (company != null && !company.isEmpty() && !out.contains(new com.google.gson.JsonPrimitive(company))) out.add(company);
            }
            return Reply.ok(out);
        });
        router.route("POST", base + "remark", this::addRemark);
        router.route("GET", base + "remarks", call -> {
            JsonObject f = state.find("fitments", "id", call.query("id"));
            return f == null ? Reply.fail(400, "装修记录不存在") : Reply.ok(f.get("remarks"));
        });
        router.route("GET", base + "detail/basic", call -> {
            JsonObject f = state.find("fitments", "id", call.query("id"));
            return f == null ? Reply.fail(400, "装修记录不存在") : Reply.ok(basic(f));
        });
        router.route("PUT", base + "detail/basic", this::saveBasic);
        router.route("GET", "/joy_customer/Mesh/gridsWithUnitInfo", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : state.where("buildings", "communityId", call.query("communityId"))) {
                JsonObject mesh = new JsonObject();
                mesh.addProperty("meshId", "M" + State.str(b, "id"));
                mesh.addProperty("meshName", State.str(b, "name") + "网格");
                mesh.addProperty("unitNameListDesc", State.str(b, "name"));
                out.add(mesh);
            }
            return Reply.ok(out);
        });
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    private static int status(JsonObject f) {
        return f.get("status").getAsInt();
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        else if (e != null && e.isJsonPrimitive()) out.add(e.getAsString());
        return out;
    }

    private String buildingOf(JsonObject fitment) {
        JsonObject house = state.find("houses", "houseId", State.str(fitment, "houseId"));
        JsonObject unit = house == null ? null : state.find("units", "unitId", State.str(house, "unitId"));
        return unit == null ? null : State.str(unit, "buildingId");
    }

    /** The community's fitments matching the body's filters (companies, buildings or grids, period, statuses, search key). */
    private List<JsonObject> matching(Call call, boolean withStatus) {
        String communityId = call.field("communityId");
        List<String> companies = strings(call.body.get("companyList"));
        // Buildings by id; a grid (mesh "M" + building id) stands for its building.
        List<String> buildings = strings(call.body.get("buildingList"));
        strings(call.body.get("meshIdList")).forEach(mesh -> buildings.add(mesh.substring(1)));
        String period = call.field("period");
        List<String> statuses = withStatus ? strings(call.body.get("status")) : List.of();
        String key = call.field("searchKey");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.list("fitments")) {
            JsonObject f = e.getAsJsonObject();
            if (communityId != null && !communityId.equals(State.str(f, "communityId"))) continue;
            if (!companies.isEmpty() && !companies.contains(State.str(f, "fitmentCompany"))) continue;
            if (!buildings.isEmpty() && !buildings.contains(buildingOf(f))) continue;
            if (period != null && PERIODS.containsKey(period) && !PERIODS.get(period).contains(status(f))) continue;
            if (!statuses.isEmpty() && !statuses.contains(String.valueOf(status(f)))) continue;
            if (key != null && !key.isEmpty() && !(State.str(f, "houseInfo").contains(key) || State.str(f, "applicant").contains(key))) continue;
            out.add(f);
        }
        return out;
    }

    private JsonObject listItem(JsonObject f) {
        JsonObject item = new JsonObject();
        item.add("id", f.get("id"));
        item.add("houseInfo", f.get("houseInfo"));
        String company = State.str(f, "fitmentCompany");
        item.addProperty("constructionInfo", company == null || company.isEmpty() ? "业主自装" : company);
        item.add("activeTime", f.get("applyTimeGmt"));
        item.addProperty("activeTimeContent", "申请于 " + State.str(f, "applyTime"));
        item.add("status", f.get("status"));
        item.addProperty("statusName", STATUSES.get(status(f)));
        item.add("tag", new JsonArray());
        JsonArray remarks = f.getAsJsonArray("remarks");
        item.add("latestRemark", remarks.isEmpty() ? null : remarks.get(remarks.size() - 1).getAsJsonObject().get("remark"));
        return item;
    }

    private Reply page(Call call) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject f : matching(call, true)) items.add(listItem(f));
        return Reply.ok(CardPages.pageModel(items, CARD_TYPE, CardPages.bodyInt(call, "pageNum", 1), CardPages.bodyInt(call, "pageSize", 20)));
    }

    private static JsonObject counted(String name, String code, int count) {
        JsonObject c = new JsonObject();
        c.addProperty("name", name);
        c.addProperty("code", code);
        c.addProperty("count", count);
        return c;
    }

    private Reply periods(Call call) {
        List<JsonObject> all = matching(call, false);
        JsonArray out = new JsonArray();
        PERIODS.forEach((code, statuses) ->
                out.add(counted(PERIOD_NAMES.get(code), code, (int) all.stream().filter(f -> statuses.contains(status(f))).count())));
        return Reply.ok(out);
    }

    private Reply periodStatuses(Call call) {
        List<JsonObject> all = matching(call, false);
        String period = call.field("period");
        JsonArray out = new JsonArray();
        for (int code : PERIODS.getOrDefault(period, new ArrayList<>(STATUSES.keySet()))) {
            out.add(counted(STATUSES.get(code), String.valueOf(code), (int) all.stream().filter(f -> status(f) == code).count()));
        }
        return Reply.ok(out);
    }

    private static JsonObject contentInfo(String title, String content, String phone) {
        JsonObject c = new JsonObject();
        c.addProperty("title", title);
        c.addProperty("content", content == null ? "" : content);
        c.addProperty("phone", phone);
        c.addProperty("phoneType", phone == null ? null : "+86");
        return c;
    }

    private Reply detail(Call call) {
        JsonObject f = state.find("fitments", "id", call.query("id"));
        if (f == null) return Reply.fail(400, "装修记录不存在");
        JsonObject basic = f.deepCopy();
        basic.remove("trace");
        basic.addProperty("statusName", STATUSES.get(status(f)));
        basic.addProperty("fitmentType", f.get("fitmentType").getAsInt() == 1);
        JsonArray contents = new JsonArray();
        contents.add(contentInfo("申请人", State.str(f, "applicant"), State.str(f, "applicantPhone")));
        contents.add(contentInfo("房屋联系人", State.str(f, "houseContactName"), State.str(f, "houseContactPhone")));
        contents.add(contentInfo("施工负责人", State.str(f, "constructionWorker"), State.str(f, "constructionWorkerPhoneNumber")));
        contents.add(contentInfo("施工人数", String.valueOf(f.get("constructionWorkerNum").getAsInt()), null));
        basic.add("contentList", contents);
        basic.add("remarkList", f.get("remarks"));
        basic.remove("remarks");
        JsonObject previous = new JsonObject();
        previous.add("traceList", f.get("trace"));
        JsonObject out = new JsonObject();
        out.add("id", f.get("id"));
        out.add("basicInfo", basic);
        out.add("previous", previous);
        return Reply.ok(out);
    }

    private Reply permit(JsonObject f) {
        if (f == null) return Reply.fail(400, "装修许可证不存在");
        JsonObject audit = new JsonObject();
        audit.addProperty("auditTime", State.str(f, "applyTime"));
        audit.addProperty("auditor", "物业服务中心");
        audit.addProperty("auditorPosition", "审核员");
        boolean passed = status(f) >= 3 && status(f) != 99;
        audit.addProperty("auditStatus", passed ? "通过" : "审核中");
        audit.addProperty("comment", passed ? "资料齐全，同意施工" : "资料审核中");
        // AuditResultBean.timeOutStatus: 1 once the audit has passed (PermitBaseInfoCard.isAuditPassed).
        audit.addProperty("timeOutStatus", passed ? 1 : 0);
        JsonObject basic = new JsonObject();
        basic.add("communityName", f.get("communityName"));
        basic.add("houseInfo", f.get("houseInfo"));
        basic.add("auditResult", audit);
        JsonArray contents = new JsonArray();
        contents.add(contentInfo("装修单位", State.str(f, "fitmentCompany"), null));
        contents.add(contentInfo("施工负责人", State.str(f, "constructionWorker"), State.str(f, "constructionWorkerPhoneNumber")));
        basic.add("contentList", contents);
        JsonObject out = new JsonObject();
        out.add("id", f.get("id"));
        out.add("basicInfo", basic);
        out.add("materialList", new JsonArray());
        JsonObject construction = new JsonObject();
        construction.add("constructionList", new JsonArray());
        construction.add("auditResult", audit);
        out.add("construction", construction);
        JsonArray results = new JsonArray();
        results.add(audit);
        out.add("auditResults", results);
        return Reply.ok(out);
    }

    private Reply contacts(Call call) {
        JsonObject f = state.find("fitments", "id", call.query("id"));
        if (f == null) return Reply.fail(400, "装修记录不存在");
        JsonArray out = new JsonArray();
        String[][] people = {{"applicant", "applicantPhone", "申请人"}, {"houseContactName", "houseContactPhone", "房屋联系人"},
                {"constructionWorker", "constructionWorkerPhoneNumber", "施工负责人"}};
        for (String[] p : people) {
            if (State.str(f, p[0]) == null) continue;
            JsonObject c = new JsonObject();
            c.addProperty("name", State.str(f, p[0]));
            c.addProperty("typeName", p[2]);
            c.addProperty("appPicture", "");
            c.addProperty("phoneType", "+86");
            c.addProperty("phone", State.str(f, p[1]));
            c.addProperty("type", 1);
            c.addProperty("phoneTypeInt", 0);
            out.add(c);
        }
        return Reply.ok(out);
    }

    private void trace(JsonObject f, String name, String content) {
        JsonObject child = new JsonObject();
        child.addProperty("timeOutStatus", 0);
        child.addProperty("title", "说明");
        child.addProperty("content", content);
        JsonArray children = new JsonArray();
        children.add(child);
        JsonObject step = new JsonObject();
        step.addProperty("traceId", State.str(f, "id"));
        step.addProperty("traceName", name);
        step.addProperty("time", now());
        step.add("contentList", children);
        step.addProperty("showView", false);
        f.getAsJsonArray("trace").add(step);
    }

    /** Adjust to another step, or end (status 99) with the end type and its description. */
    private Reply changeStatus(Call call) {
        JsonObject f = state.find("fitments", "id", call.field("id"));
        if (f == null) return Reply.fail(400, "装修记录不存在");
        if (status(f) == 99 || status(f) == 5) return Reply.fail(400, "装修流程已结束");
        int to = CardPages.bodyInt(call, "status", -1);
        if (to != 99 && !STATUSES.containsKey(to)) return Reply.fail(400, "请选择装修流程");
        if (to == status(f)) return Reply.fail(400, "不能调整为当前流程");
        if (to == 99 && (call.field("type") == null || call.field("type").isEmpty())) return Reply.fail(400, "请选择终止类型");
        f.addProperty("status", to);
        String note = call.field("description");
        trace(f, (to == 99 ? "终止装修：" : "调整流程：") + STATUSES.get(to), note == null || note.isBlank() ? State.str(call.user, "empName") : note);
        return Reply.ok(true);
    }

    private Reply addRemark(Call call) {
        JsonObject f = state.find("fitments", "id", call.field("id"));
        if (f == null) return Reply.fail(400, "装修记录不存在");
        String remark = call.field("remark");
        if (remark == null || remark.isBlank()) return Reply.fail(400, "请输入装修说明");
        JsonObject note = new JsonObject();
        note.addProperty("id", "R" + (f.getAsJsonArray("remarks").size() + 1));
        note.addProperty("createTime", now());
        note.addProperty("remark", remark);
        note.addProperty("createUser", State.str(call.user, "empName"));
        f.getAsJsonArray("remarks").add(note);
        return Reply.ok(true);
    }

    private static final List<String> BASIC = List.of("id", "communityId", "houseId", "fitmentType", "fitmentCompany", "houseContactName",
            "houseContactPhone", "houseContactPhoneType", "houseContactCustType", "constructionWorker", "constructionWorkerPhoneNumber",
            "constructionWorkerPhoneType", "constructionWorkerNum", "constructionEndDateGmt");

    /** DecorateServerModifyInfoBean. */
    private static JsonObject basic(JsonObject f) {
        JsonObject out = new JsonObject();
        for (String field : BASIC) out.add(field, f.get(field));
        return out;
    }

    private Reply saveBasic(Call call) {
        JsonObject f = state.find("fitments", "id", call.field("id"));
        if (f == null) return Reply.fail(400, "装修记录不存在");
        int workers = CardPages.bodyInt(call, "constructionWorkerNum", 1);
        if (workers < 1 || workers > 50) return Reply.fail(400, "施工人数须为1-50人");
        if (call.field("constructionWorker") == null || call.field("constructionWorker").isBlank()) return Reply.fail(400, "请填写施工负责人");
        for (String field : BASIC) {
            if (!field.equals("id") && call.body.has(field)) f.add(field, call.body.get(field));
        }
        trace(f, "修改装修信息", State.str(call.user, "empName"));
        return Reply.ok(true);
    }
}
