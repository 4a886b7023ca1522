// Stand-in for the app's server, which can't be had: its data, held in memory. It starts from
// seed.json; what the app sends changes it, and every answer is read from it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class State {
    private static final Duration TOKEN_LIFETIME = Duration.ofDays(7);
    private static final Duration SMS_LIFETIME = Duration.ofMinutes(5);

    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Session> sessions = new HashMap<>();
    /** The swimlanes (X-Swimlane) the app's requests asked for. */
    final Set<String> swimlanes = new LinkedHashSet<>();
    private final Map<String, Captcha> captchas = new HashMap<>();

    private record Session(String userId, long expiresAt) {
    }

    private record Captcha(String mobile, String code, long expiresAt) {
    }

    private State(JsonObject data) {
        this.data = data;
        // The seed keeps readable passwords; the server keeps what the app sends: MD5(password + salt).
        for (JsonElement e : list("employees")) {
            JsonObject employee = e.getAsJsonObject();
            JsonElement password = employee.remove("password");
            if (password != null && !password.isJsonNull()) {
                employee.addProperty("passwordHash", passwordHash(password.getAsString()));
            }
        }
    }

    static State fromSeed() {
        try (InputStream in = State.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IllegalStateException("stubserver/seed.json is not on the class path");
            return new State(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A named collection of the data (employees, communities, messages, …); made empty if absent. */
    JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    JsonObject object(String name) {
        return data.getAsJsonObject(name);
    }

    /** The first record of the collection whose field equals the value, or null. */
    JsonObject find(String collection, String field, String value) {
        for (JsonObject item : where(collection, field, value)) return item;
        return null;
    }

    List<JsonObject> where(String collection, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        if (value == null) return out;
        for (JsonElement e : list(collection)) {
            JsonObject item = e.getAsJsonObject();
            if (value.equals(str(item, field))) out.add(item);
        }
        return out;
    }

    /** A field as a string, or null when absent or null. */
    static String str(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    // ---- passwords and tokens ----

    static String passwordHash(String password) {
        return md5(password + "PASSWORD_SALT");
    }

    static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return HexFormat.of().formatHex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    String issueToken(JsonObject employee) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        sessions.put(token, new Session(str(employee, "empId"), System.currentTimeMillis() + TOKEN_LIFETIME.toMillis()));
        return token;
    }

    /** The employee the token was issued to, or null for an unknown or expired token. */
    JsonObject userByToken(String token) {
        Session session = token == null ? null : sessions.get(token);
        if (session == null) return null;
        if (session.expiresAt < System.currentTimeMillis()) {
            sessions.remove(token);
            return null;
        }
        return find("employees", "empId", session.userId);
    }

    void dropToken(String token) {
        if (token != null) sessions.remove(token);
    }

    // ---- SMS captchas: no phone here, so the code is printed and kept for tests to read ----

    /** Sends a 6-digit code to the number and answers the sid that the app passes back with it. */
    String sendSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        byte[] bytes = new byte[8];
        random.nextBytes(bytes);
        String sid = HexFormat.of().formatHex(bytes);
        captchas.put(sid, new Captcha(mobile, code, System.currentTimeMillis() + SMS_LIFETIME.toMillis()));
        System.out.println("stub server: SMS to " + mobile + ": " + code);
        return sid;
    }

    /** The code last sent to the number: what the user would read on the phone. */
    String lastSmsCode(String mobile) {
        Captcha last = null;
        for (Captcha c : captchas.values()) {
            if (c.mobile.equals(mobile) && (last == null || c.expiresAt > last.expiresAt)) last = c;
        }
        return last == null ? null : last.code;
    }

    /** True when the sid was sent, is not used up or expired, matches the code and (if given) the number. */
    boolean checkSms(String sid, String code, String mobile) {
        Captcha c = sid == null ? null : captchas.get(sid);
        return c != null && c.expiresAt >= System.currentTimeMillis() && c.code.equals(code)
                && (mobile == null || c.mobile.equals(mobile));
    }

    /** Checks the code and uses it up, as a login or a password change does. */
    boolean useSms(String sid, String code, String mobile) {
        if (!checkSms(sid, code, mobile)) return false;
        captchas.remove(sid);
        return true;
    }

    // ---- what an employee may see ----

    /** Permission codes from the employee's roles. */
    Set<String> permissions(JsonObject employee) {
        Set<String> codes = new LinkedHashSet<>();
        JsonObject roles = object("roles");
        for (JsonElement role : employee.getAsJsonArray("roles")) {
            JsonArray granted = roles.getAsJsonArray(role.getAsString());
            if (granted != null) granted.forEach(code -> codes.add(code.getAsString()));
        }
        return codes;
    }

    /** The communities the employee works in, in seed order. */
    List<JsonObject> communities(JsonObject employee) {
        Set<String> ids = new LinkedHashSet<>();
        employee.getAsJsonArray("communityIds").forEach(id -> ids.add(id.getAsString()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list("communities")) {
            if (ids.contains(str(e.getAsJsonObject(), "communityId"))) out.add(e.getAsJsonObject());
        }
        return out;
    }
}
