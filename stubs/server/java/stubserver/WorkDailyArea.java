// Stand-in for the app's server, which can't be had: daily work reports and their read marks
// (WorkApiService joy_plan_job/daily_report/listByUserId and clickToRead).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.util.ArrayList;
import java.util.List;

final class WorkDailyArea implements BackendServer.Area {
    private final State state;

    WorkDailyArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("GET", "/joy_plan_job/daily_report/listByUserId", this::list);
        router.route("POST", "/joy_plan_job/daily_report/clickToRead", this::read);
    }

    /** WorkDailyItem pages of the reports sent to the caller, with alreadyRead from its read marks. */
    private Reply list(Call call) {
        String me = State.str(call.user, "empId");
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : state.list("dailyReports")) {
            JsonObject report = e.getAsJsonObject();
            if (!report.getAsJsonArray("receiverIds").toString().contains("\"" + me + "\"")) continue;
            JsonObject item = report.deepCopy();
            item.remove("receiverIds");
            JsonArray readBy = item.has("readBy") ? (JsonArray) item.remove("readBy") : new JsonArray();
            item.addProperty("alreadyRead", readBy.toString().contains("\"" + me + "\"") ? 1 : 0);
            out.add(item);
        }
        return Reply.ok(Pages.multiPage(out, call.queryInt("pageNum", 1), call.queryInt("pageSize", 20)));
    }

    /** Marks the report read for the caller; an unknown record id is refused. */
    private Reply read(Call call) {
        JsonObject report = state.find("dailyReports", "recordId", call.field("recordId"));
        if (report == null) return Reply.fail(400, "日报不存在");
        if (!report.has("readBy")) report.add("readBy", new JsonArray());
        String me = State.str(call.user, "empId");
        if (!report.getAsJsonArray("readBy").toString().contains("\"" + me + "\"")) report.getAsJsonArray("readBy").add(me);
        return Reply.ok(true);
    }
}
