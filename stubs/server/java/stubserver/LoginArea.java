// Stand-in for the app's server, which can't be had: the user-centre login endpoints of LoginApi
// (phone check, password / SMS / LDAP login, SMS captcha, password reset, token refresh, logout).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Router.Call;
import stubserver.Router.Reply;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

final class LoginArea implements BackendServer.Area {
    /** LoginActivity: the number has a password, go to password login. */
    static final int HAS_PASSWORD = 100004;
    /** LoginActivity: the number has no password yet, go to account check (pwd_init). */
    static final int NO_PASSWORD = 100005;
    /** PasswordInputActivity / LoginService: the password has expired. */
    static final int PASSWORD_EXPIRED = 100501;
    // The app tests none of these; it shows their message.
    static final int NOT_REGISTERED = 100003;
    static final int WRONG_PASSWORD = 100002;
    static final int WRONG_CAPTCHA = 100006;
    static final int LDAP_FAILED = 100008;

    private final State state;
    /** LDAP accounts that passed ldap/login but are not yet bound to an employee. */
    private final Set<String> ldapVerified = new HashSet<>();

    LoginArea(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.open("POST", "/usercenter/user/v2/mobile/check", this::checkPhone);
        router.open("POST", "/usercenter/oauth/emp/login", this::passwordLogin);
        router.open("POST", "/usercenter/oauth/emp/sms/login", this::smsLogin);
        router.open("POST", "/usercenter/oauth/emp/ldap/login", this::ldapLogin);
        router.open("POST", "/usercenter/ldap/bind", this::ldapBind);
        router.open("GET", "/usercenter/captcha/v2/sms", this::sendSms);
        router.open("GET", "/usercenter/captcha/sms/check", this::checkSms);
        router.open("PUT", "/usercenter/user/forget/pwd", this::resetPassword);
        router.open("GET", "/usercenter/user/password/pattern", this::passwordPatterns);
        router.open("POST", "/usercenter/oauth/logout", this::logout);
        router.route("PUT", "/usercenter/user/token/refresh", this::refreshToken);
        router.route("GET", "/usercenter/emp/current", call -> Reply.ok(employeeInfo(call.user)));
    }

    private JsonObject employeeByMobile(String mobile) {
        return state.find("employees", "mobile", mobile);
    }

    /** Logs the employee in: UserInfo as data, the token in a Set-Cookie header. */
    private Reply loggedIn(JsonObject employee) {
        String token = state.issueToken(employee);
        return Reply.ok(userInfo(employee)).header("Set-Cookie", "access_token=" + token + "; Path=/; HttpOnly");
    }

    private Reply checkPhone(Call call) {
        JsonObject employee = employeeByMobile(call.field("mobile"));
        if (employee == null) return Reply.fail(NOT_REGISTERED, "该手机号未注册");
        return employee.has("passwordHash")
                ? Reply.fail(HAS_PASSWORD, "请输入密码")
                : Reply.fail(NO_PASSWORD, "请设置密码");
    }

    private Reply passwordLogin(Call call) {
        JsonObject employee = employeeByMobile(call.field("userName"));
        String hash = employee == null ? null : State.str(employee, "passwordHash");
        if (hash == null || !hash.equals(call.field("password"))) {
            return Reply.fail(WRONG_PASSWORD, "账号或密码错误");
        }
        if (employee.get("passwordExpired").getAsBoolean()) return Reply.fail(PASSWORD_EXPIRED, "密码已过期，请重置密码");
        return loggedIn(employee);
    }

    /** SMS login; with a password (pwd_init) it also sets the employee's first password. */
    private Reply smsLogin(Call call) {
        String mobile = call.field("userName");
        if (!state.useSms(call.field("sid"), call.field("code"), mobile)) return Reply.fail(WRONG_CAPTCHA, "验证码错误或已过期");
        JsonObject employee = employeeByMobile(mobile);
        if (employee == null) return Reply.fail(NOT_REGISTERED, "该手机号未注册");
        String password = call.field("password");
        if (password != null) {
            employee.addProperty("passwordHash", password);
            employee.addProperty("passwordExpired", false);
        } else if (employee.get("passwordExpired").getAsBoolean()) {
            return Reply.fail(PASSWORD_EXPIRED, "密码已过期，请重置密码");
        }
        return loggedIn(employee);
    }

    private Reply resetPassword(Call call) {
        String mobile = call.field("mobile");
        if (!state.useSms(call.field("sid"), call.field("verifyCode"), mobile)) return Reply.fail(WRONG_CAPTCHA, "验证码错误或已过期");
        JsonObject employee = employeeByMobile(mobile);
        if (employee == null) return Reply.fail(NOT_REGISTERED, "该手机号未注册");
        employee.addProperty("passwordHash", call.field("pwd"));
        employee.addProperty("passwordExpired", false);
        return Reply.ok(true);
    }

    private Reply sendSms(Call call) {
        String mobile = call.query("mobile");
        if (mobile == null) return Reply.fail(WRONG_CAPTCHA, "请输入手机号");
        return Reply.ok(state.sendSms(mobile));
    }

    private Reply checkSms(Call call) {
        return state.checkSms(call.query("sid"), call.query("code"), null)
                ? Reply.ok(true)
                : Reply.fail(WRONG_CAPTCHA, "验证码错误或已过期");
    }

    /** PatternBean: the regex goes Base64-encoded; "{mobile}" in a seed pattern is the number asked about. */
    private Reply passwordPatterns(Call call) {
        String mobile = call.query("mobile");
        JsonArray out = new JsonArray();
        for (JsonElement e : state.list("passwordPatterns")) {
            JsonObject rule = e.getAsJsonObject().deepCopy();
            String regex = State.str(rule, "pattern");
            if (regex.contains("{mobile}")) {
                if (mobile == null) continue;
                regex = regex.replace("{mobile}", Pattern.quote(mobile));
            }
            rule.addProperty("pattern", Base64.getEncoder().encodeToString(regex.getBytes(StandardCharsets.UTF_8)));
            out.add(rule);
        }
        return Reply.ok(out);
    }

    private Reply logout(Call call) {
        state.dropToken(call.token());
        return Reply.ok(true);
    }

    private Reply refreshToken(Call call) {
        JsonObject renewal = new JsonObject();
        renewal.addProperty("oldToken", call.token());
        renewal.addProperty("newToken", state.issueToken(call.user));
        return call.user.get("passwordExpired").getAsBoolean()
                ? Reply.of(PASSWORD_EXPIRED, "密码已过期，请重置密码", renewal)
                : Reply.ok(renewal);
    }

    /** LdapLoginRsp: accountLinked, and the employee's UserInfo with a token once it is bound. */
    private Reply ldapLogin(Call call) {
        String userName = call.field("userName");
        JsonObject account = state.find("ldapAccounts", "userName", userName);
        String password = ldapPassword(call.field("password"));
        if (account == null || !State.str(account, "password").equals(password)) {
            return Reply.fail(LDAP_FAILED, "LDAP账号或密码错误");
        }
        JsonObject employee = state.find("employees", "empId", State.str(account, "empId"));
        JsonObject rsp = new JsonObject();
        rsp.addProperty("accountLinked", employee != null);
        if (employee == null) {
            ldapVerified.add(userName);
            rsp.add("empProfileVO", null);
            return Reply.ok(rsp);
        }
        String token = state.issueToken(employee);
        rsp.add("empProfileVO", userInfo(employee));
        return Reply.ok(rsp).header("Set-Cookie", "access_token=" + token + "; Path=/; HttpOnly");
    }

    /** Binds a verified LDAP account to the employee of the SMS-checked number, then logs in. */
    private Reply ldapBind(Call call) {
        String userName = call.field("ldapUsername");
        if (!ldapVerified.contains(userName)) return Reply.fail(LDAP_FAILED, "请先登录LDAP账号");
        String mobile = call.field("mobile");
        if (!state.useSms(call.field("sid"), call.field("code"), mobile)) return Reply.fail(WRONG_CAPTCHA, "验证码错误或已过期");
        JsonObject employee = employeeByMobile(mobile);
        if (employee == null) return Reply.fail(NOT_REGISTERED, "该手机号未注册");
        state.find("ldapAccounts", "userName", userName).addProperty("empId", State.str(employee, "empId"));
        ldapVerified.remove(userName);
        return loggedIn(employee);
    }

    /** LoginHelper.encrypt: AES/ECB/PKCS5 with the app's key, Base64; null when it does not decrypt. */
    private static String ldapPassword(String encrypted) {
        if (encrypted == null) return null;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** com.belberio.lib.common.service.bean.UserInfo (every lateinit field is filled). */
    static JsonObject userInfo(JsonObject employee) {
        JsonObject info = new JsonObject();
        info.addProperty("userId", State.str(employee, "empId"));
        info.addProperty("userName", State.str(employee, "empName"));
        info.addProperty("nickName", State.str(employee, "nickName"));
        info.add("gender", employee.get("gender"));
        info.addProperty("mobile", State.str(employee, "mobile"));
        info.add("avatarUrl", employee.get("avatarUrl"));
        info.addProperty("facePicUrl", State.str(employee, "facePicUrl"));
        info.addProperty("birthday", State.str(employee, "birthday"));
        info.addProperty("orgName", State.str(employee, "orgName"));
        info.addProperty("jobName", State.str(employee, "jobName"));
        info.addProperty("permissionOrgIds", String.join(",", employee.getAsJsonArray("communityIds").asList().stream().map(JsonElement::getAsString).toList()));
        info.add("empRoleNames", employee.get("roles"));
        return info;
    }

    /** com.belberio.lib.common.service.bean.EmployeeInfo. */
    static JsonObject employeeInfo(JsonObject employee) {
        JsonObject info = new JsonObject();
        info.addProperty("empId", State.str(employee, "empId"));
        info.addProperty("nickName", State.str(employee, "nickName"));
        info.addProperty("empName", State.str(employee, "empName"));
        info.addProperty("mobile", State.str(employee, "mobile"));
        info.addProperty("orgName", State.str(employee, "orgName"));
        info.add("postRoleNameList", employee.get("roles"));
        info.add("workOrderStatus", employee.get("workOrderStatus"));
        info.add("workingStatusList", employee.get("workingStatusList"));
        return info;
    }
}
