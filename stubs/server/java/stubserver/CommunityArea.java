// Stand-in for the app's server, which can't be had: community selection, the permission tree
// and the type dictionary that CommunityService, CommunitySwitchActivity and
// CommunitySearchActivity load (HouseWorkApi), and the communities' activities whose code a web
// page's share menu saves (ShareService).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

final class CommunityArea implements BackendServer.Area {
    private final State state;

    CommunityArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("GET", "/joy_community/community/list", call -> {
            List<JsonObject> found = communities(call, false);
            return Reply.ok(Pages.pageInfo(found, call.queryInt("pageNum", 1), call.queryInt("pageSize", 10)).get("data"));
        });
        router.route("GET", "/joy_community/community/page", call ->
                Reply.ok(Pages.pageInfo(communities(call, false), call.queryInt("pageNum", 1), call.queryInt("pageSize", 10))));
        router.route("GET", "/charge/v2/common/listVirtualCommunity", call ->
                Reply.ok(Pages.pageInfo(communities(call, true), call.queryInt("pageNum", 1), call.queryInt("pageSize", 10))));
        router.route("GET", "/usercenter/permission/resource/tree", this::permissionTree);
        router.route("GET", "/joy_customer/customersHouse/searchDictionary", call -> Reply.ok(state.list("dictionary")));
        router.route("GET", "/joy_community/activity/client/owner/detail", this::activity);
    }

    /** ActivityQrCodePageData: a community's activity, its time range and the code of its sign-up page. */
    private Reply activity(Call call) {
        String id = call.query("activityId");
        JsonObject found = state.find("communityActivities", "activityId", id);
        if (found == null || !State.str(found, "communityId").equals(call.query("communityId"))) return Reply.fail(400, "活动不存在");
        JsonObject out = new JsonObject();
        out.add("title", found.get("title"));
        out.add("address", found.get("address"));
        out.addProperty("activityTimeRange", State.str(found, "activityStartTime") + " - " + State.str(found, "activityEndTime"));
        out.addProperty("qrCode", PayCodes.address(call, "https://h5.example/activity/" + id));
        return Reply.ok(out);
    }

    /** The caller's communities (virtual or not), filtered by the communityStatus and communityName asked for. */
    private List<JsonObject> communities(Call call, boolean virtual) {
        String status = call.query("communityStatus");
        String name = call.query("communityName");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : state.communities(call.user)) {
            boolean isVirtual = c.get("isVirtualCommunity").getAsInt() == 1;
            if (isVirtual != virtual) continue;
            if (status != null && !status.equals(State.str(c, "communityStatus"))) continue;
            if (name != null && !State.str(c, "communityName").contains(name)) continue;
            out.add(community(c));
        }
        return out;
    }

    /** com.belberio.lib.common.service.bean.Community. */
    static JsonObject community(JsonObject c) {
        JsonObject out = new JsonObject();
        for (String field : List.of("communityId", "communityName", "communityStatus", "propertyForm", "isVirtualCommunity")) {
            out.add(field, c.get(field));
        }
        return out;
    }

    /** PermissionGroup trees of the type asked for, cut down to the caller's permission codes. */
    private Reply permissionTree(Call call) {
        String type = call.query("type");
        Set<String> codes = state.permissions(call.user);
        JsonArray out = new JsonArray();
        for (JsonElement root : state.list("permissionTree")) {
            if (type != null && !type.equals(State.str(root.getAsJsonObject(), "type"))) continue;
            JsonObject kept = prune(root.getAsJsonObject(), codes);
            if (kept != null) out.add(kept);
        }
        return Reply.ok(out);
    }

    /** The node with only the children the caller may use; null when neither it nor any child is granted. */
    private static JsonObject prune(JsonObject node, Set<String> codes) {
        JsonArray children = new JsonArray();
        JsonArray given = node.getAsJsonArray("childResource");
        if (given != null) {
            for (JsonElement child : given) {
                JsonObject kept = prune(child.getAsJsonObject(), codes);
                if (kept != null) children.add(kept);
            }
        }
        if (children.isEmpty() && !codes.contains(State.str(node, "code"))) return null;
        JsonObject out = node.deepCopy();
        out.add("childResource", children.isEmpty() ? null : children);
        return out;
    }
}
