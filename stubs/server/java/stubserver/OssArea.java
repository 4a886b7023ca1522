// Stand-in for the object store the app uploads pictures to (Aliyun OSS), which can't be had: the
// temporary credentials the app asks its server for, and the objects the OSS SDK puts (kept in
// memory, served back on a GET). Requests signed by the SDK ("Authorization: OSS …", or a signed
// URL) come here; all others go to the router.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import stubserver.Router.Reply;

import java.io.IOException;
import java.io.OutputStream;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class OssArea implements BackendServer.Area {
    private static final Map<String, byte[]> objects = new HashMap<>();

    @Override
    public void register(Router router) {
        // OssInitModule asks for them with its own client, without the login cookie.
        router.open("GET", "/joy_system/oss/v3/get/temporary", call -> {
            JsonObject token = new JsonObject();
            token.addProperty("accessKeyId", "STS." + UUID.randomUUID().toString().replace("-", ""));
            token.addProperty("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            token.addProperty("securityToken", UUID.randomUUID().toString());
            token.addProperty("expiration", Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString());
            return Reply.ok(token).header("Secret", "no");
        });
    }

    /** The address an object is served at by its key (what an upload answers), signed as the SDK signs; null when none is stored. */
    static String url(String host, String key) {
        synchronized (objects) {
            for (String path : objects.keySet()) {
                if (path.endsWith("/" + key)) return "http://" + host + path + "?OSSAccessKeyId=stand-in";
            }
        }
        return null;
    }

    /** A call of the OSS SDK, or of a URL it signed. */
    static boolean owns(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String query = exchange.getRequestURI().getRawQuery();
        return (auth != null && auth.startsWith("OSS ")) || (query != null && query.contains("OSSAccessKeyId="));
    }

    void handle(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        int status;
        byte[] answer = new byte[0];
        synchronized (objects) {
            switch (exchange.getRequestMethod()) {
                case "PUT" -> {
                    objects.put(key, body);
                    exchange.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
                    status = 200;
                }
                case "GET", "HEAD" -> {
                    byte[] stored = objects.get(key);
                    status = stored == null ? 404 : 200;
                    if (stored != null && exchange.getRequestMethod().equals("GET")) answer = stored;
                }
                default -> status = 405;
            }
        }
        exchange.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
