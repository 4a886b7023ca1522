// Stand-in for the app's server, which can't be had: residents' evaluations of staff and the
// butlers of a community (joy_community/evaluation/record/employee/{page,detail},
// joy_customer/Mesh/butlerWithGridBranchByCommunityId).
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

final class EvaluationArea implements BackendServer.Area {
    private static final int PAGE_SIZE = 10;
    private final State state;

    EvaluationArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("POST", "/joy_community/evaluation/record/employee/page", this::page);
        router.route("GET", "/joy_community/evaluation/record/employee/detail", this::detail);
        router.route("GET", "/joy_customer/Mesh/butlerWithGridBranchByCommunityId", this::butlers);
    }

    /**
     * A PageModel of EvaluationItem cards (cardType 1) for the community, butler, scores, time
     * (evaluateTimeType 1: the last week, 2: month, 3: three months) and order asked for; nextPageContext asks for the following page while
     * there is one.
     */
    private Reply page(Call call) {
        String communityId = call.field("communityId");
        String butlerId = call.field("butlerId");
        int pageNum = call.body.has("pageNum") ? call.body.get("pageNum").getAsInt() : 1;
        List<Integer> scores = new ArrayList<>();
        if (call.body.has("keyEvaluationItemScores")) {
            for (JsonElement e : call.body.getAsJsonArray("keyEvaluationItemScores")) if (!e.isJsonNull()) scores.add(e.getAsInt());
        }
        String type = call.field("evaluateTimeType");
        LocalDateTime now = LocalDateTime.now();
        String since = type == null ? "" : ("1".equals(type) ? now.minusWeeks(1) : "2".equals(type) ? now.minusMonths(1) : now.minusMonths(3))
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : state.list("evaluations")) {
            JsonObject record = e.getAsJsonObject();
            if (communityId != null && !communityId.equals(State.str(record, "communityId"))) continue;
            if (butlerId != null && !butlerId.isEmpty() && !butlerId.equals(State.str(record, "butlerId"))) continue;
            if (!scores.isEmpty() && !scores.contains(record.get("evaluationScore").getAsInt())) continue;
            if (State.str(record, "evaluationTime").compareTo(since) < 0) continue;
            records.add(record);
        }
        boolean oldestFirst = "2".equals(call.field("orderType"));
        records.sort((a, b) -> (oldestFirst ? 1 : -1) * State.str(a, "evaluationTime").compareTo(State.str(b, "evaluationTime")));
        JsonArray items = new JsonArray();
        int from = (pageNum - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(records.size(), from + PAGE_SIZE); i++) {
            JsonObject card = new JsonObject();
            card.addProperty("cardType", 1);
            card.addProperty("styleType", 1);
            card.add("cardItem", records.get(i));
            items.add(card);
        }
        JsonObject page = new JsonObject();
        page.add("items", items);
        if (from + PAGE_SIZE < records.size()) {
            JsonObject next = call.body.deepCopy();
            next.addProperty("pageNum", pageNum + 1);
            page.add("nextPageContext", next);
        }
        return Reply.ok(page);
    }

    private Reply detail(Call call) {
        JsonObject record = state.find("evaluations", "evaluationRecordId", call.query("evaluationRecordId"));
        return record == null ? Reply.fail(400, "评价记录不存在") : Reply.ok(record);
    }

    /** PageInfo of EmployeeModel: the butlers working in the community, with their grids. */
    private Reply butlers(Call call) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject butler : state.where("butlers", "communityId", call.query("communityId"))) {
            JsonObject employee = state.find("employees", "empId", State.str(butler, "empId"));
            JsonObject info = new JsonObject();
            info.addProperty("butlerId", State.str(butler, "empId"));
            info.add("butlerName", employee.get("empName"));
            info.add("butlerNickName", employee.get("nickName"));
            info.add("avatarUrl", employee.get("avatarUrl"));
            JsonObject model = new JsonObject();
            model.add("butlerUserInfo", info);
            model.add("branchGridNames", butler.get("branchGridNames"));
            out.add(model);
        }
        return Reply.ok(Pages.pageInfo(out, call.queryInt("pageNum", 1), 20));
    }
}
