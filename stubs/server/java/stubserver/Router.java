// Stand-in for the app's server, which can't be had: the dispatcher that areas register their
// routes into. Every answer is the app's ResponseResult envelope {"code", "message", "data"}.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Router {
    /** Success, as the app's callers test it (`code == 200`). */
    static final int OK = 200;
    /** Token unknown or expired: LoginAuthInterceptor sends the user back to the login screen. */
    static final int TOKEN_EXPIRED = 100401;

    interface Handler {
        Reply handle(Call call);
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final State state;
    private final Map<String, Route> routes = new LinkedHashMap<>();

    Router(State state) {
        this.state = state;
    }

    private record Route(Handler handler, boolean needsLogin) {
    }

    /** A route that needs a valid access_token cookie. */
    void route(String method, String path, Handler handler) {
        routes.put(method + " " + trim(path), new Route(handler, true));
    }

    /** A route that answers without a login (login screens, upgrade check). */
    void open(String method, String path, Handler handler) {
        routes.put(method + " " + trim(path), new Route(handler, false));
    }

    /** The app calls both "/usercenter/…" and "usercenter/…" on the base URL: they are one path. */
    private static String trim(String path) {
        return path.replaceAll("^/+", "");
    }

    void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange);
            Route route = routes.get(exchange.getRequestMethod() + " " + trim(call.path));
            if (route == null) {
                System.err.println("stub server: no route for " + exchange.getRequestMethod() + " " + call.path);
                reply = Reply.fail(404, "no such endpoint: " + call.path);
                reply.status = 404;
            } else {
                synchronized (state) {
                    // One lane here: a debug build's X-Swimlane is noted, and the call answered as any other.
                    if (call.header("X-Swimlane") != null) state.swimlanes.add(call.header("X-Swimlane"));
                    call.user = state.userByToken(call.token());
                    if (route.needsLogin && call.user == null) {
                        reply = Reply.fail(TOKEN_EXPIRED, "登录已过期，请重新登录");
                    } else {
                        reply = route.handler.handle(call);
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.fail(500, String.valueOf(e.getMessage()));
            reply.status = 500;
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", reply.code);
        envelope.addProperty("message", reply.message);
        envelope.add("data", reply.data == null ? JsonNull.INSTANCE : reply.data);
        byte[] bytes = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        reply.headers.forEach((name, value) -> exchange.getResponseHeaders().add(name, value));
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One request: its query, JSON body, headers, and the employee its token belongs to. */
    static final class Call {
        final String path;
        final Map<String, List<String>> query = new HashMap<>();
        final JsonObject body;
        private final HttpExchange exchange;
        JsonObject user;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.path = exchange.getRequestURI().getPath();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
                }
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement parsed = text.isBlank() ? null : JsonParser.parseString(text);
            this.body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        /** The query value, or null when it is absent or empty. */
        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.get(0).isEmpty() ? null : values.get(0);
        }

        int queryInt(String name, int fallback) {
            String value = query(name);
            return value == null ? fallback : Integer.parseInt(value);
        }

        /** Retrofit sends a List query as repeated parameters; comma-joined values are split too. */
        List<String> queryList(String name) {
            List<String> out = new ArrayList<>();
            for (String value : query.getOrDefault(name, List.of())) {
                for (String part : value.split(",")) {
                    if (!part.isBlank()) out.add(part.trim());
                }
            }
            return out;
        }

        /** A body field as a string, or null when absent. */
        String field(String name) {
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The access_token the app sends back as a cookie. */
        String token() {
            List<String> cookies = exchange.getRequestHeaders().get("Cookie");
            if (cookies == null) return null;
            for (String cookie : cookies) {
                for (String part : cookie.split(";")) {
                    String p = part.trim();
                    if (p.startsWith("access_token=")) return p.substring("access_token=".length());
                }
            }
            return null;
        }
    }

    /** What a handler answers: the envelope's code, message and data, plus any headers. */
    static final class Reply {
        final int code;
        final String message;
        final JsonElement data;
        final Map<String, String> headers = new HashMap<>();
        int status = 200;

        private Reply(int code, String message, JsonElement data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }

        static Reply ok(JsonElement data) {
            return new Reply(OK, "success", data);
        }

        static Reply ok(Object data) {
            return ok(GSON.toJsonTree(data));
        }

        static Reply fail(int code, String message) {
            return new Reply(code, message, null);
        }

        static Reply of(int code, String message, JsonElement data) {
            return new Reply(code, message, data);
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }
}
