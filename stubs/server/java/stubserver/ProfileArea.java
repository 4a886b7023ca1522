// Stand-in for the app's server, which can't be had: the profile endpoints of EmployeeApiService
// (avatar, nickname, employee face entry).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

final class ProfileArea implements BackendServer.Area {
    static final int REFUSED = 100403;

    private final State state;

    ProfileArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("PUT", "/usercenter/user/updatePicture", call -> {
            call.user.addProperty("avatarUrl", call.field("appPicture"));
            return Reply.ok(true);
        });
        router.route("PUT", "/usercenter/emp/editEmpInfo", this::editNickName);
        router.route("GET", "/joy_iot/emp/business/pass/client/getEmpPassInfoByCommunityId", this::faceInfo);
        router.route("POST", "/joy_iot/emp/business/pass/client/saveEmpFaceInfo", this::saveFace);
    }

    private Reply editNickName(Call call) {
        String nickName = call.field("nickName");
        if (!State.str(call.user, "empId").equals(call.field("empId"))) return Reply.fail(REFUSED, "只能修改自己的昵称");
        if (nickName == null || nickName.isBlank()) return Reply.fail(REFUSED, "昵称不能为空");
        call.user.addProperty("nickName", nickName);
        return Reply.ok(nickName);
    }

    private boolean worksIn(JsonObject employee, String communityId) {
        return employee.getAsJsonArray("communityIds").asList().stream().anyMatch(id -> id.getAsString().equals(communityId));
    }

    /** EmployeeFaceInfo for the community: its switches, the caller's face and, for a face manager, the workmates'. */
    private Reply faceInfo(Call call) {
        String communityId = call.query("communityId");
        if (!worksIn(call.user, communityId)) return Reply.fail(REFUSED, "无该项目权限");
        JsonObject community = state.find("communities", "communityId", communityId);
        boolean manager = call.user.get("faceManager").getAsBoolean();
        JsonArray workmates = new JsonArray();
        if (manager) {
            for (JsonElement e : state.list("employees")) {
                JsonObject other = e.getAsJsonObject();
                if (other != call.user && worksIn(other, communityId)) workmates.add(face(other));
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("communityId", communityId);
        info.add("communityFaceSwitch", community.get("faceSwitch"));
        info.add("mineInfo", face(call.user));
        info.addProperty("canEditWorkmate", manager ? 1 : 0);
        info.add("workmateInfo", workmates);
        info.add("faceDetectSwitch", community.get("faceDetectSwitch"));
        return Reply.ok(info);
    }

    /** FaceInfo. */
    private static JsonObject face(JsonObject employee) {
        JsonObject face = new JsonObject();
        face.addProperty("empId", State.str(employee, "empId"));
        face.addProperty("empName", State.str(employee, "empName"));
        face.addProperty("prefix", "+86");
        face.addProperty("mobile", State.str(employee, "mobile"));
        face.addProperty("role", State.str(employee, "jobName"));
        face.add("faceFileId", employee.get("faceFileId"));
        return face;
    }

    /** Sets (or, without faceFileId, removes) the face of the caller or of a workmate it manages. */
    private Reply saveFace(Call call) {
        JsonObject target = state.find("employees", "empId", call.field("empId"));
        boolean allowed = target == call.user || target != null && call.user.get("faceManager").getAsBoolean()
                && call.user.getAsJsonArray("communityIds").asList().stream().anyMatch(id -> worksIn(target, id.getAsString()));
        JsonObject result = new JsonObject();
        result.addProperty("result", allowed);
        if (allowed) {
            String faceFileId = call.field("faceFileId");
            target.add("faceFileId", faceFileId == null ? null : call.body.get("faceFileId"));
            result.addProperty("message", faceFileId == null ? "人脸已删除" : "人脸已保存");
        } else {
            result.addProperty("message", "无权修改该员工的人脸");
        }
        return Reply.ok(result);
    }
}
