// Stand-in for the app's server, which can't be had: access-control doors of a community, remote
// opening, the employee's pass code, the door order, Bluetooth open reports and elevator release
// (joy_iot/emp_access_control/*, joy_community/position/{buildingUnitTreeByCommunityId,
// floorsAndHousesByBuildingUnit}).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DoorOpenArea implements BackendServer.Area {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final State state;

    DoorOpenArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("GET", "/joy_iot/emp_access_control/getDoorList", this::doors);
        router.route("GET", "/joy_iot/emp_access_control/open", this::open);
        router.route("GET", "/joy_iot/emp_access_control/qrcode", this::qrcode);
        router.route("POST", "/joy_iot/emp_access_control/sort", this::sort);
        router.route("POST", "/joy_iot/emp_access_control/btOpenResult", this::btOpenResult);
        router.route("POST", "/joy_iot/emp_access_control/empElevatorRelease", this::release);
        router.route("POST", "/joy_iot/emp_access_control/empElevatorReleaseRecords", this::releaseRecords);
        router.route("GET", "/joy_community/position/buildingUnitTreeByCommunityId", this::buildingTree);
        router.route("POST", "/joy_community/position/floorsAndHousesByBuildingUnit", this::floors);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** The caller's door order in the community (set through sort), or null. */
    private JsonArray order(Call call, String communityId) {
        for (JsonObject o : state.where("doorOrders", "empId", State.str(call.user, "empId"))) {
            if (communityId.equals(State.str(o, "communityId"))) return o.getAsJsonArray("deviceIdList");
        }
        return null;
    }

    /**
     * BlueToothDevicesModel: the community's doors grouped by entrance, main entrance first, each
     * group in the caller's saved order.
     */
    private Reply doors(Call call) {
        String communityId = call.query("communityId");
        if (communityId == null) return Reply.fail(400, "请选择项目");
        List<JsonObject> devices = state.where("accessDevices", "communityId", communityId);
        JsonArray order = order(call, communityId);
        if (order != null) {
            List<String> ids = new ArrayList<>();
            order.forEach(id -> ids.add(id.getAsString()));
            devices.sort((a, b) -> Integer.compare(rank(ids, State.str(a, "deviceId")), rank(ids, State.str(b, "deviceId"))));
        }
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject device : devices) {
            JsonObject bean = device.deepCopy();
            bean.remove("entrance");
            groups.computeIfAbsent(State.str(device, "entrance"), k -> new JsonArray()).add(bean);
        }
        JsonObject model = new JsonObject();
        model.addProperty("status", 0);
        model.addProperty("communityId", communityId);
        JsonArray others = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject list = new JsonObject();
            list.addProperty("name", group.getKey());
            list.add("deviceList", group.getValue());
            if (group.getKey().equals("主入口")) model.add("mainEntrance", list);
            else others.add(list);
        }
        model.add("otherEntrance", others);
        model.addProperty("hasQrCodePermission", true);
        model.addProperty("showQrcode", true);
        model.addProperty("showElevatorRelease", !state.where("buildings", "communityId", communityId).isEmpty());
        return Reply.ok(model);
    }

    private static int rank(List<String> ids, String id) {
        int i = ids.indexOf(id);
        return i < 0 ? Integer.MAX_VALUE : i;
    }

    private JsonObject record(String collection, Call call) {
        JsonObject record = new JsonObject();
        record.addProperty("id", state.list(collection).size() + 1);
        record.add("operatorId", call.user.get("empId"));
        record.add("operatorName", call.user.get("empName"));
        record.addProperty("operateTime", now());
        state.list(collection).add(record);
        return record;
    }

    /**
     * Opens a door over the network; an offline door (deviceStatus other than 0) or one without the
     * remote bit (deviceType 1; 2 is the Bluetooth bit, as the app's AccessDeviceBean reads them) can't be.
     */
    private Reply open(Call call) {
        JsonObject device = state.find("accessDevices", "deviceId", call.query("deviceId"));
        if (device == null || !String.valueOf(call.query("communityId")).equals(State.str(device, "communityId"))) {
            return Reply.fail(400, "门禁设备不存在");
        }
        if ((device.get("deviceType").getAsInt() & 1) == 0) return Reply.fail(400, "该门禁不支持远程开门");
        if (device.get("deviceStatus").getAsInt() != 0) return Reply.fail(400, "门禁设备离线");
        JsonObject record = record("doorOpenRecords", call);
        record.add("deviceId", device.get("deviceId"));
        record.addProperty("way", "remote");
        return Reply.ok(true);
    }

    /** The caller's pass code: its employee id, the community and the time it was made. */
    private Reply qrcode(Call call) {
        String communityId = call.query("communityId");
        if (communityId == null) return Reply.fail(400, "请选择项目");
        return Reply.ok("NVT-" + State.str(call.user, "empId") + "-" + communityId + "-" + System.currentTimeMillis());
    }

    private Reply sort(Call call) {
        String communityId = call.field("communityId");
        if (communityId == null || !call.body.has("deviceIdList")) return Reply.fail(400, "参数错误");
        String me = State.str(call.user, "empId");
        JsonObject saved = null;
        for (JsonObject o : state.where("doorOrders", "empId", me)) if (communityId.equals(State.str(o, "communityId"))) saved = o;
        if (saved == null) {
            saved = new JsonObject();
            saved.addProperty("empId", me);
            saved.addProperty("communityId", communityId);
            state.list("doorOrders").add(saved);
        }
        saved.add("deviceIdList", call.body.get("deviceIdList"));
        return Reply.ok(true);
    }

    /** Keeps the app's report of a Bluetooth opening (result, duration, remark). */
    private Reply btOpenResult(Call call) {
        JsonObject record = record("doorOpenRecords", call);
        for (String field : List.of("communityId", "deviceId", "openResult", "openTimeUnix", "duration", "remark", "recordId", "batchOpen")) {
            record.add(field, call.body.get(field));
        }
        record.addProperty("way", "bluetooth");
        return Reply.ok(true);
    }

    /** BuildingUnitTreeData: the community's buildings (type 1) with their units (type 2). */
    private Reply buildingTree(Call call) {
        String communityId = call.query("communityId");
        JsonObject community = state.find("communities", "communityId", communityId);
        if (community == null) return Reply.fail(400, "项目不存在");
        JsonArray buildings = new JsonArray();
        for (JsonObject building : state.where("buildings", "communityId", communityId)) {
            JsonArray units = new JsonArray();
            for (JsonObject unit : state.where("units", "buildingId", State.str(building, "id"))) {
                JsonObject node = new JsonObject();
                node.add("id", unit.get("unitId"));
                node.add("parentId", building.get("id"));
                node.add("name", unit.get("name"));
                node.addProperty("pathName", State.str(building, "name") + State.str(unit, "name"));
                node.addProperty("type", 2);
                units.add(node);
            }
            JsonObject node = new JsonObject();
            node.add("id", building.get("id"));
            // a building hangs under its community, the tree's root
            node.addProperty("parentId", communityId);
            node.add("name", building.get("name"));
            node.add("pathName", building.get("name"));
            node.addProperty("type", 1);
            node.add("children", units);
            buildings.add(node);
        }
        JsonObject tree = new JsonObject();
        tree.add("children", buildings);
        tree.add("communityName", community.get("communityName"));
        tree.addProperty("communityId", communityId);
        return Reply.ok(tree);
    }

    /** FloorsAndHousesData: the unit's houses grouped by floor (the house number less its last two digits). */
    private Reply floors(Call call) {
        String unitId = call.field("unitId");
        Map<String, JsonArray> floors = new LinkedHashMap<>();
        for (JsonObject house : state.where("houses", "unitId", unitId)) {
            String number = State.str(house, "houseName");
            String floor = number.length() > 2 ? number.substring(0, number.length() - 2) : "1";
            JsonObject item = new JsonObject();
            item.add("houseId", house.get("houseId"));
            item.addProperty("houseNum", number);
            floors.computeIfAbsent(floor, k -> new JsonArray()).add(item);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> floor : floors.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("floorId", unitId + "-F" + floor.getKey());
            item.addProperty("floorName", floor.getKey() + "层");
            item.addProperty("houseNum", floor.getValue().size());
            item.add("houses", floor.getValue());
            out.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("floors", out);
        return Reply.ok(data);
    }

    /** Releases the elevator to a floor for a visitor: the floor must be one of the community's. */
    private Reply release(Call call) {
        String communityId = call.field("communityId");
        String floorId = call.field("floorId");
        if (communityId == null || floorId == null || !floorId.contains("-F")) return Reply.fail(400, "请选择楼层");
        JsonObject unit = state.find("units", "unitId", floorId.substring(0, floorId.indexOf("-F")));
        JsonObject building = unit == null ? null : state.find("buildings", "id", State.str(unit, "buildingId"));
        if (building == null || !communityId.equals(State.str(building, "communityId"))) return Reply.fail(400, "楼层不存在");
        JsonObject record = record("elevatorReleases", call);
        record.addProperty("communityId", communityId);
        record.addProperty("floorId", floorId);
        // the app's position description already ends with the room (building, unit, floor, room)
        record.addProperty("roomName", call.field("roomPositionDesc"));
        record.addProperty("releaseResult", 1);
        return Reply.ok(true);
    }

    /** PageBean of ElevatorReleaseRecord of the community, newest first, of the day asked (operateDate, yyyy-MM-dd) or all. */
    private Reply releaseRecords(Call call) {
        String communityId = call.field("communityId");
        String day = call.field("operateDate");
        List<JsonElement> out = new ArrayList<>();
        JsonArray all = state.list("elevatorReleases");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject record = all.get(i).getAsJsonObject();
            String time = State.str(record, "operateTime");
            if (communityId != null && !communityId.equals(State.str(record, "communityId"))) continue;
            if (day != null && !day.isEmpty() && !time.startsWith(day)) continue;
            out.add(record);
        }
        int pageNum = call.field("pageNum") == null ? 1 : Integer.parseInt(call.field("pageNum"));
        int pageSize = call.field("pageSize") == null ? 20 : Integer.parseInt(call.field("pageSize"));
        return Reply.ok(Pages.multiPage(out, pageNum, pageSize));
    }
}
