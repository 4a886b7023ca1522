// Stand-in for the app's server, which can't be had: meters and their readings, meter changes,
// the reading plan jobs and the hand-over to billing (joy_iot/meterRead/*,
// joy_iot/meter/queryPlanJob4Meter).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class MeterReadArea implements BackendServer.Area {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int READ = 1;
    private static final int NOT_READ = 2;
    private static final int PAGE_SIZE = 10;
    private final State state;

    MeterReadArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("POST", "/joy_iot/meterRead/list/client", this::list);
        router.route("POST", "/joy_iot/meterRead/history/client", this::history);
        router.route("GET", "/joy_iot/meterRead/detail/client", this::detail);
        router.route("POST", "/joy_iot/meterRead/record", this::record);
        router.route("POST", "/joy_iot/meterRead/updateRecord", this::update);
        router.route("POST", "/joy_iot/meterRead/changeMeter", this::change);
        router.route("GET", "/joy_iot/meterRead/client/meterReadLogConfig", this::config);
        router.route("POST", "/joy_iot/meter/queryPlanJob4Meter", this::planJobs);
        router.route("GET", "/joy_iot/meterRead/client/submitToCharge", this::submitToCharge);
    }

    private static String month() {
        return YearMonth.now().toString();
    }

    /** The meter's logs, oldest first. */
    private List<JsonObject> logs(String deviceId) {
        return state.where("meterLogs", "deviceId", deviceId);
    }

    private static double num(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    /** MeterReadItem: the meter with its latest reading and whether it was read in the month. */
    private JsonObject item(JsonObject meter, String belongingTime) {
        JsonObject item = new JsonObject();
        for (String field : List.of("deviceId", "equipmentId", "deviceCode", "deviceName", "meterType", "communityId",
                "deviceLabel", "positionName", "deviceMaxNum", "deviceNo", "deviceRate")) item.add(field, meter.get(field));
        JsonObject community = state.find("communities", "communityId", State.str(meter, "communityId"));
        item.add("communityName", community == null ? null : community.get("communityName"));
        List<JsonObject> logs = logs(State.str(meter, "deviceId"));
        JsonObject last = logs.isEmpty() ? null : logs.get(logs.size() - 1);
        JsonObject before = logs.size() < 2 ? null : logs.get(logs.size() - 2);
        String wanted = belongingTime == null ? month() : belongingTime;
        boolean read = logs.stream().anyMatch(l -> wanted.equals(State.str(l, "belongingTime")));
        item.addProperty("readStatus", read ? READ : NOT_READ);
        if (last != null) {
            item.add("logId", last.get("logId"));
            item.add("currentReading", last.get("currentReading"));
            item.add("newReading", last.get("newReading"));
            item.add("createTime", last.get("createTime"));
            item.add("belongingTime", last.get("belongingTime"));
        }
        if (before != null) {
            item.add("lastLogId", before.get("logId"));
            item.add("lastReading", before.get("currentReading"));
        }
        double max = num(meter, "deviceMaxNum");
        item.addProperty("isAboutBurst", last != null && max > 0 && num(last, "currentReading") > max * 0.9);
        JsonArray options = new JsonArray();
        options.add(YearMonth.now().minusMonths(1).toString());
        options.add(month());
        item.add("belongingTimeOptions", options);
        boolean doing = state.where("meterPlanJobs", "deviceId", State.str(meter, "deviceId")).stream()
                .anyMatch(j -> "doing".equals(State.str(j, "statusType")));
        item.addProperty("hasDoingPlanJob", doing);
        item.addProperty("curUserHasDoingPlanJob", doing);
        return item;
    }

    private static JsonObject cards(List<JsonObject> items, int cardType, JsonObject request) {
        int pageNum = request.has("pageNum") ? request.get("pageNum").getAsInt() : 1;
        JsonArray cards = new JsonArray();
        int from = (pageNum - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(items.size(), from + PAGE_SIZE); i++) {
            JsonObject card = new JsonObject();
            card.addProperty("cardType", cardType);
            card.addProperty("styleType", 1);
            card.add("cardItem", items.get(i));
            cards.add(card);
        }
        JsonObject page = new JsonObject();
        page.add("items", cards);
        if (from + PAGE_SIZE < items.size()) {
            JsonObject next = request.deepCopy();
            next.addProperty("pageNum", pageNum + 1);
            page.add("nextPageContext", next);
        }
        return page;
    }

    /** A PageModel of MeterReadItem cards (type 4) by community, meter type, read status, month and search key. */
    private Reply list(Call call) {
        String communityId = call.field("communityId");
        String meterType = call.field("meterType");
        String readStatus = call.field("readStatus");
        String searchKey = call.field("searchKey");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : state.list("meters")) {
            JsonObject meter = e.getAsJsonObject();
            if (communityId != null && !communityId.equals(State.str(meter, "communityId"))) continue;
            if (meterType != null && !meterType.equals(State.str(meter, "meterType"))) continue;
            if (searchKey != null && !(State.str(meter, "deviceName").contains(searchKey) || State.str(meter, "deviceCode").contains(searchKey))) continue;
            JsonObject item = item(meter, call.field("belongingTime"));
            if (readStatus != null && !readStatus.equals(State.str(item, "readStatus"))) continue;
            items.add(item);
        }
        return Reply.ok(cards(items, 4, call.body));
    }

    /** A PageModel of MeterReadIngItem cards (type 5): the meter's readings, newest first. */
    private Reply history(Call call) {
        JsonObject meter = state.find("meters", "deviceId", call.field("deviceId"));
        if (meter == null) return Reply.fail(400, "表计不存在");
        List<JsonObject> logs = logs(State.str(meter, "deviceId"));
        List<JsonObject> items = new ArrayList<>();
        for (int i = logs.size() - 1; i >= 0; i--) {
            JsonObject log = logs.get(i).deepCopy();
            // the app reads a meter change's (logType 1) currentReading as the old meter's last reading
            if (num(log, "logType") == 1) log.add("currentReading", log.get("oldMeterReading"));
            log.add("meterType", meter.get("meterType"));
            log.add("deviceMaxNum", meter.get("deviceMaxNum"));
            log.add("deviceNo", meter.get("deviceNo"));
            log.add("deviceRate", meter.get("deviceRate"));
            log.addProperty("logStatus", 1);
            if (i > 0) {
                log.add("lastLogId", logs.get(i - 1).get("logId"));
                log.add("lastReading", logs.get(i - 1).get("currentReading"));
                log.add("lastCreateTime", logs.get(i - 1).get("createTime"));
            }
            // only the newest reading, not yet handed to billing, may still be corrected
            log.addProperty("allowModify", i == logs.size() - 1 && num(logs.get(i), "submitToCharge") == 0);
            log.add("submitToChargeStatus", log.get("submitToCharge"));
            items.add(log);
        }
        return Reply.ok(cards(items, 5, call.body));
    }

    private Reply detail(Call call) {
        String equipmentId = call.query("equipmentId");
        String deviceId = call.query("deviceId");
        JsonObject meter = equipmentId != null ? state.find("meters", "equipmentId", equipmentId) : state.find("meters", "deviceId", deviceId);
        if (meter == null) return Reply.fail(400, "表计不存在");
        return Reply.ok(item(meter, null));
    }

    /** Checks a reading against the meter: not below the reading before it, not above the dial. */
    private String check(JsonObject meter, double reading, Double previous) {
        double max = num(meter, "deviceMaxNum");
        if (max > 0 && reading > max) return "读数不能大于表盘最大值";
        if (previous != null && reading < previous) return "本次读数不能小于上次读数";
        return null;
    }

    private JsonObject newLog(Call call, JsonObject meter, String currentReading, int logType) {
        JsonObject log = new JsonObject();
        log.addProperty("logId", "L" + (state.list("meterLogs").size() + 1));
        log.add("deviceId", meter.get("deviceId"));
        log.addProperty("currentReading", Double.parseDouble(currentReading));
        log.addProperty("logType", logType);
        log.addProperty("createTime", LocalDateTime.now().format(TIME));
        log.add("createUserId", call.user.get("empId"));
        log.add("createUsername", call.user.get("empName"));
        String belonging = call.field("belongingTime");
        log.addProperty("belongingTime", belonging == null || belonging.isEmpty() ? month() : belonging);
        log.addProperty("submitToCharge", call.body.has("submitToCharge") && call.body.get("submitToCharge").getAsBoolean() ? 1 : 0);
        log.add("pics", pics(call));
        for (String field : List.of("deviceMaxNum", "deviceNo", "deviceRate")) {
            String value = call.field(field);
            if (value != null && !value.isEmpty()) meter.add(field, call.body.get(field));
        }
        return log;
    }

    /** The files sent (MeterFileItem): each new one's picUrl is the address the object store serves its key (fileUrl) at. */
    private static JsonArray pics(Call call) {
        JsonArray pics = new JsonArray();
        if (call.body.has("fileList") && call.body.get("fileList").isJsonArray()) pics = call.body.getAsJsonArray("fileList");
        for (JsonElement pic : pics) {
            JsonObject file = pic.getAsJsonObject();
            if (State.str(file, "picUrl") == null) file.addProperty("picUrl", OssArea.url(call.header("Host"), State.str(file, "fileUrl")));
        }
        return pics;
    }

    /** Records this month's reading of a meter; answers it as H5MeterReadItem, with the meter's unit. */
    private Reply record(Call call) {
        JsonObject meter = state.find("meters", "deviceId", call.field("deviceId"));
        if (meter == null) return Reply.fail(400, "表计不存在");
        String reading = call.field("currentReading");
        if (reading == null || reading.isEmpty()) return Reply.fail(400, "请输入本次读数");
        List<JsonObject> logs = logs(State.str(meter, "deviceId"));
        Double previous = logs.isEmpty() ? null : num(logs.get(logs.size() - 1), "currentReading");
        String error = check(meter, Double.parseDouble(reading), previous);
        if (error != null) return Reply.fail(400, error);
        state.list("meterLogs").add(newLog(call, meter, reading, 0));
        JsonObject out = new JsonObject();
        out.addProperty("currentReading", reading);
        out.addProperty("unit", num(meter, "meterType") == 0 ? "吨" : "度");
        return Reply.ok(out);
    }

    /** Corrects the newest reading or meter change, while it is not yet with billing. */
    private Reply update(Call call) {
        JsonObject log = state.find("meterLogs", "logId", call.field("logId"));
        if (log == null) return Reply.fail(400, "抄表记录不存在");
        if (num(log, "submitToCharge") != 0) return Reply.fail(400, "已提交计费的记录不能修改");
        JsonObject meter = state.find("meters", "deviceId", State.str(log, "deviceId"));
        List<JsonObject> logs = logs(State.str(log, "deviceId"));
        if (logs.get(logs.size() - 1) != log) return Reply.fail(400, "只能修改最新的抄表记录");
        int i = logs.indexOf(log);
        Double previous = i == 0 ? null : num(logs.get(i - 1), "currentReading");
        double reading = Double.parseDouble(call.field("currentReading"));
        // a meter change (logType 1) is sent back as the old meter's last reading and the new meter's start
        if (num(log, "logType") == 1) {
            if (previous != null && reading < previous) return Reply.fail(400, "旧表读数不能小于上次读数");
            log.addProperty("oldMeterReading", reading);
            reading = Double.parseDouble(call.field("newReading"));
            log.addProperty("newReading", reading);
        } else {
            String error = check(meter, reading, previous);
            if (error != null) return Reply.fail(400, error);
        }
        log.addProperty("currentReading", reading);
        if (call.body.has("fileList")) log.add("pics", pics(call));
        return Reply.ok(true);
    }

    /**
     * Changes the meter: the old meter's final reading closes it (not below its last reading)
     * and the new meter starts from newReading.
     */
    private Reply change(Call call) {
        JsonObject meter = state.find("meters", "deviceId", call.field("deviceId"));
        if (meter == null) return Reply.fail(400, "表计不存在");
        String last = call.field("currentReading");
        String start = call.field("newReading");
        if (last == null || start == null || last.isEmpty() || start.isEmpty()) return Reply.fail(400, "请输入旧表读数和新表读数");
        List<JsonObject> logs = logs(State.str(meter, "deviceId"));
        Double previous = logs.isEmpty() ? null : num(logs.get(logs.size() - 1), "currentReading");
        if (previous != null && Double.parseDouble(last) < previous) return Reply.fail(400, "旧表读数不能小于上次读数");
        JsonObject log = newLog(call, meter, start, 1);
        log.addProperty("newReading", Double.parseDouble(start));
        log.addProperty("oldMeterReading", Double.parseDouble(last));
        state.list("meterLogs").add(log);
        return Reply.ok(true);
    }

    private Reply config(Call call) {
        JsonObject config = new JsonObject();
        config.addProperty("submitToChargeBtnSwitch", true);
        // the reading form offers OCR for electricity meters (their display is read from a photo)
        config.addProperty("ocrForWaterMeter", false);
        config.addProperty("ocrForElectricityMeter", true);
        return Reply.ok(config);
    }

    /** PageBean of ChoiceMeterTaskItem: the plan jobs that read this meter. */
    private Reply planJobs(Call call) {
        List<JsonElement> out = new ArrayList<>(state.where("meterPlanJobs", "deviceId", call.field("deviceId")));
        int pageNum = call.body.has("pageNum") ? call.body.get("pageNum").getAsInt() : 1;
        int pageSize = call.body.has("pageSize") ? call.body.get("pageSize").getAsInt() : 10;
        return Reply.ok(Pages.multiPage(out, pageNum, pageSize));
    }

    /** Hands this month's readings of the community to billing; refused while a meter is unread. */
    private Reply submitToCharge(Call call) {
        String communityId = call.query("communityId");
        int water = 0;
        int electric = 0;
        for (JsonObject meter : state.where("meters", "communityId", communityId)) {
            if (NOT_READ == item(meter, null).get("readStatus").getAsInt()) {
                if ("0".equals(State.str(meter, "meterType"))) water++; else electric++;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("notReadWaterMeterCount", water);
        result.addProperty("notReadElectricMeterCount", electric);
        if (water + electric > 0) {
            result.addProperty("submitResult", 0);
            result.addProperty("submitMessage", "还有" + water + "块水表、" + electric + "块电表未抄");
            return Reply.ok(result);
        }
        for (JsonObject meter : state.where("meters", "communityId", communityId)) {
            for (JsonObject log : logs(State.str(meter, "deviceId"))) {
                if (month().equals(State.str(log, "belongingTime"))) log.addProperty("submitToCharge", 1);
            }
        }
        result.addProperty("submitResult", 1);
        result.addProperty("submitMessage", "已提交至计费系统");
        return Reply.ok(result);
    }
}
