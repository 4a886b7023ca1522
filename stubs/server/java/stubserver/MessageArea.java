// Stand-in for the app's server, which can't be had: the message centre. Only
// /msg/listUserImportantMsg has a Retrofit method in the app (WorkApiService); the other paths are
// this stand-in's, for the missing MessageRepository and IMixcMessageService implementation.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class MessageArea implements BackendServer.Area {
    private final State state;

    MessageArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("GET", "/msg/listUserImportantMsg", call ->
                Reply.ok(view(mine(call, m -> m.get("important").getAsBoolean() && m.get("readStatus").getAsInt() == 0))));
        router.route("GET", "/msg/listUserMsgByPage", this::page);
        router.route("GET", "/msg/listMsgTypeFilter", call -> Reply.ok(state.list("messageTypes")));
        router.route("GET", "/msg/readMsg", this::read);
        router.route("GET", "/msg/readAllMsg", call -> {
            List<JsonObject> unread = mine(call, m -> m.get("readStatus").getAsInt() == 0);
            unread.forEach(m -> m.addProperty("readStatus", 1));
            return Reply.ok(unread.size());
        });
        router.route("GET", "/msg/countUnreadMsg", call -> Reply.ok(mine(call, m -> m.get("readStatus").getAsInt() == 0).size()));
        router.route("GET", "/msg/countMsg", call -> Reply.ok(mine(call, m -> true).size()));
        router.route("POST", "/msg/registerPushId", call -> {
            call.user.add("pushId", call.body.get("pushId"));
            return Reply.ok(true);
        });
    }

    /** The caller's messages that pass the test, newest first. */
    private List<JsonObject> mine(Call call, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : state.where("messages", "userId", State.str(call.user, "empId"))) {
            if (test.test(m)) out.add(m);
        }
        out.sort(Comparator.comparingLong((JsonObject m) -> m.get("notifyTimeLong").getAsLong()).reversed());
        return out;
    }

    /**
     * MultiPage of MessageInfo: the messages of the page type (MessagePageFragment's pageType) and
     * msgType filter asked for, in the community asked for or in none.
     */
    private Reply page(Call call) {
        String type = call.query("type");
        String msgType = call.query("msgType");
        String communityId = call.query("communityId");
        List<JsonObject> found = mine(call, m -> (type == null || type.equals(State.str(m, "pageType")))
                && (msgType == null || msgType.equals(State.str(m, "msgType")))
                && (communityId == null || State.str(m, "communityId") == null || communityId.equals(State.str(m, "communityId"))));
        return Reply.ok(Pages.multiPage(view(found), call.queryInt("pageNum", 1), call.queryInt("pageSize", 10)));
    }

    private Reply read(Call call) {
        String msgId = call.query("msgId");
        for (JsonObject m : mine(call, m -> State.str(m, "msgId").equals(msgId))) {
            m.addProperty("readStatus", 1);
            return Reply.ok(msgId);
        }
        return Reply.fail(404, "消息不存在");
    }

    /** com.belberio.lib.common.service.bean.MessageInfo. */
    private static List<JsonElement> view(List<JsonObject> messages) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject m : messages) {
            JsonObject info = new JsonObject();
            for (String field : List.of("bizActionUrl", "communityId", "msgId", "msgTitle", "msgContent", "msgType",
                    "notifyTimeLong", "readStatus", "summary", "interceptTip")) {
                info.add(field, m.get(field));
            }
            out.add(info);
        }
        return out;
    }
}
