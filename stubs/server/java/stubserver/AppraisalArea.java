// Stand-in for the app's server, which can't be had: performance appraisal tasks, scoring and
// results (AppraisalApiService joy_appraisal/task/{pending/page,detail,submitScore}).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves three appraisal routes from the shared State's appraisalTasks and employees lists.
 * pending pages the caller's tasks whose status is "1". detail builds one task's view, sums the
 * items' fullScore into totalFullScore, and shows the scoring button only when the task is pending
 * and the caller is its appraiser. submit needs the caller to be the appraiser, the task to be
 * pending, and a score from 0 to fullScore for every item. It then writes the scores, total,
 * comment, time and a log entry into the stored task and sets status "2". Because it changes the
 * same object the other routes read, the task leaves pending and detail then shows its score.
 */
final class AppraisalArea implements BackendServer.Area {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final State state;

    AppraisalArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("POST", "/joy_appraisal/task/pending/page", this::pending);
        router.route("GET", "/joy_appraisal/task/detail", this::detail);
        router.route("POST", "/joy_appraisal/task/submitScore", this::submit);
    }

    private JsonObject user(String empId) {
        JsonObject employee = state.find("employees", "empId", empId);
        JsonObject user = new JsonObject();
        user.addProperty("userId", empId);
        user.add("userName", employee.get("empName"));
        user.add("mobile", employee.get("mobile"));
        user.add("appPicture", employee.get("avatarUrl"));
        return user;
    }

    /** PageBean of PerformanceAppraisalTask: the caller's tasks still waiting for a score. */
    private Reply pending(Call call) {
        String me = State.str(call.user, "empId");
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonObject task : state.where("appraisalTasks", "appraiserId", me)) {
            if (!"1".equals(State.str(task, "status"))) continue;
            JsonObject item = new JsonObject();
            for (String field : List.of("id", "appraisalTaskId", "communityName", "gridName", "appraisalType",
                    "appraisalRelation", "appraisalCycle", "taskEndTime")) item.add(field, task.get(field));
            JsonArray appraisees = new JsonArray();
            appraisees.add(user(State.str(task, "appraiseeId")));
            item.add("appraisalUserList", appraisees);
            // the one appraised by the caller (the app shows it as the task's 考评对象)
            item.add("appraisalByUser", user(State.str(task, "appraiseeId")));
            item.add("appraisalStatus", task.get("status"));
            item.add("appraisalStatusDesc", task.get("statusDesc"));
            tasks.add(item);
        }
        int pageNum = call.body.has("pageNum") ? call.body.get("pageNum").getAsInt() : 1;
        int pageSize = call.body.has("pageSize") ? call.body.get("pageSize").getAsInt() : 10;
        JsonObject page = Pages.multiPage(tasks, pageNum, pageSize);
        return Reply.ok(page);
    }

    private JsonObject task(String id) {
        return state.find("appraisalTasks", "id", id);
    }

    /** AppraisalTaskDetail: the appraisee, the items with their scores once given, and the log. */
    private Reply detail(Call call) {
        JsonObject task = task(call.query("id"));
        if (task == null) return Reply.fail(400, "考核任务不存在");
        boolean pending = "1".equals(State.str(task, "status"));
        boolean mine = State.str(call.user, "empId").equals(State.str(task, "appraiserId"));
        JsonObject appraisee = user(State.str(task, "appraiseeId"));
        JsonObject detail = new JsonObject();
        for (String field : List.of("communityName", "gridName", "taskEndTime", "status", "statusDesc",
                "appraisalRelation", "appraisalComment", "totalScore", "opLogList")) detail.add(field, task.get(field));
        detail.addProperty("orgProjectGridDisplay", State.str(task, "communityName") + "/" + State.str(task, "gridName"));
        detail.add("appraiseeName", appraisee.get("userName"));
        detail.add("appraiseeMobile", appraisee.get("mobile"));
        detail.add("appraiseeAppPicture", appraisee.get("appPicture"));
        detail.add("mainPost", state.find("employees", "empId", State.str(task, "appraiseeId")).get("jobName"));
        detail.add("appraisalCycleDisplay", task.get("appraisalCycle"));
        detail.addProperty("showAppraisalButton", pending && mine);
        detail.addProperty("showAppraisalacScore", !pending);
        int full = 0;
        for (JsonElement e : task.getAsJsonArray("itemList")) full += e.getAsJsonObject().get("fullScore").getAsInt();
        detail.addProperty("totalFullScore", full);
        detail.add("itemList", task.get("itemList"));
        if (task.has("appraisalTime")) {
            JsonObject appraiser = user(State.str(task, "appraiserId"));
            appraiser.add("appraisalTime", task.get("appraisalTime"));
            JsonArray appraisers = new JsonArray();
            appraisers.add(appraiser);
            detail.add("appraiserInfo", appraisers);
        }
        return Reply.ok(detail);
    }

    /**
     * Records the caller's scores for a pending task: every item needs a score from 0 to its full
     * score; the task then shows its total and leaves the pending list.
     */
    private Reply submit(Call call) {
        JsonObject task = task(call.field("taskId"));
        if (task == null) return Reply.fail(400, "考核任务不存在");
        String me = State.str(call.user, "empId");
        if (!me.equals(State.str(task, "appraiserId"))) return Reply.fail(403, "无权评分");
        if (!"1".equals(State.str(task, "status"))) return Reply.fail(400, "该考核已评分");
        Map<String, Integer> scores = new HashMap<>();
        if (call.body.has("itemScores")) {
            for (JsonElement e : call.body.getAsJsonArray("itemScores")) {
                JsonObject entry = e.getAsJsonObject();
                scores.put(entry.get("id").getAsString(), entry.get("actualScore").getAsInt());
            }
        }
        int total = 0;
        for (JsonElement e : task.getAsJsonArray("itemList")) {
            JsonObject item = e.getAsJsonObject();
            Integer score = scores.get(State.str(item, "id"));
            if (score == null) return Reply.fail(400, "请为" + State.str(item, "itemName") + "评分");
            if (score < 0 || score > item.get("fullScore").getAsInt()) {
                return Reply.fail(400, State.str(item, "itemName") + "的分数超出范围");
            }
            total += score;
        }
        for (JsonElement e : task.getAsJsonArray("itemList")) {
            e.getAsJsonObject().addProperty("score", scores.get(State.str(e.getAsJsonObject(), "id")));
        }
        String now = LocalDateTime.now().format(TIME);
        task.addProperty("status", "2");
        task.addProperty("statusDesc", "已评分");
        task.addProperty("totalScore", total);
        task.addProperty("appraisalComment", call.field("appraisalComment"));
        task.addProperty("appraisalTime", now);
        if (!task.has("opLogList")) task.add("opLogList", new JsonArray());
        JsonObject log = new JsonObject();
        log.addProperty("operatorId", me);
        log.add("operatorName", call.user.get("empName"));
        log.addProperty("operateType", 2);
        log.addProperty("description", "提交评分，总分" + total);
        log.addProperty("createTime", now);
        task.getAsJsonArray("opLogList").add(log);
        JsonObject response = new JsonObject();
        response.addProperty("title", "评分已提交");
        response.addProperty("subTitle", "总分" + total);
        return Reply.ok(response);
    }
}
