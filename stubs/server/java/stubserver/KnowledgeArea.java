// Stand-in for the app's server, which can't be had: the knowledge base (business guides) of a
// community (KnowledgeApi joy_system/business-guide/client/page).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.util.ArrayList;
import java.util.List;

final class KnowledgeArea implements BackendServer.Area {
    private final State state;

    KnowledgeArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("GET", "/joy_system/business-guide/client/page", this::page);
    }

    /** KnowledgeItem pages: the guides published to the community asked for, newest first. */
    private Reply page(Call call) {
        String communityId = call.query("communityId");
        List<JsonElement> guides = new ArrayList<>();
        for (JsonElement e : state.list("knowledgeGuides")) {
            JsonObject guide = e.getAsJsonObject();
            if (communityId == null || "null".equals(communityId)
                    || guide.getAsJsonArray("communityIds").toString().contains("\"" + communityId + "\"")) {
                guides.add(guide);
            }
        }
        guides.sort((a, b) -> State.str(b.getAsJsonObject(), "publishTime").compareTo(State.str(a.getAsJsonObject(), "publishTime")));
        return Reply.ok(Pages.multiPage(guides, call.queryInt("pageNum", 1), call.queryInt("pageSize", 20)));
    }
}
