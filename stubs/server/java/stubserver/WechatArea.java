// Stand-in for the app's server, which can't be had: the WeCom moments tasks that the share screen
// hands in (joy_wechat/cp/push/task/moments/add), kept for the staff member to post from WeCom.
package stubserver;

import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class WechatArea implements BackendServer.Area {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final State state;

    WechatArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.route("POST", "/joy_wechat/cp/push/task/moments/add", this::addMoments);
    }

    /** ShareToMomentsRequest: keeps the task (text, link, communities) and answers its id; a task without text is refused. */
    private Reply addMoments(Call call) {
        String content = call.field("content");
        if (content == null || content.isBlank()) return Reply.fail(400, "请输入分享内容");
        JsonObject task = call.body.deepCopy();
        task.addProperty("taskId", "MT" + (state.list("momentsTasks").size() + 1));
        task.add("empId", call.user.get("empId"));
        task.addProperty("createTime", LocalDateTime.now().format(TIME));
        state.list("momentsTasks").add(task);
        return Reply.ok(task.get("taskId"));
    }
}
