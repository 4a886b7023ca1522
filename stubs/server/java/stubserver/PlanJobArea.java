// Stand-in for the app's server, which can't be had: plan jobs (PlanJobApiService joy_plan_job/*
// and the device code scan), read from the seed's plan jobs as they now stand.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class PlanJobArea implements BackendServer.Area {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The seed's statuses, as the app's statusType codes (PlanJobItem.statusType: Doing, Done…). */
    static final Map<String, String> CODES = new LinkedHashMap<>();
    /** Status codes and names, as the filter panel lists them. */
    static final Map<String, String> STATUSES = new LinkedHashMap<>();
    /** The list's tabs (queryType, the metric's types) as the app names them (PlanJobPageHelper, PlanJobListPageManager). */
    private static final Map<Integer, String> TABS = new LinkedHashMap<>();
    /** The tabs where the jobs to claim are (queryScope 2): the notice 待认领 opens its tab 3 (PlanJobPageHelper). */
    private static final Map<Integer, String> CLAIM_TABS = new LinkedHashMap<>();

    static {
        CODES.put("unclaimed", "UnStarted");
        CODES.put("doing", "Doing");
        CODES.put("done", "Done");
        STATUSES.put("UnStarted", "未开始");
        STATUSES.put("Doing", "进行中");
        STATUSES.put("Done", "已完成");
        TABS.put(1, "全部");
        TABS.put(2, "进行中");
        TABS.put(3, "即将超时");
        TABS.put(4, "超时未过期");
        TABS.put(5, "即将过期");
        TABS.put(6, "今日完成");
        CLAIM_TABS.put(1, "全部");
        CLAIM_TABS.put(3, "待认领");
    }

    private static String code(JsonObject job) {
        return CODES.get(State.str(job, "status"));
    }

    private final State state;

    PlanJobArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        String c = "/joy_plan_job/client/plan_job/";
        router.route("GET", c + "conditionList", this::conditions);
        router.route("GET", c + "myPlanJob", call -> page(call, scope(call).and(tab(call, call.query("queryType")))));
        router.route("GET", c + "allPlanJob", call -> page(call, tab(call, call.query("queryType"))));
        router.route("GET", c + "planJobMetric", this::metric);
        router.route("POST", c + "searchPlanJob", this::search);
        router.route("GET", "/joy_plan_job/plan_job/history", call -> page(call, mine(call).and(j -> "done".equals(State.str(j, "status")))));
        router.route("GET", "/joy_plan_job/plan_job/offlineJobListCache", this::offlineCache);
        router.route("GET", "/joy_plan_job/plan_job/batchDetails", this::details);
        router.route("GET", c + "offlinePlanJobList", this::details);
        router.route("POST", "/joy_iot/qr_code/device_code_scan", this::scan);
        router.route("POST", c + "scanCodeToQueryAssociatedTasks", this::associated);
    }

    private static Predicate<JsonObject> mine(Call call) {
        String me = State.str(call.user, "empId");
        return j -> me.equals(State.str(j, "handlerId"));
    }

    /** The segment (queryScope, the list's statusType): 1 all jobs, 2 the caller's and those waiting to be claimed, else the caller's. */
    private static Predicate<JsonObject> scope(Call call) {
        String scope = call.query("queryScope");
        if ("1".equals(scope)) return j -> true;
        return "2".equals(scope) ? mine(call).or(j -> "unclaimed".equals(State.str(j, "status"))) : mine(call);
    }

    /** The tab's jobs (queryType, as TABS); where the jobs to claim are (queryScope 2) its tab 3 is 待认领. */
    static Predicate<JsonObject> tab(Call call, String type) {
        LocalDateTime now = LocalDateTime.now();
        boolean claim = "2".equals(call.query("queryScope"));
        return j -> {
            String status = State.str(j, "status");
            LocalDateTime timeout = time(j, "timeoutTime");
            return switch (String.valueOf(type)) {
                case "2" -> "doing".equals(status);
                case "3" -> claim ? "unclaimed".equals(status) : "doing".equals(status) && timeout != null && timeout.isAfter(now) && timeout.toLocalDate().equals(now.toLocalDate());
                case "4" -> "doing".equals(status) && timeout != null && !timeout.isAfter(now);
                case "5" -> "doing".equals(status) && time(j, "expireTime") != null && time(j, "expireTime").toLocalDate().equals(now.toLocalDate());
                case "6" -> "done".equals(status) && time(j, "doneTime") != null && time(j, "doneTime").toLocalDate().equals(now.toLocalDate());
                default -> true;
            };
        };
    }

    private static LocalDateTime time(JsonObject j, String field) {
        return State.str(j, field) == null ? null : LocalDateTime.parse(State.str(j, field), TIME);
    }

    private List<JsonObject> visible(Call call) {
        List<String> ids = new ArrayList<>();
        state.communities(call.user).forEach(c -> ids.add(State.str(c, "communityId")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.list("planJobs")) {
            if (ids.contains(State.str(e.getAsJsonObject(), "communityId"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private Reply conditions(Call call) {
        JsonObject config = new JsonObject();
        JsonArray statuses = new JsonArray();
        JsonArray history = new JsonArray();
        STATUSES.forEach((code, name) -> {
            JsonObject status = new JsonObject();
            status.addProperty("code", code);
            status.addProperty("name", name);
            (code.equals("Done") ? history : statuses).add(status);
        });
        config.add("statusList", statuses);
        config.add("historyStatusList", history);
        config.add("typeList", state.list("planJobTypes"));
        return Reply.ok(config);
    }

    /** The filters the list sends: communities, types, statuses, object type and start time. */
    private Predicate<JsonObject> filters(Call call) {
        List<String> communities = call.queryList("communityIds");
        List<String> types = call.queryList("typeIds");
        List<String> statuses = call.queryList("statues");
        String objectType = call.query("executeObjectType");
        String start = call.query("startTime");
        String end = call.query("endTime");
        return j -> (communities.isEmpty() || communities.contains(State.str(j, "communityId")))
                && (types.isEmpty() || types.contains(State.str(j, "typeId")))
                && (statuses.isEmpty() || statuses.contains(code(j)))
                && (objectType == null || objectType.equals(State.str(j, "executeObjectType")))
                && (start == null || State.str(j, "startTime").substring(0, 10).compareTo(start.substring(0, 10)) >= 0)
                && (end == null || State.str(j, "startTime").substring(0, 10).compareTo(end.substring(0, 10)) <= 0);
    }

    private Reply page(Call call, Predicate<JsonObject> scope) {
        Predicate<JsonObject> test = scope.and(filters(call));
        String text = call.query("searchContent");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : visible(call)) {
            if (test.test(j) && (text == null || State.str(j, "name").contains(text))) out.add(item(j));
        }
        return Reply.ok(Pages.pageInfo(out, call.queryInt("pageNum", 1), call.queryInt("pageSize", 20)));
    }

    private Reply search(Call call) {
        String text = call.field("searchContent");
        Predicate<JsonObject> scope = "1".equals(call.field("queryScope")) ? mine(call) : j -> true;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : visible(call)) {
            if (scope.test(j) && (text == null || State.str(j, "name").contains(text)
                    || String.valueOf(State.str(j, "executeObject")).contains(text))) {
                out.add(item(j));
            }
        }
        int pageNum = Integer.parseInt(call.field("pageNum") == null ? "1" : call.field("pageNum"));
        int pageSize = Integer.parseInt(call.field("pageSize") == null ? "20" : call.field("pageSize"));
        return Reply.ok(Pages.pageInfo(out, pageNum, pageSize));
    }

    /**
     * The plan-job list's card page (PageMultiType: plan jobs as cards of type 2): the page context
     * the app sends as the body picks the communities, statuses, template types, start time range
     * (timeQueryType 1: the last week, 2: month, 3: three months), executed object and scope
     * (queryScope 0 unclaimed, 1 mine, else all), and the order (sortType, SortMenuRepository).
     */
    private Reply associated(Call call) {
        List<String> communities = bodyList(call, "communityIds");
        List<String> statuses = bodyList(call, "statues");
        List<String> types = bodyList(call, "typeIds");
        String range = number(call.field("timeQueryType"));
        String since = range == null ? null : LocalDateTime.now().minusDays(switch (range) { case "1" -> 7; case "2" -> 30; default -> 90; }).format(TIME);
        String objectType = number(call.field("executeObjectType"));
        String objectId = call.field("executeObjectId");
        String scope = number(call.field("queryScope"));
        Predicate<JsonObject> mine = mine(call);
        List<JsonObject> jobs = visible(call);
        String sort = number(call.field("sortType"));
        if (sort != null) jobs.sort(order(sort));
        JsonArray items = new JsonArray();
        for (JsonObject j : jobs) {
            boolean inScope = scope == null || "2".equals(scope)
                    || ("1".equals(scope) ? mine.test(j) : State.str(j, "handlerId") == null);
            if (inScope
                    && (communities.isEmpty() || communities.contains(State.str(j, "communityId")))
                    && (statuses.isEmpty() || statuses.contains(code(j)))
                    && (types.isEmpty() || types.contains(State.str(j, "typeId")))
                    && (since == null || State.str(j, "startTime").compareTo(since) >= 0)
                    && (objectType == null || objectType.isEmpty() || objectType.equals(State.str(j, "executeObjectType")))
                    && (objectId == null || objectId.isEmpty() || objectId.equals(State.str(j, "spaceId")))) {
                JsonObject card = new JsonObject();
                card.addProperty("cardType", 2);
                card.addProperty("styleType", 1);
                card.add("cardItem", item(j));
                items.add(card);
            }
        }
        JsonObject page = new JsonObject();
        page.add("items", items);
        return Reply.ok(page);
    }

    /** The list's orders (sortType): 1/2 start time latest/earliest first, 3/4 expiry (the seed's timeoutTime) latest/earliest first, 5 done time latest first; jobs without the time go last. */
    private static Comparator<JsonObject> order(String sort) {
        String field = switch (sort) { case "3", "4" -> "timeoutTime"; case "5" -> "doneTime"; default -> "startTime"; };
        Comparator<String> time = "2".equals(sort) || "4".equals(sort) ? Comparator.naturalOrder() : Comparator.reverseOrder();
        return Comparator.comparing(j -> State.str(j, field), Comparator.nullsLast(time));
    }

    /** A number of the page context as the app sends it back (a device page's context reads 0 as 0.0). */
    private static String number(String value) {
        return value == null || value.isEmpty() ? value : String.valueOf((int) Double.parseDouble(value));
    }

    private static List<String> bodyList(Call call, String name) {
        List<String> out = new ArrayList<>();
        JsonElement value = call.body.get(name);
        if (value != null && value.isJsonArray()) value.getAsJsonArray().forEach(e -> out.add(e.getAsString()));
        return out;
    }

    /** PlanJobNodeModel: the segment's tabs (TABS; 全部 and 待认领 where the jobs to claim are), each with its count under the filters. */
    private Reply metric(Call call) {
        Predicate<JsonObject> test = filters(call).and(scope(call));
        Map<Integer, String> tabs = "2".equals(call.query("queryScope")) ? CLAIM_TABS : TABS;
        JsonArray metrics = new JsonArray();
        tabs.forEach((type, name) -> metrics.add(metricItem(type, name,
                (int) visible(call).stream().filter(test.and(tab(call, String.valueOf(type)))).count())));
        JsonObject model = new JsonObject();
        model.add("metricList", metrics);
        return Reply.ok(model);
    }

    private static JsonObject metricItem(int type, String name, int value) {
        JsonObject m = new JsonObject();
        m.addProperty("metricType", type);
        m.addProperty("metricTypeName", name);
        m.addProperty("metricValue", value);
        return m;
    }

    /** PlanJobItem. */
    private JsonObject item(JsonObject j) {
        JsonObject item = new JsonObject();
        item.add("planJobId", j.get("planJobId"));
        item.add("communityId", j.get("communityId"));
        JsonObject community = state.find("communities", "communityId", State.str(j, "communityId"));
        item.addProperty("communityName", community == null ? "" : State.str(community, "communityName"));
        JsonObject type = null;
        for (JsonElement t : state.list("planJobTypes")) {
            if (State.str(t.getAsJsonObject(), "id").equals(State.str(j, "typeId"))) type = t.getAsJsonObject();
        }
        item.addProperty("typeName1", type == null ? "" : State.str(type, "name"));
        item.addProperty("typeName2", "");
        item.add("planName", j.get("name"));
        item.addProperty("statusType", code(j));
        item.addProperty("statusName", STATUSES.get(code(j)));
        item.add("startTime", j.get("startTime"));
        item.add("timeoutTime", j.get("timeoutTime"));
        item.add("doneTime", j.get("doneTime"));
        item.add("executeObject", j.get("executeObject"));
        item.add("executeObjectType", j.get("executeObjectType"));
        item.add("spaceId", j.get("spaceId"));
        item.add("currentTemplateTypeId", j.get("typeId"));
        item.addProperty("receivedStatus", State.str(j, "handlerId") == null ? 0 : 1);
        item.addProperty("taskSituationDescValue", STATUSES.get(code(j)));
        // The job's detail is a web page of the app's H5 host.
        item.addProperty("url", "https://h5.example/planJob/detail?planJobId=" + State.str(j, "planJobId"));
        JsonObject extend = new JsonObject();
        extend.add("title", j.get("name"));
        extend.add("subTitle", j.get("executeObject"));
        JsonArray infos = new JsonArray();
        infos.add(info("项目", community == null ? null : State.str(community, "communityName")));
        infos.add(info("开始时间", State.str(j, "startTime")));
        infos.add(info("截止时间", State.str(j, "timeoutTime")));
        extend.add("shownInfos", infos);
        item.add("extendInfo", extend);
        return item;
    }

    private static JsonObject info(String title, String content) {
        JsonObject i = new JsonObject();
        i.addProperty("title", title);
        i.addProperty("content", content);
        return i;
    }

    /** PlanJobCacheItem for each job the caller is doing: its id and when it last changed. */
    private Reply offlineCache(Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject j : visible(call)) {
            if (!mine(call).test(j) || !"doing".equals(State.str(j, "status"))) continue;
            JsonObject cache = new JsonObject();
            cache.add("planJobId", j.get("planJobId"));
            cache.addProperty("timestamp", LocalDateTime.parse(State.str(j, "startTime"), TIME)
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
            cache.addProperty("isNewCache", true);
            out.add(cache);
        }
        return Reply.ok(out);
    }

    /** The jobs asked for, keyed by their id. */
    private Reply details(Call call) {
        List<String> ids = call.queryList("planJobIdList");
        JsonObject out = new JsonObject();
        for (JsonObject j : visible(call)) {
            if (ids.contains(State.str(j, "planJobId"))) out.add(State.str(j, "planJobId"), item(j));
        }
        return Reply.ok(out);
    }

    /** The device page's tabs for the job's object at the code: unclaimed, claimed and all (DevicePlanJobType's query scopes). */
    static JsonArray pages(JsonObject job, String code) {
        JsonArray pages = new JsonArray();
        String[] titles = {"待认领", "已认领", "全部任务"};
        for (int scope = 0; scope < titles.length; scope++) {
            JsonObject context = new JsonObject();
            context.addProperty("queryScope", scope);
            context.add("executeObjectType", job.get("executeObjectType"));
            context.addProperty("executeObjectId", code);
            context.add("communityId", job.get("communityId"));
            JsonObject page = new JsonObject();
            page.addProperty("title", titles[scope]);
            page.addProperty("eventId", "");
            page.add("pageContext", context);
            pages.add(page);
        }
        return pages;
    }

    /** The device (or space) behind a scanned code, with the route to its tasks. */
    private Reply scan(Call call) {
        String code = call.field("deviceId");
        JsonObject job = null;
        for (JsonObject j : visible(call)) {
            if (code != null && code.equals(State.str(j, "spaceId"))) job = j;
        }
        if (job == null) return Reply.fail(100404, "未找到该设备");
        JsonObject target = new JsonObject();
        target.addProperty("targetId", code);
        target.add("mainTitle", job.get("executeObject"));
        target.add("subTitle", job.get("name"));
        target.add("pageInfoList", pages(job, code));
        JsonObject result = new JsonObject();
        result.addProperty("code", Router.OK);
        result.addProperty("isSuccess", true);
        result.addProperty("message", "扫码成功");
        result.add("name", job.get("executeObject"));
        result.add("subtitle", job.get("name"));
        result.addProperty("route", "norvatro://native_page?jump_url=/task/plan_job/go/device/main");
        result.add("target", target);
        return Reply.ok(result);
    }
}
