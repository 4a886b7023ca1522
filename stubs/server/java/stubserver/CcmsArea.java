// Stand-in for the app's server, which can't be had: the CCMS remote-config service
// (SdkDataApi ccms/api/sdk/data/diff and detail). Modules, nodes and rules come from the seed; a
// node's hash follows its content, so the app downloads a node again only when it changed.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

final class CcmsArea implements BackendServer.Area {
    private final State state;

    CcmsArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.open("POST", "/ccms/api/sdk/data/diff", this::diff);
        router.open("POST", "/ccms/api/sdk/data/detail", this::detail);
    }

    /** The rules whose property the app sent with the rule's value. */
    private JsonArray hitRules(JsonObject properties) {
        JsonArray hits = new JsonArray();
        for (JsonElement e : state.list("ccmsRules")) {
            JsonObject rule = e.getAsJsonObject();
            JsonElement sent = properties == null ? null : properties.get(State.str(rule, "property"));
            if (sent != null && !sent.isJsonNull() && sent.getAsString().equals(State.str(rule, "value"))) {
                hits.add(State.str(rule, "ruleId"));
            }
        }
        return hits;
    }

    private static String nodeHash(JsonObject module, JsonObject node) {
        return State.md5(State.str(module, "moduleKey") + "/" + node.get("nodeKey").getAsString()
                + "|" + node.get("dataType") + "|" + node.get("data") + "|" + node.get("ruleData"));
    }

    /** Each module whose commit differs from the one the app holds, with its node summaries. */
    private Reply diff(Call call) {
        JsonObject held = call.body.has("modules") && call.body.get("modules").isJsonObject()
                ? call.body.getAsJsonObject("modules") : new JsonObject();
        JsonObject properties = call.body.has("properties") && call.body.get("properties").isJsonObject()
                ? call.body.getAsJsonObject("properties") : null;
        JsonArray modules = new JsonArray();
        for (JsonElement e : state.list("ccmsModules")) {
            JsonObject module = e.getAsJsonObject();
            JsonElement commit = held.get(State.str(module, "moduleId"));
            if (commit != null && commit.getAsString().equals(State.str(module, "commitId"))) continue;
            JsonArray nodes = new JsonArray();
            for (JsonElement n : module.getAsJsonArray("nodes")) {
                JsonObject node = n.getAsJsonObject();
                JsonObject summary = new JsonObject();
                summary.addProperty("nodeId", State.str(node, "nodeId"));
                summary.addProperty("nodeKey", State.str(node, "nodeKey"));
                summary.addProperty("nodeHash", nodeHash(module, node));
                summary.add("rules", node.get("rules"));
                nodes.add(summary);
            }
            JsonObject info = new JsonObject();
            info.addProperty("moduleId", State.str(module, "moduleId"));
            info.addProperty("moduleKey", State.str(module, "moduleKey"));
            info.addProperty("commitId", State.str(module, "commitId"));
            info.add("nodes", nodes);
            modules.add(info);
        }
        JsonObject data = new JsonObject();
        data.add("hitRules", hitRules(properties));
        data.add("modules", modules);
        data.addProperty("updateInterval", 3600);
        return Reply.ok(data);
    }

    /** The asked nodes' data, the rule's own value where the app asks for a rule the node has. */
    private Reply detail(Call call) {
        JsonArray out = new JsonArray();
        JsonArray asked = call.body.has("nodes") ? call.body.getAsJsonArray("nodes") : new JsonArray();
        for (JsonElement a : asked) {
            JsonObject want = a.getAsJsonObject();
            String rule = State.str(want, "rule");
            for (JsonElement e : state.list("ccmsModules")) {
                JsonObject module = e.getAsJsonObject();
                for (JsonElement n : module.getAsJsonArray("nodes")) {
                    JsonObject node = n.getAsJsonObject();
                    if (!State.str(node, "nodeId").equals(State.str(want, "nodeId"))) continue;
                    JsonObject ruleData = node.has("ruleData") && node.get("ruleData").isJsonObject()
                            ? node.getAsJsonObject("ruleData") : new JsonObject();
                    JsonObject details = new JsonObject();
                    details.addProperty("nodeId", State.str(node, "nodeId"));
                    details.addProperty("moduleKey", State.str(module, "moduleKey"));
                    details.addProperty("nodeKey", State.str(node, "nodeKey"));
                    details.addProperty("nodeHash", nodeHash(module, node));
                    details.addProperty("rule", rule);
                    details.addProperty("dataType", State.str(node, "dataType"));
                    details.addProperty("data", rule != null && ruleData.has(rule)
                            ? State.str(ruleData, rule) : State.str(node, "data"));
                    out.add(details);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("nodes", out);
        return Reply.ok(data);
    }
}
