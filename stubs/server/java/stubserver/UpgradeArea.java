// Stand-in for the app's server, which can't be had: the upgrade check (UpgradeApiService
// joy_system/version_info). It answers the latest release; its type says whether the caller's
// version (the appVersion of the extension-info header) needs it.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stubserver.Router.Call;
import stubserver.Router.Reply;

final class UpgradeArea implements BackendServer.Area {
    private final State state;

    UpgradeArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.open("GET", "/joy_system/version_info", this::versionInfo);
    }

    /** VersionInfo of the latest release; type 0 (no upgrade) when the caller already has it. */
    private Reply versionInfo(Call call) {
        JsonObject latest = state.object("latestRelease").deepCopy();
        String extension = call.header("extension-info");
        if (extension != null) {
            JsonObject info = JsonParser.parseString(extension).getAsJsonObject();
            if (info.has("appVersion") && info.get("appVersion").getAsInt() >= latest.get("appVersion").getAsInt()) {
                latest.addProperty("type", 0);
            }
        }
        return Reply.ok(latest);
    }
}
