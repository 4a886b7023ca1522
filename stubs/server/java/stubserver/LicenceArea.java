// Stand-in for the app's server, which can't be had: goods release passes (LicenceApi). An
// employee applies for an owner (waiting for the owner, or straight to audit when the owner can't
// be reached), audits, and the guard confirms the pass when the goods leave.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

final class LicenceArea implements BackendServer.Area {
    // LicenceComplexPassStatus codes
    static final int OWNER_CONFIRMING = 1, READY_AUDIT = 10, REJECT = 5, UNUSED = 6, USED = 7;
    // PassProgress codes of a flow step (flowPathStatus): what the pass is after the step
    private static final int STEP_AUDITING = 0, STEP_UNUSED = 1, STEP_RELEASED = 2, STEP_REJECTED = 3;
    private static final String[] STATUS_NAMES = {"", "业主确认中", "业主确认过期", "物业审核中", "物业审核过期", "已拒绝", "待使用", "已使用", "已失效", "待确认", "待审核", "确认过期"};

    private final State state;

    LicenceArea(State state) {
        this.state = state;
        // The seed's passes are dated as of 2026-12-15 and move with today, so the list's date tabs keep what the seed means.
        long days = ChronoUnit.DAYS.between(LocalDate.of(2026, 12, 15), LocalDate.now());
        for (JsonElement pass : state.list("passes")) {
            JsonObject row = pass.getAsJsonObject();
            row.addProperty("leaveDate", LocalDate.parse(State.str(row, "leaveDate")).plusDays(days).toString());
        }
    }

    @Override
    public void register(Router router) {
        router.route("GET", "/joy_customer/mobilePropertyPass/getPassList", this::list);
        router.route("GET", "/joy_customer/mobilePropertyPass/getPassDetail", call -> {
            JsonObject pass = state.find("passes", "passId", call.query("passId"));
            return pass == null ? Reply.fail(400, "放行条不存在") : Reply.ok(view(pass));
        });
        router.route("GET", "/joy_customer/mobilePropertyPass/getOwnerInfo", this::ownerInfo);
        router.route("GET", "/joy_customer/propertyPass/getHouseArrears", this::arrears);
        router.route("POST", "/joy_customer/propertyPass/empAssistApply", this::apply);
        router.route("POST", "/joy_customer/propertyPass/empAudit", call -> audit(call, false));
        router.route("POST", "/joy_customer/propertyPass/empAssistAudit", call -> audit(call, true));
        router.route("POST", "/joy_customer/propertyPass/confirmPass", this::confirm);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static int status(JsonObject pass) {
        return pass.get("status").getAsInt();
    }

    /** LicenceRecord: the stored pass with its status, the buttons its status allows, and the flow. */
    private JsonObject view(JsonObject pass) {
        JsonObject out = pass.deepCopy();
        int status = status(pass);
        JsonObject complex = new JsonObject();
        complex.addProperty("code", status);
        complex.addProperty("desc", STATUS_NAMES[status]);
        out.add("complexPassStatus", complex);
        JsonArray menu = new JsonArray();
        if (status == READY_AUDIT) menu.add("audit");
        if (status == OWNER_CONFIRMING) menu.add("assi_audit");
        if (status == UNUSED) menu.add("pass");
        JsonObject button = new JsonObject();
        button.add("menu", menu);
        out.add("button", button);
        out.addProperty("arrearage", hasArrears(State.str(pass, "houseId")) ? 1 : 0);
        return out;
    }

    private Reply list(Call call) {
        String communityId = call.query("communityId");
        List<String> statuses = call.queryList("complexPassStatuses");
        List<JsonObject> out = new ArrayList<>();
        List<JsonElement> all = new ArrayList<>();
        state.list("passes").forEach(all::add);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject pass = all.get(i).getAsJsonObject();
            if (communityId != null && !communityId.equals(State.str(pass, "communityId"))) continue;
            if (!statuses.isEmpty() && !statuses.contains(String.valueOf(status(pass)))) continue;
            if (!leavesIn(State.str(pass, "leaveDate"), call.query("type"))) continue;
            out.add(view(pass));
        }
        return Reply.ok(Pages.multiPage(out, call.queryInt("pageNum", 1), call.queryInt("pageSize", 10)));
    }

    /** The list's date tab (type, the RadioGroup's rbDateTypeDay/Month/Year): leaving today (0), this month (1), this year (2). */
    private static boolean leavesIn(String leaveDate, String type) {
        if (type == null) return true;
        LocalDate day = LocalDate.parse(leaveDate.substring(0, 10)), today = LocalDate.now();
        return day.getYear() == today.getYear() && ("2".equals(type) || day.getMonth() == today.getMonth() && ("1".equals(type) || day.equals(today)));
    }

    private boolean hasArrears(String houseId) {
        for (JsonObject bill : state.where("arrearsBills", "assetId", houseId)) {
            if (bill.get("status").getAsInt() == 0) return true;
        }
        return false;
    }

    private Reply arrears(Call call) {
        JsonObject out = new JsonObject();
        out.addProperty("arrearage", hasArrears(call.query("houseId")) ? 1 : 0);
        return Reply.ok(out);
    }

    /** The owners of the house to reach for their confirmation. */
    private Reply ownerInfo(Call call) {
        JsonArray owners = new JsonArray();
        String mobile = null;
        for (JsonElement e : state.list("customers")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("custType").getAsInt() != 0) continue;
            for (JsonElement h : c.getAsJsonArray("houseIds")) {
                if (!h.getAsString().equals(call.query("houseId"))) continue;
                JsonObject owner = new JsonObject();
                owner.addProperty("ownerMobile", State.str(c, "mobile"));
                owner.addProperty("ownerName", State.str(c, "custName"));
                owner.add("ownerPhoto", null);
                owner.addProperty("ownerType", 1);
                owner.addProperty("phoneType", 0);
                owners.add(owner);
                if (mobile == null) mobile = State.str(c, "mobile");
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("contactOwnerDetailStatus", owners.isEmpty() ? 0 : 1);
        out.addProperty("mobile", mobile);
        out.add("ownerDetailList", owners);
        out.addProperty("prefix", "+86");
        return Reply.ok(out);
    }

    /** An employee applies for a resident; goods, a date and a reason are required. */
    private Reply apply(Call call) {
        JsonObject house = state.find("houses", "houseId", call.field("houseId"));
        JsonObject customer = state.find("customers", "custId", call.field("custId"));
        if (house == null || customer == null) return Reply.fail(400, "请选择房屋和客户");
        if (call.field("leaveDate") == null || call.field("leaveDate").isBlank()) return Reply.fail(400, "请选择出门日期");
        JsonElement goods = call.body.get("propertyList");
        boolean anyGoods = false;
        if (goods != null && goods.isJsonObject()) {
            for (String kind : List.of("appliance", "furniture", "other")) {
                JsonElement list = goods.getAsJsonObject().get(kind);
                if (list != null && list.isJsonArray() && !list.getAsJsonArray().isEmpty()) anyGoods = true;
            }
            JsonElement box = goods.getAsJsonObject().get("paperBox");
            if (box != null && box.isJsonObject() && box.getAsJsonObject().get("count").getAsInt() > 0) anyGoods = true;
        }
        if (!anyGoods) return Reply.fail(400, "请添加放行物品");
        int custType = customer.get("custType").getAsInt();
        JsonObject pass = new JsonObject();
        pass.addProperty("passId", "P" + (100 + state.list("passes").size() + 1));
        pass.addProperty("communityId", State.str(house, "communityId"));
        pass.addProperty("communityName", call.field("communityName"));
        pass.addProperty("houseId", State.str(house, "houseId"));
        pass.addProperty("houseName", call.field("houseName"));
        pass.addProperty("houseAddress", FaceArea.houseAddress(state, house));
        pass.addProperty("userName", State.str(customer, "custName"));
        pass.addProperty("mobile", State.str(customer, "mobile"));
        pass.addProperty("phoneType", 0);
        pass.addProperty("authType", custType);
        pass.addProperty("leaveDate", call.field("leaveDate"));
        pass.addProperty("leaveReason", CardPages.bodyInt(call, "leaveReason", 0));
        pass.addProperty("carNumber", call.field("carNumber"));
        pass.add("propertyList", goods);
        // An owner's own application waits for nobody; a tenant's or family's waits for the owner.
        int status = custType == 0 ? READY_AUDIT : OWNER_CONFIRMING;
        pass.addProperty("status", status);
        pass.addProperty("auditStatus", 0);
        pass.add("flowPathList", new JsonArray());
        flow(pass, STEP_AUDITING, "物业员工" + State.str(call.user, "empName") + "代为申请");
        state.list("passes").add(pass);
        JsonObject out = new JsonObject();
        out.addProperty("successTips", status == READY_AUDIT ? "申请已提交，等待物业审核" : "申请已提交，等待业主确认");
        return Reply.ok(out);
    }

    /** Adds a step to the pass's flow, newest first: the app marks the first step as the current one. */
    private static void flow(JsonObject pass, int status, String desc) {
        JsonObject step = new JsonObject();
        step.addProperty("id", String.valueOf(pass.getAsJsonArray("flowPathList").size() + 1));
        step.addProperty("flowPathStatus", status);
        step.addProperty("flowPathTime", now());
        step.addProperty("flowPathDesc", desc);
        step.add("flowPathImages", new JsonArray());
        step.add("flowPathImageList", new JsonArray());
        pass.getAsJsonArray("flowPathList").asList().add(0, step);
    }

    /** auditResult 1 passes, anything else rejects; assisting stands in for an unreachable owner. */
    private Reply audit(Call call, boolean assist) {
        JsonObject pass = state.find("passes", "passId", call.field("passId"));
        if (pass == null) return Reply.fail(400, "放行条不存在");
        int expected = assist ? OWNER_CONFIRMING : READY_AUDIT;
        if (status(pass) != expected) return Reply.fail(400, "当前状态不可审核");
        boolean agree = CardPages.bodyInt(call, "auditResult", 0) == 1;
        pass.addProperty("status", agree ? UNUSED : REJECT);
        pass.addProperty("auditStatus", agree ? 1 : 2);
        pass.addProperty("auditUserId", State.str(call.user, "empId"));
        pass.addProperty("auditUserName", State.str(call.user, "empName"));
        pass.addProperty("auditTime", now());
        flow(pass, agree ? STEP_UNUSED : STEP_REJECTED, (assist ? "物业协助审核" : "物业审核") + (agree ? "通过" : "拒绝"));
        return assist ? Reply.ok(true) : Reply.ok(agree ? 1 : 0);
    }

    /** The guard lets the goods out: only a pass waiting to be used. */
    private Reply confirm(Call call) {
        JsonObject pass = state.find("passes", "passId", call.field("passId"));
        if (pass == null) return Reply.fail(400, "放行条不存在");
        if (status(pass) != UNUSED) return Reply.fail(400, "放行条不可使用");
        pass.addProperty("status", USED);
        pass.addProperty("leaveTime", now());
        flow(pass, STEP_RELEASED, "已确认放行");
        return Reply.ok(true);
    }
}
