// Stand-in for the app's server, which can't be had: house archives (HouseWorkApi): the house
// list, a house's detail, grid and memos, its buildings, adding or editing a customer of a house,
// and the parking places with their detail, customers (adding one too) and grid; the company
// directory an enterprise customer's name is picked from.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

final class HouseArea implements BackendServer.Area {
    private final State state;

    HouseArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("POST", "/joy_app_business/house/archives/list/v2", this::archives);
        router.route("GET", "/joy_app_business/house/archives/list", this::archivesByQuery);
        router.route("GET", "/joy_community/house/detail", this::detail);
        router.route("POST", "/joy_customer/Mesh/house/administrator", this::administrator);
        router.route("POST", "/joy_customer/parkingPlace/employee/page", this::parkingPage);
        router.route("POST", "/joy_customer/parkingPlace/employee/detail", call -> {
            JsonObject p = state.find("parkingPlaces", "parkingPlaceId", call.field("parkingPlaceId"));
            if (p == null) return Reply.fail(400, "车位不存在");
            JsonObject out = p.deepCopy();
            out.remove("custIds");
            JsonObject community = state.find("communities", "communityId", State.str(p, "communityId"));
            out.addProperty("communityName", community == null ? "" : State.str(community, "communityName"));
            return Reply.ok(out);
        });
        router.route("POST", "/joy_customer/parkingPlace/employee/page/customers", this::parkingCustomers);
        router.route("POST", "/joy_customer/parkingLot/list", this::parkingLots);
        router.route("GET", "/joy_customer/Mesh/parking-place/administrator", call -> {
            JsonObject p = state.find("parkingPlaces", "parkingPlaceId", call.query("parkingPlaceId"));
            if (p == null) return Reply.fail(400, "车位不存在");
            JsonObject out = new JsonObject();
            out.addProperty("gridName", State.str(p, "parkingLotName") + "网格");
            return Reply.ok(out);
        });
        router.route("GET", "/joy_community/position/building/list", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : state.where("buildings", "communityId", call.query("communityId"))) out.add(b.deepCopy());
            return Reply.ok(out);
        });
        // The community's units (UnitModel: its building and unit names), which the house list's unit filter picks.
        router.route("POST", "/joy_community/position/pageUnitAddress", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : state.where("buildings", "communityId", call.field("communityId"))) {
                for (JsonObject u : state.where("units", "buildingId", State.str(b, "id"))) {
                    JsonObject item = new JsonObject();
                    item.add("unitId", u.get("unitId"));
                    item.addProperty("address", State.str(b, "name") + State.str(u, "name"));
                    out.add(item);
                }
            }
            return Reply.ok(Pages.multiPage(out, CardPages.bodyInt(call, "pageNum", 1), CardPages.bodyInt(call, "pageSize", 20)));
        });
        router.route("GET", "/joy_community/house/getAreaInfoByHouseId", this::areaInfo);
        router.route("GET", "/joy_community/house/note", this::notes);
        router.route("GET", "/joy_community/house/note/detail", call -> {
            JsonObject note = state.find("houseNotes", "noteId", call.query("noteId"));
            return note == null ? Reply.fail(400, "备忘不存在") : Reply.ok(note);
        });
        router.route("POST", "/joy_community/house/note", call -> saveNote(call, true));
        router.route("PUT", "/joy_community/house/note", call -> saveNote(call, false));
        router.route("POST", "/joy_customer/customers/customer/check/phone", call -> Reply.ok(true));
        router.route("POST", "/joy_customer/customers/app/customer", this::addCustomer);
        router.route("POST", "/joy_customer/customers/app/customer/parkingPlace", this::addParkingCustomer);
        // The enterprise lookup is open when there is a company directory to search.
        router.route("POST", "/joy_customer/customers/customer/company/opened", call -> Reply.ok(!state.list("enterprises").isEmpty()));
        // The directory's companies whose name holds the keyword (EnterpriseSearchItem cards, type 3).
        router.route("GET", "/joy_customer/customers/customer/app/company/fuzzy", call -> {
            List<JsonObject> cards = new ArrayList<>();
            for (JsonElement e : state.list("enterprises")) {
                JsonObject company = e.getAsJsonObject();
                String key = call.query("keyword");
                if (key == null || State.str(company, "name").contains(key)) cards.add(Cards.card(3, State.str(company, "creditCode"), company.deepCopy()));
            }
            return Reply.ok(Cards.page(cards, Cards.queryObject(call), null));
        });
        router.route("PUT", "/joy_customer/customers/app/customer", this::updateCustomer);
        router.route("GET", "/joy_customer/customersHouse/selectCustHouseInfoById", this::customerDetail);
        router.route("GET", "/joy_customer/customersHouse/customer/search4HouseArchives", this::searchResidents);
    }

    /** CustomerBySearchResponse: the community's residents of a house whose name or mobile holds the key. */
    private Reply searchResidents(Call call) {
        String key = call.query("searchKey");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : state.where("customers", "communityId", call.query("communityId"))) {
            String mobile = Objects.toString(State.str(c, "mobile"), "");
            if (c.getAsJsonArray("houseIds").isEmpty() || key == null || !(Objects.toString(State.str(c, "custName"), "").contains(key) || mobile.contains(key))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("custId", State.str(c, "custId"));
            row.addProperty("custName", State.str(c, "custName"));
            row.addProperty("contactInformation", mobile);
            row.addProperty("communityId", State.str(c, "communityId"));
            out.add(row);
        }
        return Reply.ok(Pages.multiPage(out, call.queryInt("pageNum", 1), call.queryInt("pageSize", 20)));
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private String arrears(String houseId) {
        double sum = 0;
        for (JsonObject bill : state.where("arrearsBills", "assetId", houseId)) {
            if (bill.get("status").getAsInt() == 0) sum += Double.parseDouble(State.str(bill, "amount"));
        }
        return String.format("%.2f", sum);
    }

    /** HouseArchivesItem of the community's houses, filtered by building or unit ids, a house-name key and use states (in the body). */
    private Reply archives(Call call) {
        String communityId = call.field("communityId");
        if (communityId == null) return Reply.fail(400, "请选择项目");
        List<String> buildings = new ArrayList<>();
        JsonElement b = call.body.get("buildingIds");
        if (b != null && b.isJsonArray()) b.getAsJsonArray().forEach(x -> buildings.add(x.getAsString()));
        List<JsonObject> out = houses(communityId, buildings, call.field("keyword"));
        // The unit filter's picks (unitIds).
        JsonElement units = call.body.get("unitIds");
        if (units != null && units.isJsonArray()) out.removeIf(h -> !units.getAsJsonArray().contains(state.find("houses", "houseId", State.str(h, "houseId")).get("unitId")));
        // The filter menu's use states (employee_house_list / hosp_house_list), sent as a list.
        JsonElement states = call.body.get("houseUseStatus");
        if (states != null && states.isJsonArray()) out.removeIf(h -> !states.getAsJsonArray().contains(new JsonPrimitive(Objects.toString(State.str(h, "houseUseStatus"), ""))));
        return Reply.ok(Pages.multiPage(out, CardPages.bodyInt(call, "pageNum", 1), CardPages.bodyInt(call, "pageSize", 20)));
    }

    /** The same list asked by query (buildingIdsStr, houseData), as the asset pickers ask it. */
    private Reply archivesByQuery(Call call) {
        String communityId = call.query("communityId");
        if (communityId == null) return Reply.fail(400, "请选择项目");
        List<JsonObject> out = houses(communityId, call.queryList("buildingIdsStr"), call.query("houseData"));
        return Reply.ok(Pages.multiPage(out, call.queryInt("pageNum", 1), call.queryInt("pageSize", 10)));
    }

    private List<JsonObject> houses(String communityId, List<String> buildings, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject house : state.where("houses", "communityId", communityId)) {
            JsonObject unit = state.find("units", "unitId", State.str(house, "unitId"));
            if (!buildings.isEmpty() && (unit == null || !buildings.contains(State.str(unit, "buildingId")))) continue;
            String info = FaceArea.houseAddress(state, house);
            if (key != null && !key.isEmpty() && !info.contains(key)) continue;
            String houseId = State.str(house, "houseId");
            int notes = state.where("houseNotes", "houseId", houseId).size();
            JsonObject item = new JsonObject();
            item.addProperty("arrears", arrears(houseId));
            item.addProperty("communityId", communityId);
            item.addProperty("houseId", houseId);
            item.addProperty("houseName", State.str(house, "houseName"));
            item.addProperty("houseInfo", info);
            item.addProperty("note", notes > 0 ? 1 : 0);
            item.addProperty("workSize", state.where("workOrders", "houseId", houseId).size());
            item.add("houseType", house.get("houseType"));
            item.addProperty("noteNum", notes);
            item.addProperty("customerNum", FaceArea.residents(state, houseId).size());
            item.add("houseUseStatus", house.get("houseUseStatus"));
            item.add("chargeArea", house.get("chargeArea"));
            item.add("propertyForm", house.get("propertyForm"));
            out.add(item);
        }
        return out;
    }

    private Reply detail(Call call) {
        JsonObject house = state.find("houses", "houseId", call.query("houseId"));
        if (house == null) return Reply.fail(400, "房屋不存在");
        JsonObject unit = state.find("units", "unitId", State.str(house, "unitId"));
        JsonObject building = unit == null ? null : state.find("buildings", "id", State.str(unit, "buildingId"));
        JsonObject community = state.find("communities", "communityId", State.str(house, "communityId"));
        JsonObject out = new JsonObject();
        out.add("communityId", house.get("communityId"));
        out.addProperty("communityName", community == null ? "" : State.str(community, "communityName"));
        out.add("houseId", house.get("houseId"));
        out.addProperty("houseStatus", 1);
        out.add("houseNum", house.get("houseName"));
        out.add("houseType", house.get("houseType"));
        out.addProperty("houseInfo", FaceArea.houseAddress(state, house));
        out.add("houseUseStatus", house.get("houseUseStatus"));
        out.addProperty("buildingId", building == null ? "" : State.str(building, "id"));
        out.addProperty("buildingName", building == null ? "" : State.str(building, "name"));
        out.addProperty("unitId", unit == null ? "" : State.str(unit, "unitId"));
        out.addProperty("unitName", unit == null ? "" : State.str(unit, "name"));
        out.add("chargeArea", house.get("chargeArea"));
        out.add("propertyForm", house.get("propertyForm"));
        // The detail shows its use state and type by name (houseUseStatusName, houseTypeName), from the dictionary.
        for (String code : List.of("houseUseStatus", "houseType")) out.addProperty(code + "Name", word(code, State.str(house, code)));
        // A hospital's room carries its type name, code and remark in the seed (its department info).
        for (String field : List.of("houseTypeName", "houseCode", "remark")) if (house.has(field)) out.add(field, house.get(field));
        return Reply.ok(out);
    }

    /** The dictionary's name for a code of the catalogue, or null. */
    private String word(String catalogue, String code) {
        JsonObject type = state.find("dictionary", "catalogueCode", catalogue);
        if (type != null) for (JsonElement w : type.getAsJsonArray("words")) if (Objects.equals(code, State.str(w.getAsJsonObject(), "wordCode"))) return State.str(w.getAsJsonObject(), "wordName");
        return null;
    }

    /** The community's parking places (ParkingArchivesModel), by search key on the place number, usage states and lots. */
    private Reply parkingPage(Call call) {
        String communityId = call.field("communityId");
        String key = call.field("searchKey");
        JsonElement states = call.body.get("usageState");
        JsonElement lots = call.body.get("parkingLotIdList");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.list("parkingPlaces")) {
            JsonObject p = e.getAsJsonObject();
            if (communityId != null && !communityId.equals(State.str(p, "communityId"))) continue;
            if (key != null && !key.isEmpty() && !State.str(p, "placeNo").contains(key)) continue;
            // The filter menu's usage states (employee_parking_list), sent as a list.
            if (states != null && states.isJsonArray() && !states.getAsJsonArray().contains(new JsonPrimitive(Objects.toString(State.str(p, "usageState"), "")))) continue;
            // The lot picker's lots; an empty list keeps every lot.
            if (lots != null && lots.isJsonArray() && lots.getAsJsonArray().size() > 0 && !lots.getAsJsonArray().contains(p.get("parkingLotId"))) continue;
            JsonObject row = new JsonObject();
            row.add("parkingPlaceId", p.get("parkingPlaceId"));
            row.add("placeNo", p.get("placeNo"));
            row.add("parkingLotName", p.get("parkingLotName"));
            row.add("useType", p.get("useType"));
            row.addProperty("customerNum", p.getAsJsonArray("custIds").size());
            out.add(row);
        }
        return Reply.ok(Pages.multiPage(out, CardPages.bodyInt(call, "pageNum", 1), CardPages.bodyInt(call, "pageSize", 20)));
    }

    /** The community's parking lots (ParkListItemResponse), from its places; a plain list. */
    private Reply parkingLots(Call call) {
        String communityId = call.field("communityId");
        List<String> seen = new ArrayList<>();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.list("parkingPlaces")) {
            JsonObject p = e.getAsJsonObject();
            if (communityId != null && !communityId.equals(State.str(p, "communityId"))) continue;
            String lotId = State.str(p, "parkingLotId");
            if (seen.contains(lotId)) {
                JsonObject lot = out.get(seen.indexOf(lotId));
                lot.addProperty("totalParkingPlace", lot.get("totalParkingPlace").getAsInt() + 1);
                continue;
            }
            seen.add(lotId);
            JsonObject lot = new JsonObject();
            lot.addProperty("parkingLotId", lotId);
            lot.addProperty("parkingLotCode", lotId);
            lot.add("name", p.get("parkingLotName"));
            lot.add("type", p.get("type"));
            lot.add("property", p.get("property"));
            lot.addProperty("totalParkingPlace", 1);
            lot.addProperty("state", 1);
            out.add(lot);
        }
        return Reply.ok(out);
    }

    /** The customers of a parking place (ParkingCustomerResponse). */
    private Reply parkingCustomers(Call call) {
        JsonObject p = state.find("parkingPlaces", "parkingPlaceId", call.field("parkingPlaceId"));
        if (p == null) return Reply.fail(400, "车位不存在");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : p.getAsJsonArray("custIds")) {
            JsonObject c = state.find("customers", "custId", id.getAsString());
            if (c == null) continue;
            JsonObject row = new JsonObject();
            row.add("communityId", p.get("communityId"));
            row.add("parkingPlaceId", p.get("parkingPlaceId"));
            row.add("custId", c.get("custId"));
            row.add("custType", c.get("custType"));
            row.add("custName", c.get("custName"));
            row.addProperty("useStatus", 1);
            row.addProperty("phoneType", 0);
            row.add("custPhone", c.get("mobile"));
            row.addProperty("custNature", c.has("custNature") ? c.get("custNature").getAsInt() : 0);
            out.add(row);
        }
        return Reply.ok(Pages.multiPage(out, CardPages.bodyInt(call, "pageNum", 1), CardPages.bodyInt(call, "pageSize", 20)));
    }

    /** The house's grid (its building's, as gridsWithUnitInfo names it) and its holder: the community's butler whose grids name the building. */
    private Reply administrator(Call call) {
        JsonObject house = state.find("houses", "houseId", call.field("houseId"));
        if (house == null) return Reply.fail(400, "房屋不存在");
        JsonObject unit = state.find("units", "unitId", State.str(house, "unitId"));
        JsonObject building = unit == null ? null : state.find("buildings", "id", State.str(unit, "buildingId"));
        JsonObject community = state.find("communities", "communityId", State.str(house, "communityId"));
        JsonObject out = new JsonObject();
        out.addProperty("communityName", community == null ? "" : State.str(community, "communityName"));
        out.addProperty("gridName", building == null ? null : State.str(building, "name") + "网格");
        for (JsonObject butler : state.where("butlers", "communityId", State.str(house, "communityId"))) {
            if (building == null || !List.of(State.str(butler, "branchGridNames").split("、")).contains(State.str(building, "name"))) continue;
            JsonObject employee = state.find("employees", "empId", State.str(butler, "empId"));
            out.add("masterUesrId", employee.get("empId"));
            out.add("masterUesrName", employee.get("empName"));
            out.add("phone", employee.get("mobile"));
            break;
        }
        return Reply.ok(out);
    }

    /** The house's areas as key/value rows (AreaInfoResponse): its charged area. */
    private Reply areaInfo(Call call) {
        JsonObject house = state.find("houses", "houseId", call.query("houseId"));
        if (house == null) return Reply.fail(400, "房屋不存在");
        JsonArray list = new JsonArray();
        if (house.has("chargeArea")) {
            JsonObject row = new JsonObject();
            row.addProperty("key", "计费面积");
            row.addProperty("value", State.str(house, "chargeArea") + "㎡");
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return Reply.ok(out);
    }

    private Reply notes(Call call) {
        List<JsonObject> notes = state.where("houseNotes", "houseId", call.query("houseId"));
        JsonArray list = new JsonArray();
        int active = 0;
        for (int i = notes.size() - 1; i >= 0; i--) {
            list.add(notes.get(i));
            if (notes.get(i).get("status").getAsInt() == 1) active++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("activationCount", active);
        out.addProperty("archiveCount", notes.size() - active);
        out.add("houseNotes", list);
        return Reply.ok(out);
    }

    /** Creates a memo (POST) or edits/archives one (PUT); title and details are required. */
    private Reply saveNote(Call call, boolean create) {
        String title = call.field("title");
        String details = call.field("details");
        if (title == null || title.isBlank() || details == null || details.isBlank()) return Reply.fail(400, "请填写备忘标题和内容");
        String who = State.str(call.user, "empName");
        if (create) {
            if (state.find("houses", "houseId", call.field("houseId")) == null) return Reply.fail(400, "房屋不存在");
            JsonObject note = new JsonObject();
            String id = "N" + (state.list("houseNotes").size() + 1);
            note.addProperty("noteId", id);
            note.addProperty("houseId", call.field("houseId"));
            note.addProperty("title", title);
            note.addProperty("details", details);
            note.addProperty("status", 1);
            note.addProperty("createTime", now());
            note.addProperty("createUser", who);
            note.addProperty("updateTime", now());
            note.addProperty("updateUser", who);
            state.list("houseNotes").add(note);
            return Reply.ok(id);
        }
        JsonObject note = state.find("houseNotes", "noteId", call.field("noteId"));
        if (note == null) return Reply.fail(400, "备忘不存在");
        note.addProperty("title", title);
        note.addProperty("details", details);
        note.addProperty("status", CardPages.bodyInt(call, "status", 1));
        note.addProperty("updateTime", now());
        note.addProperty("updateUser", who);
        return Reply.ok(true);
    }

    /** The name and phone of a new or edited customer: a name, and for a person an 11-digit phone if one is given. */
    private static String invalid(Call call) {
        String name = call.field("custName");
        if (name == null || name.isBlank()) return "请填写客户姓名";
        String phone = call.field("contactInformation");
        boolean person = CardPages.bodyInt(call, "custNature", 0) == 0;
        if (person && phone != null && !phone.isEmpty() && !phone.matches("\\d{11}")) return "手机号格式不正确";
        return null;
    }

    private JsonObject newCustomer(Call call, int custType) {
        JsonObject customer = new JsonObject();
        customer.addProperty("custId", "K" + String.format("%03d", state.list("customers").size() + 1));
        customer.addProperty("communityId", call.field("communityId"));
        customer.addProperty("custName", call.field("custName"));
        String phone = call.field("contactInformation");
        customer.addProperty("mobile", phone == null ? "" : phone);
        // The app's Gender: 0 女, 1 男, 2 未知.
        customer.addProperty("gender", CardPages.bodyInt(call, "gender", 2));
        customer.addProperty("custType", custType);
        customer.addProperty("custNature", CardPages.bodyInt(call, "custNature", 0));
        customer.addProperty("certificateType", call.field("certificateType"));
        customer.addProperty("certificateNumber", call.field("certificateNumber"));
        customer.add("houseIds", new JsonArray());
        state.list("customers").add(customer);
        return customer;
    }

    /** A new customer of a house (HouseCustomRequest with its addHouseAssetInfo). */
    private Reply addCustomer(Call call) {
        String error = invalid(call);
        if (error != null) return Reply.fail(400, error);
        JsonObject asset = call.body.has("addHouseAssetInfo") ? call.body.getAsJsonObject("addHouseAssetInfo") : new JsonObject();
        String houseId = State.str(asset, "houseId");
        if (state.find("houses", "houseId", houseId) == null) return Reply.fail(400, "房屋不存在");
        JsonObject customer = newCustomer(call, asset.has("custType") ? asset.get("custType").getAsInt() : 0);
        customer.getAsJsonArray("houseIds").add(houseId);
        customer.add("houseInfo", asset);
        return Reply.ok(State.str(customer, "custId") + "_" + houseId);
    }

    /** A new customer of a parking place (ParkingCustomRequest with its addParkingPlaceAssetDTO). */
    private Reply addParkingCustomer(Call call) {
        String error = invalid(call);
        if (error != null) return Reply.fail(400, error);
        JsonObject asset = call.body.has("addParkingPlaceAssetDTO") ? call.body.getAsJsonObject("addParkingPlaceAssetDTO") : new JsonObject();
        JsonObject place = state.find("parkingPlaces", "parkingPlaceId", State.str(asset, "parkingPlaceId"));
        if (place == null) return Reply.fail(400, "车位不存在");
        JsonObject customer = newCustomer(call, asset.has("custType") ? asset.get("custType").getAsInt() : 0);
        customer.add("parkingInfo", asset);
        place.getAsJsonArray("custIds").add(State.str(customer, "custId"));
        return Reply.ok(State.str(customer, "custId"));
    }

    private Reply updateCustomer(Call call) {
        JsonObject customer = state.find("customers", "custId", call.field("custId"));
        if (customer == null) return Reply.fail(400, "客户不存在");
        String error = invalid(call);
        if (error != null) return Reply.fail(400, error);
        String phone = call.field("contactInformation");
        customer.addProperty("custName", call.field("custName"));
        if (phone != null) customer.addProperty("mobile", phone);
        if (call.field("certificateNumber") != null) customer.addProperty("certificateNumber", call.field("certificateNumber"));
        return Reply.ok(State.str(customer, "custId"));
    }

    /** CustomerDetail of "<custId>_<houseId>". */
    private Reply customerDetail(Call call) {
        String custHouseId = call.query("custHouseId");
        int cut = custHouseId == null ? -1 : custHouseId.indexOf('_');
        JsonObject customer = cut < 0 ? null : state.find("customers", "custId", custHouseId.substring(0, cut));
        JsonObject house = cut < 0 ? null : state.find("houses", "houseId", custHouseId.substring(cut + 1));
        if (customer == null || house == null) return Reply.fail(400, "客户不存在");
        JsonObject unit = state.find("units", "unitId", State.str(house, "unitId"));
        JsonObject community = state.find("communities", "communityId", State.str(house, "communityId"));
        JsonObject out = new JsonObject();
        out.add("communityId", house.get("communityId"));
        out.addProperty("communityName", community == null ? "" : State.str(community, "communityName"));
        out.addProperty("buildingId", unit == null ? "" : State.str(unit, "buildingId"));
        out.add("unitId", house.get("unitId"));
        out.add("houseId", house.get("houseId"));
        out.addProperty("custHouseId", custHouseId);
        out.add("custId", customer.get("custId"));
        out.add("custName", customer.get("custName"));
        out.addProperty("phoneType", "0");
        out.add("custNature", customer.get("custNature"));
        out.add("custType", customer.get("custType"));
        out.addProperty("certificateType", 1);
        out.addProperty("certificateNumber", State.str(customer, "certificateNumber") == null ? "" : State.str(customer, "certificateNumber"));
        out.add("contactInformation", customer.get("mobile"));
        out.addProperty("dwellState", 1);
        out.addProperty("houseAddress", FaceArea.houseAddress(state, house));
        return Reply.ok(out);
    }
}
