// Stand-in for the app's server, which can't be had: the filter menus that screens ask for by id
// (joy_system/menu-component/queryMenuComponent), kept in the seed's "menuComponents".
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

final class MenuComponentArea implements BackendServer.Area {
    private final State state;

    MenuComponentArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("POST", "/joy_system/menu-component/queryMenuComponent", this::menus);
    }

    /** The TopMenuModel roots of the ids asked for (idList), in their order; unknown ids are left out. */
    private Reply menus(Call call) {
        JsonArray out = new JsonArray();
        if (call.body.has("idList")) {
            for (JsonElement id : call.body.getAsJsonArray("idList")) {
                JsonObject menu = state.find("menuComponents", "id", id.getAsString());
                if (menu != null) out.add(menu);
            }
        }
        return Reply.ok(out);
    }
}
