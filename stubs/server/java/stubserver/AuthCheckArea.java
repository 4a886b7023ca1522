// Stand-in for the app's server, which can't be had: owners' authentication requests and their
// review (AuthCheckApi). authStatus: 1 pending, 2 passed, 3 rejected; authType: the app's CustType.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

final class AuthCheckArea implements BackendServer.Area {
    /** WorkModuleInit's card type for AuthCheckCard. */
    private static final int CARD_TYPE = 6;

    private final State state;

    AuthCheckArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("POST", "/joy_customer/customer/auth/client/page/v2", this::page);
        router.route("GET", "/joy_customer/customer/auth/client/info", call -> {
            JsonObject found = state.find("authChecks", "id", call.query("id"));
            return found == null ? Reply.fail(400, "认证记录不存在") : Reply.ok(detail(found));
        });
        router.route("GET", "/joy_customer/customer/auth/approval/validation", this::validation);
        router.route("POST", "/joy_customer/customer/auth/check", this::check);
    }

    /** AuthCheckDetailBean: the lease's days (rentingTime, deadline, as the edit screen sends them) also as epoch ms, the detail's 租期. */
    private static JsonObject detail(JsonObject item) {
        JsonObject out = item.deepCopy();
        for (String field : List.of("rentingTime", "deadline")) {
            String day = State.str(item, field);
            if (day != null && !day.isEmpty()) out.addProperty(field + "Gmt", LocalDate.parse(day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        }
        return out;
    }

    private Reply page(Call call) {
        String communityId = call.field("authCommunityId");
        // authStatus: one status (the list's default) or the filter menu's statuses, as a list.
        JsonElement status = call.body.get("authStatus");
        List<Integer> statuses = new ArrayList<>();
        if (status != null && !status.isJsonNull()) (status.isJsonArray() ? status.getAsJsonArray().asList() : List.of(status)).forEach(s -> statuses.add((int) Double.parseDouble(s.getAsString())));
        String keyword = call.field("keyword");
        // queryScope (the list's tabs): 0 我的, the requests of the caller's butler grids (buildings); 1 全部.
        List<String> grids = new ArrayList<>();
        for (JsonObject butler : state.where("butlers", "empId", State.str(call.user, "empId"))) {
            if (butler.get("communityId").getAsString().equals(communityId)) grids.addAll(List.of(butler.get("branchGridNames").getAsString().split("、")));
        }
        boolean mine = CardPages.bodyInt(call, "queryScope", 1) == 0;
        List<JsonObject> out = new ArrayList<>();
        for (var e : state.list("authChecks")) {
            JsonObject item = e.getAsJsonObject();
            if (communityId != null && !communityId.isEmpty() && !communityId.equals(State.str(item, "authCommunityId"))) continue;
            if (!statuses.isEmpty() && !statuses.contains(item.get("authStatus").getAsInt())) continue;
            if (mine && !grids.contains(State.str(item, "buildingName"))) continue;
            if (keyword != null && !keyword.isEmpty() && !(String.valueOf(State.str(item, "userName")).contains(keyword)
                    || String.valueOf(State.str(item, "mobileNumber")).contains(keyword)
                    || String.valueOf(State.str(item, "addressInfo")).contains(keyword))) continue;
            out.add(item);
        }
        return Reply.ok(CardPages.pageModel(out, CARD_TYPE, CardPages.bodyInt(call, "pageNum", 1), CardPages.bodyInt(call, "pageSize", 20)));
    }

    /**
     * AuthApprovalBean, in the app's codes (authType is CustType: 0 owner): ownerChange "1" when an owner's
     * request would replace the house's certified owner, registeredOwner "1" when the applicant is an owner
     * of the house on its records (then the app passes it without asking).
     */
    private Reply validation(Call call) {
        JsonObject item = state.find("authChecks", "id", call.query("id"));
        if (item == null) return Reply.fail(400, "认证记录不存在");
        String houseId = State.str(item, "authHouseId");
        boolean certifiedOwner = false;
        for (JsonObject other : state.where("authChecks", "authHouseId", houseId)) {
            if (other != item && other.get("authType").getAsInt() == 0 && other.get("authStatus").getAsInt() == 2) certifiedOwner = true;
        }
        boolean registeredOwner = false;
        for (JsonObject customer : state.where("customers", "mobile", State.str(item, "mobileNumber"))) {
            if (customer.get("custType").getAsInt() == 0 && customer.getAsJsonArray("houseIds").contains(new JsonPrimitive(houseId))) registeredOwner = true;
        }
        JsonObject out = new JsonObject();
        out.addProperty("ownerChange", "0".equals(call.query("authType")) && certifiedOwner ? "1" : "0");
        out.addProperty("registeredOwner", registeredOwner ? "1" : "0");
        return Reply.ok(out);
    }

    /** Passes (checkResult 1) or rejects (checkResult 2, with a reason) a pending request. */
    private Reply check(Call call) {
        JsonObject item = state.find("authChecks", "id", call.field("authId"));
        if (item == null) return Reply.fail(400, "认证记录不存在");
        if (item.get("authStatus").getAsInt() != 1) return Reply.fail(400, "该认证已审核");
        int result = CardPages.bodyInt(call, "checkResult", 0);
        if (result == 2 && (call.field("checkSuggestion") == null || call.field("checkSuggestion").isBlank())) {
            return Reply.fail(400, "请填写驳回原因");
        }
        if (result != 1 && result != 2) return Reply.fail(400, "审核结果无效");
        item.addProperty("authStatus", result == 1 ? 2 : 3);
        // A request corrected on the edit screen passes with the details the staff entered.
        for (String field : List.of("userName", "authType", "certificateType", "certificateNumber", "deadline", "rentingTime")) {
            if (result == 1 && call.body.has(field) && !call.body.get(field).isJsonNull()) item.add(field, call.body.get(field));
        }
        item.addProperty("checkSuggestion", call.field("checkSuggestion"));
        item.addProperty("operator", State.str(call.user, "empName"));
        item.addProperty("updateTimeGmt", System.currentTimeMillis());
        return Reply.ok(true);
    }
}
