// Stand-in for the app's server, which can't be had: the workbench menu and its counters
// (WorkApiService joy_app_business/index/todo/list and index/todo/data).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class WorkbenchArea implements BackendServer.Area {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final List<String> SECTIONS = List.of("main", "list", "grid");

    private final State state;

    WorkbenchArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("GET", "/joy_app_business/index/todo/list", this::menu);
        router.route("GET", "/joy_app_business/index/todo/data", this::data);
    }

    /**
     * The seed's menu items the caller holds the permission code (the item key) for, in the
     * community asked for; none for a community the caller does not work in.
     */
    private List<JsonObject> menuItems(Call call) {
        String communityId = call.query("communityId");
        List<JsonObject> out = new ArrayList<>();
        if (communityId != null && state.communities(call.user).stream()
                .noneMatch(c -> communityId.equals(State.str(c, "communityId")))) {
            return out;
        }
        Set<String> codes = state.permissions(call.user);
        for (JsonElement e : state.list("workbenchMenu")) {
            if (codes.contains(State.str(e.getAsJsonObject(), "key"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** WorkBenchMenu: main, list and grid lists of MenuItem (key, title, iconUrl, router). */
    private Reply menu(Call call) {
        Map<String, JsonArray> menu = new LinkedHashMap<>();
        SECTIONS.forEach(section -> menu.put(section, new JsonArray()));
        for (JsonObject item : menuItems(call)) {
            JsonObject menuItem = new JsonObject();
            for (String field : List.of("key", "title", "iconUrl", "router")) menuItem.add(field, item.get(field));
            menu.get(State.str(item, "section")).add(menuItem);
        }
        return Reply.ok(menu);
    }

    /**
     * WorkBenchData: for each menu key kept by includeKeys / excludeKeys, the counts read from the
     * work orders and plan jobs of the community (MainDataItem key, tags of name and tag), with a notice
     * while some are late (the plan jobs' notice links the tab's "expired" filter).
     */
    private Reply data(Call call) {
        List<String> include = call.queryList("includeKeys");
        List<String> exclude = call.queryList("excludeKeys");
        String communityId = call.query("communityId");
        String me = State.str(call.user, "empId");
        Map<String, JsonArray> data = new LinkedHashMap<>();
        SECTIONS.forEach(section -> data.put(section, new JsonArray()));
        for (JsonObject item : menuItems(call)) {
            String key = State.str(item, "key");
            if (!include.isEmpty() && !include.contains(key) || exclude.contains(key)) continue;
            JsonArray tags = new JsonArray();
            String notice = null;
            String noticeUrl = null;
            if (key.equals("customer_order_Apppage")) {
                Predicate<JsonObject> mine = o -> me.equals(State.str(o, "handlerId"));
                Predicate<JsonObject> todo = mine.and(o -> "todo".equals(State.str(o, "status")));
                tags.add(tag("待办", count("workOrders", communityId, todo)));
                int late = count("workOrders", communityId, todo.and(o -> passed(o, "taskTimeoutTime")));
                tags.add(tag("待办超时", late));
                if (late > 0) notice = late + "个工单待办超时";
                tags.add(tag("今日处理", count("workOrders", communityId, mine.and(o -> "done".equals(State.str(o, "status"))
                        && State.str(o, "finishTime") != null
                        && LocalDateTime.parse(State.str(o, "finishTime"), TIME).toLocalDate().equals(LocalDate.now())))));
            } else if (key.equals("plan_job_main")) {
                Predicate<JsonObject> doing = o -> me.equals(State.str(o, "handlerId")) && "doing".equals(State.str(o, "status"));
                tags.add(tag("进行中", count("planJobs", communityId, doing)));
                tags.add(tag("待认领", count("planJobs", communityId, o -> "unclaimed".equals(State.str(o, "status")))));
                // As the plan-job tabs count: 即将超时 (queryType 3) and 超时未过期 (4), which the notice's "expired" opens.
                tags.add(tag("即将超时", count("planJobs", communityId, doing.and(PlanJobArea.tab(call, "3")))));
                int late = count("planJobs", communityId, doing.and(PlanJobArea.tab(call, "4")));
                if (late > 0) {
                    notice = late + "个计划任务已超时";
                    noticeUrl = "norvatro://native_page?jump_url=/task/plan_job/go/main&filter_type=expired";
                }
            } else {
                continue;
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("key", key);
            entry.add("tags", tags);
            entry.addProperty("needNotice", notice != null);
            entry.addProperty("notice", notice);
            entry.addProperty("noticeUrl", noticeUrl);
            data.get(State.str(item, "section")).add(entry);
        }
        return Reply.ok(data);
    }

    private static JsonObject tag(String name, int value) {
        JsonObject tag = new JsonObject();
        tag.addProperty("name", name);
        tag.addProperty("tag", String.valueOf(value));
        return tag;
    }

    private int count(String collection, String communityId, Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : state.list(collection)) {
            JsonObject item = e.getAsJsonObject();
            if ((communityId == null || communityId.equals(State.str(item, "communityId"))) && test.test(item)) n++;
        }
        return n;
    }

    /** True when the record's time field is set and already past. */
    private static boolean passed(JsonObject item, String field) {
        String time = State.str(item, field);
        return time != null && LocalDateTime.parse(time, TIME).isBefore(LocalDateTime.now());
    }
}
