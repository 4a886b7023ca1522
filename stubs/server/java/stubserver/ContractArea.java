// Stand-in for the app's server, which can't be had: a community's contracts
// (joy_community/community/contract), which the work-order screens choose from.
package stubserver;

import com.google.gson.JsonElement;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.util.ArrayList;
import java.util.List;

final class ContractArea implements BackendServer.Area {
    private final State state;

    ContractArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("GET", "/joy_community/community/contract", this::contracts);
    }

    /** MultiPage of ContractInfo: the community's contracts, a page at a time. */
    private Reply contracts(Call call) {
        List<JsonElement> out = new ArrayList<>(state.where("contracts", "communityId", call.query("communityId")));
        int pageNum = call.query("pageNum") == null ? 1 : Integer.parseInt(call.query("pageNum"));
        int pageSize = call.query("pageSize") == null ? 10 : Integer.parseInt(call.query("pageSize"));
        return Reply.ok(Pages.multiPage(out, pageNum, pageSize));
    }
}
