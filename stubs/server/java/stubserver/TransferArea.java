// Stand-in for the app's server, which can't be had: the partner system's side of work-order
// transfer (task/transfer). The partner's projects under each community come from the seed's
// crlandProjects (the pick screen pages through them by name); the transfer requests listed for
// audit from its transferOrders.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.util.ArrayList;
import java.util.List;

final class TransferArea implements BackendServer.Area {
    private final State state;

    TransferArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("GET", "/joy_workorder/crland/listByCommunityId", this::projects);
        router.route("POST", "/joy_workorder/transfer/list", this::transfers);
    }

    /** TransferOrderItem pages: those of the communities, statuses and direction (out/in) asked, all when absent. */
    private Reply transfers(Call call) {
        JsonObject body = call.body;
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : state.list("transferOrders")) {
            JsonObject t = e.getAsJsonObject();
            if (!matches(body, "communityIds", State.str(t, "communityId"))) continue;
            if (!matches(body, "statusList", State.str(t, "statusKey"))) continue;
            String type = State.str(body, "transferType");
            if (type != null && !type.equals(State.str(t, "transferType"))) continue;
            found.add(t);
        }
        int pageNum = body.has("pageNum") ? body.get("pageNum").getAsInt() : 1;
        int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 20;
        return Reply.ok(Pages.pageInfo(found, pageNum, pageSize));
    }

    /** True when the body has no such list (or an empty one), or the list holds the value. */
    private static boolean matches(JsonObject body, String list, String value) {
        if (!body.has(list) || !body.get(list).isJsonArray() || body.getAsJsonArray(list).size() == 0) return true;
        for (JsonElement e : body.getAsJsonArray(list)) if (e.getAsString().equals(value)) return true;
        return false;
    }

    /** CrlandCommunityInfo pages (projnum, projname, …) of the community, those whose name holds searchKey. */
    private Reply projects(Call call) {
        String communityId = call.query("communityId");
        String key = call.query("searchKey");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : state.list("crlandProjects")) {
            JsonObject p = e.getAsJsonObject();
            if (!java.util.Objects.equals(State.str(p, "communityId"), communityId)) continue;
            if (key != null && !key.isEmpty() && !State.str(p, "projname").contains(key)) continue;
            found.add(p);
        }
        return Reply.ok(Pages.multiPage(found, call.queryInt("pageNum", 1), call.queryInt("pageSize", 20)));
    }
}
