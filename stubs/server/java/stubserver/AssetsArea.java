// Stand-in for the app's server, which can't be had: customer profiles and their assets
// (AssetsApiService): the customer list and detail, a customer's houses and parking places, adding,
// editing or moving out one, and editing the customer. assetsType 1 is a house, 2 a parking place;
// custType is the app's (CustType): 0 owner, 1 family, 2 tenant, 3 temporary staff. In a hospital
// (property form 10) a customer is bound to departments (hospDepts) instead: the seed's custDepts
// links, listed, added in batches and deleted; custType there is HospitalCustType (0 staff).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.util.ArrayList;
import java.util.List;

final class AssetsArea implements BackendServer.Area {
    private static final String[] CUST_TYPES = {"业主", "家属", "租户", "临时人员"};

    private static final List<String> LINK_FIELDS = List.of("relation", "isOwner", "joinTime", "leaveTime", "rentingTime", "deadline");

    private final State state;

    AssetsArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("POST", "/joy_customer/customers/client/v2/page", this::page);
        router.route("GET", "/joy_customer/customers/client/v2/details", this::details);
        router.route("GET", "/joy_customer/customers/client/assets/page", call -> {
            JsonObject c = state.find("customers", "custId", call.query("custId"));
            if (c == null) return Reply.fail(400, "客户不存在");
            return Reply.ok(Pages.multiPage(assets(c), call.queryInt("pageNum", 1), call.queryInt("pageSize", 20)));
        });
        router.route("POST", "/joy_customer/customers/client/assets/add", this::add);
        router.route("POST", "/joy_customer/customers/client/assets/moveOut", this::moveOut);
        router.route("POST", "/joy_customer/customers/client/modify", this::modify);
        router.route("GET", "/joy_community/hospDept/list", this::departments);
        router.route("POST", "/joy_community/house/tree/list", this::houseTree);
        router.route("POST", "/joy_customer/parkingPlace/tree/list", this::parkingTree);
        router.route("POST", "/joy_customer/customers/hospital/dept/batch", this::bindDepartments);
        router.route("POST", "/joy_customer/customers/hospital/dept/page", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject link : state.where("custDepts", "custId", call.field("custId"))) out.add(departmentLink(link));
            return Reply.ok(Pages.multiPage(out, CardPages.bodyInt(call, "pageNum", 1), CardPages.bodyInt(call, "pageSize", 20)));
        });
        router.route("GET", "/joy_customer/customers/pageQueryCustomerInfoWithHospDept", this::hospitalCustomers);
        router.route("POST", "/joy_customer/customers/hospital/dept/delete", call -> {
            JsonObject link = state.find("custDepts", "id", call.field("id"));
            if (link == null) return Reply.fail(400, "该客户未绑定此科室");
            state.list("custDepts").remove(link);
            return Reply.ok("");
        });
        router.route("PUT", "/joy_customer/customersHouse", call -> editLink(call, "custHouseId", "dwellState"));
        router.route("PUT", "/joy_customer/customer/parking-places/parking-place", call -> editLink(call, "id", "useStatus"));
        router.route("POST", "/joy_customer/customer/parking-places/parking-place", this::addParking);
        // The community's activities (CustomerCommunityItem), five at most.
        router.route("GET", "/joy_community/activity/business/getCommunityActivityTop5", call -> {
            List<JsonObject> out = state.where("communityActivities", "communityId", call.query("communityId"));
            return Reply.ok(out.subList(0, Math.min(5, out.size())));
        });
    }

    /** CustomerInfoItem. */
    private JsonObject info(JsonObject c) {
        JsonObject community = state.find("communities", "communityId", State.str(c, "communityId"));
        JsonObject out = new JsonObject();
        out.add("communityId", c.get("communityId"));
        out.addProperty("communityName", community == null ? null : State.str(community, "communityName"));
        out.add("propertyForm", community == null ? null : community.get("propertyForm"));
        out.add("custId", c.get("custId"));
        out.add("custName", c.get("custName"));
        out.add("avatar", null);
        out.add("gender", c.get("gender"));
        out.addProperty("registered", c.has("isRegister") ? c.get("isRegister").getAsInt() : 0);
        out.addProperty("custNature", c.has("custNature") ? c.get("custNature").getAsInt() : 0);
        out.add("custType", c.get("custType"));
        out.addProperty("certificateType", 1);
        out.addProperty("certificateNumber", State.str(c, "certificateNumber"));
        out.addProperty("phoneType", 0);
        out.add("phoneNumber", c.get("mobile"));
        out.addProperty("assetsCount", c.getAsJsonArray("houseIds").size() + places(c).size());
        out.addProperty("editCustName", true);
        List<JsonObject> depts = state.where("custDepts", "custId", State.str(c, "custId"));
        JsonObject dept = depts.isEmpty() ? null : state.find("hospDepts", "id", State.str(depts.get(0), "deptId"));
        out.addProperty("hospDeptName", dept == null ? null : State.str(dept, "name"));
        return out;
    }

    /** DepartmentItemResponse: the community's departments in the state asked for, by a part of the name. */
    private Reply departments(Call call) {
        String name = call.query("name");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : state.where("hospDepts", "communityId", call.query("communityId"))) {
            if (call.query("state") != null && !call.query("state").equals(State.str(d, "state"))) continue;
            if (name == null || State.str(d, "name").contains(name)) out.add(d);
        }
        return Reply.ok(out);
    }

    /**
     * WorkOrderCustomerBean in a PageBean: the hospital's customers whose name, mobile or one of whose
     * departments' names holds searchValue (代客报事's customer check in a hospital).
     */
    private Reply hospitalCustomers(Call call) {
        String text = call.query("searchValue") == null ? "" : call.query("searchValue");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : state.where("customers", "communityId", call.query("communityId"))) {
            boolean found = State.str(c, "custName").contains(text) || State.str(c, "mobile").contains(text);
            for (JsonObject link : state.where("custDepts", "custId", State.str(c, "custId"))) {
                found |= State.str(state.find("hospDepts", "id", State.str(link, "deptId")), "name").contains(text);
            }
            if (!found) continue;
            JsonObject info = new JsonObject();
            for (String field : List.of("custId", "custName", "mobile", "custType")) info.add(field, c.get(field));
            JsonObject row = new JsonObject();
            row.add("customerInfo", info);
            rows.add(row);
        }
        return Reply.ok(Pages.multiPage(rows, call.queryInt("pageNum", 1), call.queryInt("pageSize", 20)));
    }

    /** HospAssetsResponse: the customer's link to a department, with the department's name and community. */
    private JsonObject departmentLink(JsonObject link) {
        JsonObject dept = state.find("hospDepts", "id", State.str(link, "deptId"));
        JsonObject community = state.find("communities", "communityId", State.str(dept, "communityId"));
        JsonObject out = link.deepCopy();
        out.add("deptName", dept.get("name"));
        out.add("communityId", dept.get("communityId"));
        out.add("communityName", community == null ? null : community.get("communityName"));
        return out;
    }

    /** BindDeptRequest: binds each customer to a department of her hospital; a department already bound is refused. */
    private Reply bindDepartments(Call call) {
        JsonElement list = call.body.get("custDeptList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty()) return Reply.fail(400, "请选择科室");
        List<JsonObject> links = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            JsonObject c = state.find("customers", "custId", State.str(item, "custId"));
            if (c == null) return Reply.fail(400, "客户不存在");
            JsonObject dept = state.find("hospDepts", "id", State.str(item, "deptId"));
            if (dept == null || !State.str(dept, "communityId").equals(State.str(c, "communityId"))) return Reply.fail(400, "请选择科室");
            for (JsonObject held : state.where("custDepts", "custId", State.str(c, "custId"))) {
                if (State.str(dept, "id").equals(State.str(held, "deptId"))) return Reply.fail(400, "该客户已绑定此科室");
            }
            JsonObject link = new JsonObject();
            link.addProperty("id", "CD" + System.nanoTime());
            link.add("custId", c.get("custId"));
            link.addProperty("deptId", State.str(dept, "id"));
            link.add("custType", item.get("custType"));
            links.add(link);
        }
        links.forEach(state.list("custDepts")::add);
        return Reply.ok("");
    }

    /** The parking places the customer holds. */
    private List<JsonObject> places(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.list("parkingPlaces")) {
            JsonObject p = e.getAsJsonObject();
            if (p.getAsJsonArray("custIds").toString().contains("\"" + State.str(c, "custId") + "\"")) out.add(p);
        }
        return out;
    }

    /** What the customer's link to an asset holds (status, relation, dates), kept by asset id. */
    private static JsonObject link(JsonObject c, String assetId) {
        if (!c.has("links")) c.add("links", new JsonObject());
        JsonObject links = c.getAsJsonObject("links");
        if (!links.has(assetId)) links.add(assetId, new JsonObject());
        return links.getAsJsonObject(assetId);
    }

    /** Keeps the link's status and the relation, owner flag and dates the app sends. */
    private static void keep(JsonObject link, Call call, String statusField) {
        link.addProperty("status", CardPages.bodyInt(call, statusField, 1));
        for (String field : LINK_FIELDS) link.add(field, call.body.get(field));
    }

    /** AssetsInfo for each house, then each parking place, of the customer. */
    private List<JsonObject> assets(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement h : c.getAsJsonArray("houseIds")) {
            JsonObject house = state.find("houses", "houseId", h.getAsString());
            if (house != null) out.add(asset(c, 1, h.getAsString(), FaceArea.houseAddress(state, house), "", State.str(house, "communityId")));
        }
        for (JsonObject p : places(c)) {
            out.add(asset(c, 2, State.str(p, "parkingPlaceId"), State.str(p, "placeNo"), State.str(p, "parkingLotName"), State.str(p, "communityId")));
        }
        return out;
    }

    private JsonObject asset(JsonObject c, int assetsType, String id, String name, String subName, String communityId) {
        int type = c.get("custType").getAsInt();
        JsonObject link = link(c, id);
        JsonObject a = new JsonObject();
        a.addProperty("assetsId", id);
        a.addProperty("assetsName", name);
        a.addProperty("assetsSubName", subName);
        a.addProperty("assetsType", assetsType);
        a.addProperty("assetsStatus", link.has("status") ? link.get("status").getAsInt() : 1);
        a.addProperty("communityId", communityId);
        JsonObject community = state.find("communities", "communityId", communityId);
        a.addProperty("communityName", community == null ? null : State.str(community, "communityName"));
        a.addProperty("custAssetsId", State.str(c, "custId") + "_" + id);
        a.add("custId", c.get("custId"));
        a.addProperty("custType", type);
        a.addProperty("custTypeText", type >= 0 && type < CUST_TYPES.length ? CUST_TYPES[type] : "住户");
        for (String field : LINK_FIELDS) a.add(field, link.get(field));
        return a;
    }

    /** The community's customers by type, registration, building, house and search key. */
    private Reply page(Call call) {
        String communityId = call.field("communityId");
        List<String> types = new ArrayList<>();
        JsonElement t = call.body.get("custTypes");
        if (t != null && t.isJsonArray()) t.getAsJsonArray().forEach(x -> types.add(String.valueOf((int) x.getAsDouble())));
        String key = call.field("searchKey");
        String houseId = call.field("houseId");
        String placeId = call.field("parkingPlaceId");
        JsonElement deptIds = call.body.get("hospDeptIds");
        String registered = call.field("registered");
        JsonElement buildingIds = call.body.get("buildingIds");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.list("customers")) {
            JsonObject c = e.getAsJsonObject();
            if (communityId != null && !communityId.equals(State.str(c, "communityId"))) continue;
            if (!types.isEmpty() && !types.contains(String.valueOf(c.get("custType").getAsInt()))) continue;
            if (houseId != null && !c.getAsJsonArray("houseIds").toString().contains("\"" + houseId + "\"")) continue;
            if (placeId != null && places(c).stream().noneMatch(p -> placeId.equals(State.str(p, "parkingPlaceId")))) continue;
            if (deptIds != null && deptIds.isJsonArray() && state.where("custDepts", "custId", State.str(c, "custId")).stream()
                    .noneMatch(l -> deptIds.toString().contains("\"" + State.str(l, "deptId") + "\""))) continue;
            if (registered != null && !registered.equals(String.valueOf(c.has("isRegister") ? c.get("isRegister").getAsInt() : 0))) continue;
            if (buildingIds != null && buildingIds.isJsonArray() && c.getAsJsonArray("houseIds").asList().stream().map(h -> state.find("houses", "houseId", h.getAsString()))
                    .map(h -> h == null ? null : state.find("units", "unitId", State.str(h, "unitId")))
                    .noneMatch(u -> u != null && buildingIds.toString().contains("\"" + State.str(u, "buildingId") + "\""))) continue;
            if (key != null && !key.isEmpty() && !(State.str(c, "custName").contains(key) || State.str(c, "mobile").contains(key))) continue;
            out.add(info(c));
        }
        return Reply.ok(Pages.multiPage(out, CardPages.bodyInt(call, "pageNum", 1), CardPages.bodyInt(call, "pageSize", 20)));
    }

    /** HouseInfoItem: the community's houses whose building, unit and number ("1栋1单元101") hold the keyword. */
    private Reply houseTree(Call call) {
        String key = call.field("keyword") == null ? "" : call.field("keyword");
        JsonArray out = new JsonArray();
        for (JsonObject h : state.where("houses", "communityId", call.field("communityId"))) {
            JsonObject unit = state.find("units", "unitId", State.str(h, "unitId"));
            JsonObject building = unit == null ? null : state.find("buildings", "id", State.str(unit, "buildingId"));
            JsonObject item = new JsonObject();
            item.addProperty("houseId", State.str(h, "houseId"));
            item.addProperty("houseNum", State.str(h, "houseName"));
            item.addProperty("unitName", unit == null ? "" : State.str(unit, "name"));
            item.addProperty("buildingName", building == null ? "" : State.str(building, "name"));
            if ((State.str(item, "buildingName") + State.str(item, "unitName") + State.str(item, "houseNum")).contains(key)) out.add(item);
        }
        return Reply.ok(out);
    }

    /** ParkingBySearchResponse: the community's parking places whose number or lot holds the keyword. */
    private Reply parkingTree(Call call) {
        String key = call.field("keyword") == null ? "" : call.field("keyword");
        List<JsonObject> out = parkingPlaces(state, call.field("communityId"), key, true);
        out.forEach(item -> item.addProperty("keyword", key));
        return Reply.ok(out);
    }

    /** ParkingBySearchResponse rows: the community's places whose number (and lot, byLot) holds the key; all for none. */
    static List<JsonObject> parkingPlaces(State state, String communityId, String key, boolean byLot) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : state.where("parkingPlaces", "communityId", communityId)) {
            if (key != null && !(State.str(p, "placeNo") + (byLot ? State.str(p, "parkingLotName") : "")).contains(key)) continue;
            JsonObject item = new JsonObject();
            for (String field : List.of("parkingPlaceId", "placeNo", "parkingLotId", "parkingLotName")) item.add(field, p.get(field));
            out.add(item);
        }
        return out;
    }

    private Reply details(Call call) {
        JsonObject c = state.find("customers", "custId", call.query("custId"));
        if (c == null) return Reply.fail(400, "客户不存在");
        JsonObject out = new JsonObject();
        out.add("baseInfo", info(c));
        // ContentItem rows of the base-info card: her phone, which the card offers to dial.
        JsonObject phone = new JsonObject();
        phone.addProperty("type", "phone");
        phone.addProperty("title", "联系电话");
        phone.add("content", c.get("mobile"));
        phone.add("phone", c.get("mobile"));
        JsonArray shown = new JsonArray();
        shown.add(phone);
        out.add("shownInfos", shown);
        JsonArray assets = new JsonArray();
        assets(c).forEach(assets::add);
        out.add("assets", assets);
        out.add("custAssets", assets);
        out.add("labelContents", new JsonArray());
        JsonObject community = state.find("communities", "communityId", State.str(c, "communityId"));
        out.add("propertyForm", community == null ? null : community.get("propertyForm"));
        // The lower cards: the latest evaluation made from the customer's phone, and her butler's latest visit.
        JsonObject evaluation = latest(state.where("evaluations", "customerTel", State.str(c, "mobile")), "evaluationTime");
        if (evaluation != null) {
            JsonObject info = new JsonObject();
            info.add("evaluationRecordId", evaluation.get("evaluationRecordId"));
            info.add("evaluationTime", evaluation.get("evaluationTime"));
            JsonObject butler = state.find("employees", "empId", State.str(evaluation, "butlerId"));
            info.add("targetObjName", butler == null ? null : butler.get("empName"));
            info.add("score", evaluation.get("evaluationScore"));
            info.add("evaluationContent", evaluation.get("evaluationContent"));
            out.add("customerEvaluationInfo", info);
        }
        out.add("lastClientVisitRecordVO", latest(state.where("clientVisits", "custId", State.str(c, "custId")), "dateStr"));
        return Reply.ok(out);
    }

    private static JsonObject latest(List<JsonObject> records, String timeField) {
        JsonObject out = null;
        for (JsonObject r : records) if (out == null || State.str(r, timeField).compareTo(State.str(out, timeField)) > 0) out = r;
        return out;
    }

    /** Adds a house of the community to the customer; a house already held is refused. */
    private Reply add(Call call) {
        JsonObject c = state.find("customers", "custId", call.field("custId"));
        if (c == null) return Reply.fail(400, "客户不存在");
        JsonObject house = state.find("houses", "houseId", call.field("assetsId"));
        if (house == null) return Reply.fail(400, "请选择资产");
        JsonArray houses = c.getAsJsonArray("houseIds");
        if (houses.toString().contains("\"" + call.field("assetsId") + "\"")) return Reply.fail(400, "该客户已关联此资产");
        houses.add(call.field("assetsId"));
        keep(link(c, call.field("assetsId")), call, "assetsStatus");
        return Reply.ok(true);
    }

    /** Moves the customer out of a house or parking place; the last asset stays. */
    private Reply moveOut(Call call) {
        JsonObject c = state.find("customers", "custId", call.field("custId"));
        if (c == null) return Reply.fail(400, "客户不存在");
        String id = call.field("assetsId");
        JsonArray houses = c.getAsJsonArray("houseIds");
        JsonObject place = state.find("parkingPlaces", "parkingPlaceId", id);
        JsonArray held = CardPages.bodyInt(call, "assetsType", 1) == 2 && place != null ? place.getAsJsonArray("custIds") : houses;
        String key = held == houses ? id : State.str(c, "custId");
        for (int i = 0; i < held.size(); i++) {
            if (held.get(i).getAsString().equals(key)) {
                if (houses.size() + places(c).size() == 1) return Reply.fail(400, "客户至少保留一个资产");
                held.remove(i);
                if (c.has("links")) c.getAsJsonObject("links").remove(id);
                return Reply.ok(true);
            }
        }
        return Reply.fail(400, "该客户未关联此资产");
    }

    /** Edits the customer's link "<custId>_<assetId>" (ModifyHouseInfoRequest, ModifyParkingRequest); a status is required. */
    private Reply editLink(Call call, String idField, String statusField) {
        String custAssetsId = call.field(idField);
        int cut = custAssetsId == null ? -1 : custAssetsId.indexOf('_');
        JsonObject c = cut < 0 ? null : state.find("customers", "custId", custAssetsId.substring(0, cut));
        String assetId = cut < 0 ? null : custAssetsId.substring(cut + 1);
        if (c == null || assets(c).stream().noneMatch(a -> assetId.equals(State.str(a, "assetsId")))) return Reply.fail(400, "该客户未关联此资产");
        if (call.field(statusField) == null) return Reply.fail(400, "请选择状态");
        keep(link(c, assetId), call, statusField);
        return Reply.ok(true);
    }

    /** Adds a parking place of the customer's community (AddParkingRequest); a place already held is refused. */
    private Reply addParking(Call call) {
        JsonObject c = state.find("customers", "custId", call.field("custId"));
        if (c == null) return Reply.fail(400, "客户不存在");
        JsonObject place = state.find("parkingPlaces", "parkingPlaceId", call.field("parkingPlaceId"));
        if (place == null) return Reply.fail(400, "请选择资产");
        if (places(c).contains(place)) return Reply.fail(400, "该客户已关联此资产");
        place.getAsJsonArray("custIds").add(State.str(c, "custId"));
        keep(link(c, State.str(place, "parkingPlaceId")), call, "useStatus");
        return Reply.ok(true);
    }

    private Reply modify(Call call) {
        JsonObject c = state.find("customers", "custId", call.field("custId"));
        if (c == null) return Reply.fail(400, "客户不存在");
        String name = call.field("custName");
        if (name == null || name.isBlank()) return Reply.fail(400, "请填写客户姓名");
        String phone = call.field("phoneNumber");
        if (phone != null && !phone.isEmpty() && !phone.matches("\\d{11}")) return Reply.fail(400, "手机号格式不正确");
        c.addProperty("custName", name);
        if (phone != null) c.addProperty("mobile", phone);
        if (call.field("certificateNumber") != null) c.addProperty("certificateNumber", call.field("certificateNumber"));
        return Reply.ok(true);
    }
}
