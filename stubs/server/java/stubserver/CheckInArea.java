// Stand-in for the app's server, which can't be had: patrol clock-in at a space's QR code and
// the sensor file sent after it (joy_iot/qr_code/{clock_in,uploadClockInFileId}).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class CheckInArea implements BackendServer.Area {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The failure the app treats as final (no retry): the code names no space. */
    private static final int UNKNOWN_SPACE = 101001;
    private final State state;

    CheckInArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("POST", "/joy_iot/qr_code/clock_in", this::clockIn);
        router.route("POST", "/joy_iot/qr_code/uploadClockInFileId", this::upload);
    }

    /**
     * CheckInResult: a new clock-in code, the space's name, and its linked task's route and
     * target (PlanJobTarget, with the tabs of the space's jobs) when the space has one; a space
     * outside the caller's communities is refused.
     */
    private Reply clockIn(Call call) {
        JsonObject space = state.find("checkInSpaces", "spaceId", call.field("spaceId"));
        if (space == null) return Reply.fail(UNKNOWN_SPACE, "无效的二维码");
        if (state.communities(call.user).stream().noneMatch(c -> State.str(c, "communityId").equals(State.str(space, "communityId")))) {
            return Reply.fail(400, "您不在该项目工作，无法打卡");
        }
        String now = LocalDateTime.now().format(TIME);
        JsonObject clockIn = new JsonObject();
        clockIn.addProperty("clockInCode", "CK" + (state.list("clockIns").size() + 1));
        clockIn.add("spaceId", space.get("spaceId"));
        clockIn.add("empId", call.user.get("empId"));
        clockIn.add("stepCnt", call.body.get("stepCnt"));
        clockIn.add("longitude", call.body.get("longitude"));
        clockIn.add("latitude", call.body.get("latitude"));
        clockIn.addProperty("clockDate", now);
        state.list("clockIns").add(clockIn);

        JsonObject result = new JsonObject();
        result.add("clockInCode", clockIn.get("clockInCode"));
        result.add("qrCodeEventType", space.get("qrCodeEventType"));
        result.add("positionName", space.get("positionName"));
        result.addProperty("clockDate", now);
        result.add("route", space.get("route"));
        // The device page's tabs (pageInfoList) list the space's jobs, as the device scan's do.
        JsonElement target = space.get("target").deepCopy();
        for (JsonObject job : state.where("planJobs", "spaceId", State.str(space, "spaceId"))) {
            if (target.isJsonObject()) target.getAsJsonObject().add("pageInfoList", PlanJobArea.pages(job, State.str(space, "spaceId")));
        }
        result.add("extra", target);
        return Reply.ok(result);
    }

    /** Attaches the uploaded sensor file to the caller's clock-in. */
    private Reply upload(Call call) {
        JsonObject clockIn = state.find("clockIns", "clockInCode", call.field("clockInCode"));
        if (clockIn == null || !State.str(call.user, "empId").equals(State.str(clockIn, "empId"))) {
            return Reply.fail(400, "打卡记录不存在");
        }
        clockIn.addProperty("ossFileId", call.field("ossFileId"));
        return Reply.ok(call.field("ossFileId"));
    }
}
