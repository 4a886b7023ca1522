// Stand-in for the app's server, which can't be had: residents' face photos for door access
// (FaceUploadApi). The photo itself goes to object storage; the app saves its key here.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.util.ArrayList;
import java.util.List;

final class FaceArea implements BackendServer.Area {
    private final State state;

    FaceArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("GET", "/joy_customer/face_manage/searchHouseInfo", this::search);
        router.route("GET", "/joy_customer/face_manage/getHouseFaceInfo", this::houseFaceInfo);
        router.route("POST", "/joy_customer/face_manage/save", this::save);
    }

    /** "1栋1单元101" for the house. */
    static String houseAddress(State state, JsonObject house) {
        JsonObject unit = state.find("units", "unitId", State.str(house, "unitId"));
        JsonObject building = unit == null ? null : state.find("buildings", "id", State.str(unit, "buildingId"));
        return (building == null ? "" : State.str(building, "name")) + (unit == null ? "" : State.str(unit, "name")) + State.str(house, "houseName");
    }

    private static final String[] IDENTITY = {"业主", "家属", "租户", "临时人员"};

    /** work.faceUpload.CustomerFaceInfo of the customer in the house. */
    private JsonObject faceInfo(JsonObject customer, JsonObject house) {
        JsonObject out = new JsonObject();
        out.addProperty("personId", State.str(customer, "custId"));
        out.addProperty("personName", State.str(customer, "custName"));
        int type = customer.get("custType").getAsInt();
        out.addProperty("personType", type);
        out.addProperty("mobile", State.str(customer, "mobile"));
        out.addProperty("facePicUrl", State.str(customer, "facePicUrl"));
        out.addProperty("houseId", State.str(house, "houseId"));
        out.addProperty("houseAddress", houseAddress(state, house));
        out.addProperty("customerIdentity", type >= 0 && type < IDENTITY.length ? IDENTITY[type] : "住户");
        out.addProperty("checked", false);
        return out;
    }

    /** The customers living in the house (whose houseIds hold it). */
    static List<JsonObject> residents(State state, String houseId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.list("customers")) {
            JsonObject c = e.getAsJsonObject();
            for (JsonElement h : c.getAsJsonArray("houseIds")) {
                if (h.getAsString().equals(houseId)) out.add(c);
            }
        }
        return out;
    }

    /** The community's residents whose name, phone or house address holds the key. */
    private Reply search(Call call) {
        String key = call.query("searchKey");
        if (key == null) return Reply.fail(400, "请输入搜索内容");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject house : state.where("houses", "communityId", call.query("communityId"))) {
            String address = houseAddress(state, house);
            for (JsonObject c : residents(state, State.str(house, "houseId"))) {
                if (State.str(c, "custName").contains(key) || State.str(c, "mobile").contains(key) || address.contains(key)) {
                    out.add(faceInfo(c, house));
                }
            }
        }
        return Reply.ok(Pages.multiPage(out, call.queryInt("pageNum", 1), call.queryInt("pageSize", 20)));
    }

    private Reply houseFaceInfo(Call call) {
        JsonObject house = state.find("houses", "houseId", call.query("houseId"));
        JsonObject customer = state.find("customers", "custId", call.query("customerId"));
        if (house == null || customer == null) return Reply.fail(400, "住户不存在");
        JsonObject community = state.find("communities", "communityId", State.str(house, "communityId"));
        JsonObject out = new JsonObject();
        out.addProperty("communityName", community == null ? null : State.str(community, "communityName"));
        out.addProperty("houseAddress", houseAddress(state, house));
        out.add("customerFaceInfo", faceInfo(customer, house));
        var members = new com.google.gson.JsonArray();
        for (JsonObject c : residents(state, State.str(house, "houseId"))) {
            if (c != customer) members.add(faceInfo(c, house));
        }
        out.add("memberFaceInfoList", members);
        out.add("faceDetectSwitch", community == null ? null : community.get("faceDetectSwitch"));
        return Reply.ok(out);
    }

    /** Keeps the uploaded photo's key as the resident's face; the list then shows it uploaded. */
    private Reply save(Call call) {
        JsonObject customer = state.find("customers", "custId", call.field("personId"));
        if (customer == null) return Reply.fail(400, "住户不存在");
        String key = call.field("facePicOssId");
        JsonObject out = new JsonObject();
        if (key == null || key.isBlank()) {
            out.addProperty("result", false);
            out.addProperty("message", "请上传人脸照片");
            return Reply.ok(out);
        }
        customer.addProperty("facePicUrl", key);
        out.addProperty("result", true);
        out.addProperty("message", "上传成功");
        out.addProperty("tips", "人脸信息将同步至门禁设备");
        return Reply.ok(out);
    }
}
