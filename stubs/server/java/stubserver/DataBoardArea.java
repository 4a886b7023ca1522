// Stand-in for the app's server, which can't be had: the data board's tabs and the organisation
// tree its filter picks from (usercenter/permission/resource/generalGraphTab4App,
// usercenter/orgop/getOrgList).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.util.ArrayList;
import java.util.List;

final class DataBoardArea implements BackendServer.Area {
    private final State state;

    DataBoardArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("GET", "/usercenter/permission/resource/generalGraphTab4App", this::tabs);
        router.route("POST", "/usercenter/orgop/getOrgList", this::orgs);
    }

    /** DataBoardPageInfo: the chart tabs the caller's permission codes open, and the root organisation. */
    private Reply tabs(Call call) {
        JsonArray tabs = new JsonArray();
        for (JsonElement e : state.list("dataBoardTabs")) {
            if (state.permissions(call.user).contains("data_board")) {
                JsonObject tab = new JsonObject();
                tab.add("code", e.getAsJsonObject().get("code"));
                tab.add("name", e.getAsJsonObject().get("name"));
                tabs.add(tab);
            }
        }
        JsonObject info = new JsonObject();
        info.add("tabList", tabs);
        info.add("rootOrgInfo", org(state.find("organizations", "parentId", "")));
        return Reply.ok(info);
    }

    private JsonObject org(JsonObject org) {
        JsonObject info = new JsonObject();
        info.add("orgId", org.get("orgId"));
        info.add("orgName", org.get("orgName"));
        info.add("cascadeOrgName", org.get("cascadeOrgName"));
        info.addProperty("isLeaf", state.where("organizations", "parentId", State.str(org, "orgId")).isEmpty());
        return info;
    }

    /** PageBean of OrgInfo: the children of orgId, or every organisation whose name holds searchKey. */
    private Reply orgs(Call call) {
        String searchKey = call.field("searchKey");
        String parent = call.field("orgId");
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : state.list("organizations")) {
            JsonObject org = e.getAsJsonObject();
            boolean match = searchKey != null && !searchKey.isEmpty()
                    ? State.str(org, "orgName").contains(searchKey)
                    : (parent == null ? "" : parent).equals(State.str(org, "parentId"));
            if (match) out.add(org(org));
        }
        int pageNum = call.body.has("pageNum") ? call.body.get("pageNum").getAsInt() : 1;
        int pageSize = call.body.has("pageSize") ? call.body.get("pageSize").getAsInt() : 20;
        return Reply.ok(Pages.multiPage(out, pageNum, pageSize));
    }
}
