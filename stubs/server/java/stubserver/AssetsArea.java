// Stand-in for the app's server, which can't be had: customer profiles and their assets
// (AssetsApiService): the customer list and detail, a customer's houses, adding or moving out a
// house, and editing the customer. assetsType 1 is a house.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.util.ArrayList;
import java.util.List;

final class AssetsArea implements BackendServer.Area {
    private static final String[] CUST_TYPES = {"", "业主", "家属", "租户"};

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
        out.addProperty("custNature", 1);
        out.add("custType", c.get("custType"));
        out.addProperty("certificateType", 1);
        out.addProperty("certificateNumber", State.str(c, "certificateNumber"));
        out.addProperty("phoneType", 1);
        out.add("phoneNumber", c.get("mobile"));
        out.addProperty("assetsCount", c.getAsJsonArray("houseIds").size());
        out.addProperty("editCustName", true);
        return out;
    }

    /** AssetsInfo for each house of the customer. */
    private List<JsonObject> assets(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        int type = c.get("custType").getAsInt();
        for (JsonElement h : c.getAsJsonArray("houseIds")) {
            JsonObject house = state.find("houses", "houseId", h.getAsString());
            if (house == null) continue;
            JsonObject a = new JsonObject();
            a.addProperty("assetsId", State.str(house, "houseId"));
            a.addProperty("assetsName", FaceArea.houseAddress(state, house));
            a.addProperty("assetsType", 1);
            a.addProperty("assetsStatus", 1);
            a.add("communityId", house.get("communityId"));
            a.addProperty("custAssetsId", State.str(c, "custId") + "_" + h.getAsString());
            a.add("custId", c.get("custId"));
            a.addProperty("custType", type);
            a.addProperty("custTypeText", type >= 1 && type < CUST_TYPES.length ? CUST_TYPES[type] : "住户");
            out.add(a);
        }
        return out;
    }

    /** The community's customers by type, registration, building, house and search key. */
    private Reply page(Call call) {
        String communityId = call.field("communityId");
        List<String> types = new ArrayList<>();
        JsonElement t = call.body.get("custTypes");
        if (t != null && t.isJsonArray()) t.getAsJsonArray().forEach(x -> types.add(String.valueOf((int) x.getAsDouble())));
        String key = call.field("searchKey");
        String houseId = call.field("houseId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.list("customers")) {
            JsonObject c = e.getAsJsonObject();
            if (communityId != null && !communityId.equals(State.str(c, "communityId"))) continue;
            if (!types.isEmpty() && !types.contains(String.valueOf(c.get("custType").getAsInt()))) continue;
            if (houseId != null && !c.getAsJsonArray("houseIds").toString().contains("\"" + houseId + "\"")) continue;
            if (key != null && !key.isEmpty() && !(State.str(c, "custName").contains(key) || State.str(c, "mobile").contains(key))) continue;
            out.add(info(c));
        }
        return Reply.ok(Pages.multiPage(out, CardPages.bodyInt(call, "pageNum", 1), CardPages.bodyInt(call, "pageSize", 20)));
    }

    private Reply details(Call call) {
        JsonObject c = state.find("customers", "custId", call.query("custId"));
        if (c == null) return Reply.fail(400, "客户不存在");
        JsonObject out = new JsonObject();
        out.add("baseInfo", info(c));
        out.add("shownInfos", new JsonArray());
        JsonArray assets = new JsonArray();
        assets(c).forEach(assets::add);
        out.add("assets", assets);
        out.add("custAssets", assets);
        out.add("labelContents", new JsonArray());
        JsonObject community = state.find("communities", "communityId", State.str(c, "communityId"));
        out.add("propertyForm", community == null ? null : community.get("propertyForm"));
        return Reply.ok(out);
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
        return Reply.ok(true);
    }

    /** Moves the customer out of a house; the last asset stays. */
    private Reply moveOut(Call call) {
        JsonObject c = state.find("customers", "custId", call.field("custId"));
        if (c == null) return Reply.fail(400, "客户不存在");
        JsonArray houses = c.getAsJsonArray("houseIds");
        String id = call.field("assetsId");
        for (int i = 0; i < houses.size(); i++) {
            if (houses.get(i).getAsString().equals(id)) {
                if (houses.size() == 1) return Reply.fail(400, "客户至少保留一个资产");
                houses.remove(i);
                return Reply.ok(true);
            }
        }
        return Reply.fail(400, "该客户未关联此资产");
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
