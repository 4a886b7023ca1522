// Stand-in for the app's server, which can't be had: quality inspection tasks, their counts by
// metric and their pages (joy_quality_inspection/task/client/{allMetric,myMetric,pageAll,pageMy}), a
// task's evaluation state and the inspector's evaluation of it (task/{queryQualityInspectionTaskDetail,evaluate}).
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

final class QualityInspectionArea implements BackendServer.Area {
    /** metricType -> the task status it counts (null: every task). */
    private static final String[][] METRICS = {{"0", "全部", null}, {"1", "进行中", "1"}, {"2", "已完成", "2"}, {"3", "已取消", "-1"}};

    private final State state;

    QualityInspectionArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("GET", "/joy_quality_inspection/task/client/allMetric", call -> metrics(call, false));
        router.route("GET", "/joy_quality_inspection/task/client/myMetric", call -> metrics(call, true));
        router.route("GET", "/joy_quality_inspection/task/client/pageAll", call -> page(call, false));
        router.route("GET", "/joy_quality_inspection/task/client/pageMy", call -> page(call, true));
        router.route("POST", "/joy_quality_inspection/task/queryQualityInspectionTaskDetail", this::detail);
        router.route("POST", "/joy_quality_inspection/task/evaluate", this::evaluate);
    }

    private List<JsonObject> tasks(Call call, boolean mine) {
        List<String> communities = call.queryList("communityIdList");
        String me = State.str(call.user, "empId");
        String type = call.query("type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.list("qualityTasks")) {
            JsonObject task = e.getAsJsonObject();
            if (!communities.isEmpty() && !communities.contains(State.str(task, "communityId"))) continue;
            if (mine && !me.equals(State.str(task, "inspectorId"))) continue;
            if (type != null && !"0".equals(type) && !type.equals(State.str(task, "taskType"))) continue;
            out.add(task);
        }
        return out;
    }

    /** QualityInspectionTabItem list: metricType, metricTypeName and the count as metricValue. */
    private Reply metrics(Call call, boolean mine) {
        List<JsonObject> tasks = tasks(call, mine);
        JsonArray out = new JsonArray();
        for (String[] metric : METRICS) {
            JsonObject item = new JsonObject();
            item.addProperty("metricType", Integer.parseInt(metric[0]));
            item.addProperty("metricTypeName", metric[1]);
            item.addProperty("metricValue", String.valueOf(tasks.stream()
                    .filter(t -> metric[2] == null || metric[2].equals(State.str(t, "statusType"))).count()));
            out.add(item);
        }
        return Reply.ok(out);
    }

    /** PageInfo of QualityInspectionItem (title, statusType, statusName, shownInfos, url). */
    private Reply page(Call call, boolean mine) {
        String metricType = call.query("metricType");
        String status = null;
        for (String[] metric : METRICS) if (metric[0].equals(metricType)) status = metric[2];
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject task : tasks(call, mine)) {
            if (status != null && !status.equals(State.str(task, "statusType"))) continue;
            JsonObject item = new JsonObject();
            for (String field : List.of("title", "statusType", "statusName", "shownInfos", "url")) item.add(field, task.get(field));
            out.add(item);
        }
        return Reply.ok(Pages.pageInfo(out, call.queryInt("pageNum", 1), call.queryInt("pageSize", 10)));
    }

    /** QualityTaskItem: scoreFlag 1 once the task is evaluated, and its evaluations (QualityStatusDetail). */
    private Reply detail(Call call) {
        JsonObject task = state.find("qualityTasks", "taskId", call.field("id"));
        if (task == null) return Reply.fail(404, "质检任务不存在");
        JsonArray scores = task.has("scoreList") ? task.getAsJsonArray("scoreList") : new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("scoreFlag", scores.isEmpty() ? 0 : 1);
        item.add("scoreList", scores);
        return Reply.ok(item);
    }

    /** QualityEvaluateRequest (id, idType, score 1 passed / -1 failed, remark): the task is done, once. */
    private Reply evaluate(Call call) {
        JsonObject task = state.find("qualityTasks", "taskId", call.field("id"));
        if (task == null) return Reply.fail(404, "质检任务不存在");
        if (task.has("scoreList")) return Reply.fail(400, "该任务已评价");
        JsonObject score = new JsonObject();
        score.addProperty("inspectionUserName", State.str(call.user, "empName"));
        score.addProperty("inspectionUserMobile", State.str(call.user, "mobile"));
        score.addProperty("result", "1".equals(call.field("score")) ? "Y" : "N");
        score.addProperty("doneTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        score.addProperty("remark", call.field("remark"));
        JsonArray scores = new JsonArray();
        scores.add(score);
        task.add("scoreList", scores);
        task.addProperty("statusType", "2");
        task.addProperty("statusName", "已完成");
        return Reply.ok(true);
    }
}
