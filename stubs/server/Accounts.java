package server;

import static server.AgentServer.fail;
import static server.AgentServer.ok;
import static server.AgentServer.str;

import com.evsanix.agent.utils.AES;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Part of the replacement server (see AgentServer): accounts, sign-up, login, certification, shops,
 * versions, click counts, the contract answer and crash logs. Passwords arrive as the app's AES text.
 */
class Accounts {
    static void register(AgentServer s) {
        s.on("login.php", null, c -> login(s, c));
        s.on("login.php", "login_code", c -> {
            if (s.find("accounts", "emp_tel_phone", c.p("username")) == null) return fail(-3, "该手机号尚未注册");
            s.sendSms(c.p("username"));
            return ok("验证码已发送");
        });
        s.on("login.php", "check_code", c -> {
            JsonObject account = s.find("accounts", "emp_tel_phone", c.p("username"));
            if (account == null) return fail(-3, "该手机号尚未注册");
            if (!s.checkSms(c.p("username"), c.p("code"))) return fail(0, "验证码错误");
            return loggedIn(s, account, "登录成功");
        });
        s.on("register_3.0.php", "get_code", c -> {
            if (s.find("accounts", "emp_tel_phone", c.p("mobile")) != null) return fail(-1, "该手机号已被注册");
            s.sendSms(c.p("mobile"));
            return ok("验证码已发送");
        });
        s.on("register_3.0.php", "signup", c -> signup(s, c));
        s.on("register_3.0.php", "myinfo", c -> {
            c.agent.addProperty("emp_city", c.p("emp_city"));
            return ok("修改成功");
        });
        s.on("register_3.0.php", "certify", c -> certify(s, c));
        s.on("forgetpassbymobile.php", "sendsms", c -> {
            if (s.find("accounts", "emp_tel_phone", c.p("phone")) == null) return fail(-3, "该手机号尚未注册");
            s.sendSms(c.p("phone"));
            return ok("验证码已发送");
        });
        s.on("forgetpassbymobile.php", "changepass", c -> {
            JsonObject account = s.find("accounts", "emp_tel_phone", c.p("phone"));
            if (account == null) return fail(-3, "该手机号尚未注册");
            if (!s.checkSms(c.p("phone"), c.p("verifycode"))) return fail(0, "验证码错误");
            String pass = AES.Decrypt(c.p("pass"));
            if (pass.isEmpty()) return fail(0, "请输入新密码");
            account.addProperty("password", pass);
            return ok("密码修改成功");
        });
        s.on("service_3.0.php", "bycityid", c -> {
            JsonObject o = ok("");
            o.add("shops", s.all("shops", "city_id", c.p("emp_city")));
            return o;
        });
        s.on("relyon_3.0.php", null, c -> {
            JsonObject shop = s.find("shops", "shop_id", c.p("shop_id"));
            if (shop == null) return fail(0, "门店不存在");
            c.agent.addProperty("shop_id", str(shop, "shop_id"));
            c.agent.addProperty("emp_city", str(shop, "city_id"));
            return ok("绑定成功");
        });
        s.on("versions.php", null, c -> {
            JsonObject newest = null;
            for (JsonElement e : s.data.getAsJsonArray("versions")) {
                JsonObject v = e.getAsJsonObject();
                if (compare(str(v, "ver"), newest == null ? c.p("ver") : str(newest, "ver")) > 0) newest = v;
            }
            JsonObject o = ok("");
            if (newest != null) o.add("data", newest);
            return o;
        });
        s.on("statistic_data.php", null, c -> {
            if (!c.agent.has("clicks")) c.agent.add("clicks", new JsonObject());
            JsonObject clicks = c.agent.getAsJsonObject("clicks");
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(c.p("data")).getAsJsonObject().entrySet()) {
                int before = clicks.has(e.getKey()) ? clicks.get(e.getKey()).getAsInt() : 0;
                clicks.addProperty(e.getKey(), before + e.getValue().getAsInt());
            }
            return ok("");
        });
        s.on("agree_contract.php", null, c -> {
            c.agent.addProperty("is_agree_contract", c.p("isagree"));
            return ok("");
        });
        s.on("service_app.php", "break", c -> {
            JsonObject log = new JsonObject();
            for (String field : new String[]{"uid", "system", "device", "version", "time", "app_name"}) log.addProperty(field, c.p(field));
            log.addProperty("log", c.text("log"));
            s.data.getAsJsonArray("crash_logs").add(log);
            return ok("");
        });
    }

    /** Account by user name or phone, and the password that was set for it. */
    private static JsonObject login(AgentServer s, AgentServer.Call c) {
        JsonObject account = s.find("accounts", "emp_name", c.p("username"));
        if (account == null) account = s.find("accounts", "emp_tel_phone", c.p("username"));
        if (account == null || !str(account, "password").equals(AES.Decrypt(c.p("password")))) {
            return fail(0, "用户名或密码错误");
        }
        return loggedIn(s, account, "登录成功");
    }

    private static JsonObject signup(AgentServer s, AgentServer.Call c) {
        String phone = c.p("mobile");
        if (s.find("accounts", "emp_tel_phone", phone) != null) return fail(-1, "该手机号已被注册");
        if (!s.checkSms(phone, c.p("code"))) return fail(0, "验证码错误");
        String name = c.text("emp_name");
        if (name.isEmpty() || s.find("accounts", "emp_name", name) != null || s.find("accounts", "emp_tel_phone", name) != null) {
            return fail(0, "该用户名已被使用");
        }
        String password = AES.Decrypt(c.p("password"));
        if (password.isEmpty()) return fail(0, "请输入密码");
        JsonArray accounts = s.data.getAsJsonArray("accounts");
        int id = 1;
        for (JsonElement e : accounts) id = Math.max(id, e.getAsJsonObject().get("emp_id").getAsInt() + 1);
        JsonObject account = new JsonObject();
        account.addProperty("emp_id", String.valueOf(id));
        account.addProperty("emp_name", name);
        account.addProperty("emp_tel_phone", phone);
        account.addProperty("password", password);
        account.addProperty("level", "1");
        account.addProperty("emp_city", "");
        account.addProperty("shop_id", "0");
        account.addProperty("emp_rname", "");
        account.addProperty("emp_idcard", "");
        account.addProperty("idcard_cert", "0");
        account.addProperty("certifynum", "3");
        account.addProperty("is_agree_contract", "0");
        account.addProperty("emp_create", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        account.addProperty("interview_status", 1);
        accounts.add(account);
        return loggedIn(s, account, "注册成功");
    }

    /** Real name and ID card number; an ID card number that another account holds is refused and costs an attempt. */
    private static JsonObject certify(AgentServer s, AgentServer.Call c) {
        JsonObject a = c.agent;
        int left = a.get("certifynum").getAsInt();
        String idcard = c.p("idcard").toUpperCase();
        String refusal = null;
        if (left <= 0) refusal = "认证次数已用完，请联系客服";
        else if (c.text("emp_rname").isEmpty() || idcard.length() != 18) refusal = "姓名或身份证号有误";
        else {
            JsonObject holder = s.find("accounts", "emp_idcard", idcard);
            if (holder != null && holder != a) refusal = "该身份证号已被其他账号认证";
        }
        if (refusal != null) {
            left = Math.max(0, left - 1);
            a.addProperty("certifynum", String.valueOf(left));
            JsonObject o = fail(0, refusal + "，剩余认证次数" + left + "次");
            JsonObject d = new JsonObject();
            d.addProperty("certifynum", String.valueOf(left));
            o.add("data", d);
            return o;
        }
        a.addProperty("emp_rname", c.text("emp_rname"));
        a.addProperty("emp_idcard", idcard);
        a.addProperty("idcard_cert", "1");
        return ok("恭喜您通过身份认证");
    }

    /** The answer to a login or sign-up: a new token and the account's record as the app reads it. */
    private static JsonObject loggedIn(AgentServer s, JsonObject account, String msg) {
        JsonObject o = ok(msg);
        o.addProperty("token", s.issueToken(account));
        JsonObject record = new JsonObject();
        for (Map.Entry<String, JsonElement> e : account.entrySet()) {
            if (e.getValue().isJsonPrimitive() && !e.getKey().equals("password")) record.add(e.getKey(), e.getValue());
        }
        JsonObject shop = s.find("shops", "shop_id", str(account, "shop_id"));
        if (shop != null) {
            record.addProperty("shop_provice", str(shop, "province_id"));
            record.addProperty("shop_city", str(shop, "city_id"));
        }
        String city = str(account, "emp_city");
        record.addProperty("cityid", city.isEmpty() ? 0 : Integer.parseInt(city));
        o.add("record", record);
        return o;
    }

    /** Compares dotted version numbers part by part. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? number(x[i]) : 0, i < y.length ? number(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static int number(String part) {
        return part.matches("\\d{1,9}") ? Integer.parseInt(part) : 0;
    }
}
