// Stand-in for the app's server, which can't be had: inviting residents to register
// (inviteapi.ApiService). Registration itself happens in the residents' app, so a resident's
// isRegister comes from the data; an invitation is recorded and answers the link to share.
package stubserver;

import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.util.ArrayList;
import java.util.List;

final class InviteArea implements BackendServer.Area {
    private final State state;

    InviteArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("GET", "/joy_customer/customersHouse/invite/premise", this::premise);
        router.route("GET", "/joy_customer/customersHouse/invite/premise/page", this::premisePage);
        router.route("GET", "/joy_customer/customersHouse/invite/house/customers", this::houseCustomers);
        router.route("POST", "/joy_customer/customersHouse/invite", this::invite);
    }

    private static boolean registered(JsonObject customer) {
        return customer.has("isRegister") && customer.get("isRegister").getAsInt() == 1;
    }

    private Reply premise(Call call) {
        int all = 0;
        int registered = 0;
        for (JsonObject house : state.where("houses", "communityId", call.query("communityId"))) {
            for (JsonObject c : FaceArea.residents(state, State.str(house, "houseId"))) {
                all++;
                if (registered(c)) registered++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("registered", registered);
        out.addProperty("allRegistered", all);
        out.addProperty("registerRate", all == 0 ? "0%" : (registered * 100 / all) + "%");
        return Reply.ok(out);
    }

    /** filterType 0: houses with unregistered residents, 1: all registered, 2: no resident, -1: all. */
    private Reply premisePage(Call call) {
        String communityId = call.query("communityId");
        if (communityId == null) return Reply.fail(400, "communityId不能为空");
        List<String> buildingIds = call.queryList("buildingIds");
        int filterType = call.queryInt("filterType", -1);
        JsonObject community = state.find("communities", "communityId", communityId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject house : state.where("houses", "communityId", communityId)) {
            JsonObject unit = state.find("units", "unitId", State.str(house, "unitId"));
            JsonObject building = unit == null ? null : state.find("buildings", "id", State.str(unit, "buildingId"));
            if (!buildingIds.isEmpty() && (building == null || !buildingIds.contains(State.str(building, "id")))) continue;
            List<JsonObject> residents = FaceArea.residents(state, State.str(house, "houseId"));
            int registered = (int) residents.stream().filter(InviteArea::registered).count();
            boolean keep = switch (filterType) {
                case 0 -> registered < residents.size();
                case 1 -> !residents.isEmpty() && registered == residents.size();
                case 2 -> residents.isEmpty();
                default -> true;
            };
            if (!keep) continue;
            JsonObject item = new JsonObject();
            item.addProperty("houseIdStr", State.str(house, "houseId"));
            item.addProperty("communityName", community == null ? null : State.str(community, "communityName"));
            item.addProperty("buildName", building == null ? null : State.str(building, "name"));
            item.addProperty("unitName", unit == null ? null : State.str(unit, "name"));
            item.addProperty("houseNum", State.str(house, "houseName"));
            item.addProperty("customerTotal", residents.size());
            item.addProperty("customerRegisterNum", registered);
            item.add("houseType", house.get("houseType"));
            out.add(item);
        }
        return Reply.ok(Pages.multiPage(out, call.queryInt("pageNum", 1), call.queryInt("pageSize", 20)));
    }

    /** inviteRegister.api.bean.HouseInfo for each resident; custHouseId is "<custId>_<houseId>". */
    private Reply houseCustomers(Call call) {
        String houseId = call.query("houseId");
        if (houseId == null) return Reply.fail(400, "houseId不能为空");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : FaceArea.residents(state, houseId)) {
            JsonObject item = new JsonObject();
            item.addProperty("userId", State.str(c, "custId"));
            item.add("custPhoto", null);
            item.addProperty("custId", State.str(c, "custId"));
            // HouseInfo's custType: 0 owner, 1 family, 2 tenant, 3 short-term tenant.
            item.add("custType", c.get("custType"));
            item.addProperty("custHouseId", State.str(c, "custId") + "_" + houseId);
            item.addProperty("custName", State.str(c, "custName"));
            item.addProperty("houseId", houseId);
            item.add("rentingTime", null);
            item.add("deadline", null);
            item.addProperty("contactInformation", State.str(c, "mobile"));
            item.addProperty("isRegister", registered(c) ? 1 : 0);
            item.addProperty("phoneType", 0);
            out.add(item);
        }
        return Reply.ok(out);
    }

    /** Records the invitation and answers the link; a registered or unknown resident is refused. */
    private Reply invite(Call call) {
        String custHouseId = call.field("custHouseId");
        int cut = custHouseId == null ? -1 : custHouseId.indexOf('_');
        JsonObject customer = cut < 0 ? null : state.find("customers", "custId", custHouseId.substring(0, cut));
        if (customer == null) return Reply.fail(400, "住户不存在");
        if (registered(customer)) return Reply.fail(400, "该住户已注册");
        JsonObject record = new JsonObject();
        record.addProperty("custHouseId", custHouseId);
        record.addProperty("inviteType", CardPages.bodyInt(call, "inviteType", 0));
        record.addProperty("empId", State.str(call.user, "empId"));
        record.addProperty("time", System.currentTimeMillis());
        state.list("invites").add(record);
        JsonObject out = new JsonObject();
        out.addProperty("title", State.str(customer, "custName") + "，邀请您注册");
        out.addProperty("describe", "注册后可在线缴费、报事报修");
        out.addProperty("url", "https://h5.example/register?invite=" + state.list("invites").size());
        out.add("thumbUrl", null);
        return Reply.ok(out);
    }
}
