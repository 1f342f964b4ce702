package server;

import static server.AgentServer.fail;
import static server.AgentServer.ok;
import static server.AgentServer.str;

import com.evsanix.agent.utils.AES;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the replacement server (see AgentServer): the Me tab and the settings. The header,
 * badges, service centre, mentor, senior-agent application, commission, bank card, contracts,
 * messages, news, sales tips, help centre, FAQ robot, invitations, phone, password, feedback and
 * contact details, each computed from the agent's state in the data file.
 */
class Profile {
    /** Rows of a contract page and groups of a news page. */
    static final int PAGE = 2;

    static void register(AgentServer s) {
        s.on("user_interview_status_3.0.php", null, c -> header(s, c.agent));
        s.on("user_achievement_badge.php", null, c -> data(mine(s, "badges", c)));
        s.on("userinfo_services.php", null, c -> {
            JsonObject shop = s.find("shops", "shop_id", c.p("shop_id"));
            return shop == null ? fail(0, "门店不存在") : data(shop);
        });
        s.on("getmanagerinfo.php", null, c -> {
            JsonObject mentor = s.find("accounts", "emp_id", str(c.agent, "mentor_id"));
            if (mentor == null) return ok("您还没有专属导师");
            JsonObject d = new JsonObject();
            d.addProperty("emp_rname", str(mentor, "emp_rname"));
            JsonObject shop = s.find("shops", "shop_id", str(mentor, "shop_id"));
            d.addProperty("shop_name", shop == null ? "" : str(shop, "shop_name"));
            d.addProperty("emp_tel_phone", str(mentor, "emp_tel_phone"));
            return data(d);
        });
        s.on("register_3.0.php", "upgrade", c -> upgrade(c.agent));
        s.on("commission.php", "list", c -> commissions(s, c));
        s.on("commission.php", "month_list", c -> {
            JsonObject o = ok("");
            JsonArray list = new JsonArray();
            for (JsonElement e : mine(s, "commissions", c)) if (month(e).equals(c.p("month"))) list.add(e);
            o.add("list", list);
            return o;
        });
        s.on("commission.php", "detail", c -> {
            for (JsonElement e : mine(s, "commissions", c, "id", c.p("com_id"))) {
                JsonObject o = ok("");
                o.add("detail", e);
                return o;
            }
            return fail(0, "佣金记录不存在");
        });
        s.on("banding_bankcard.php", "get_code", c -> {
            s.sendSms(str(c.agent, "emp_tel_phone"));
            return ok("验证码已发送");
        });
        s.on("banding_bankcard.php", "verify_code", c -> {
            if (!s.checkSms(str(c.agent, "emp_tel_phone"), c.p("code"))) return fail(0, "验证码错误");
            c.agent.addProperty("card_code_checked", true);
            return ok("");
        });
        s.on("banding_bankcard.php", null, c -> {
            if (!c.agent.has("card_code_checked")) return fail(0, "请先验证短信验证码");
            if (!c.p("bankcard").matches("\\d{16,19}")) return fail(0, "银行卡号有误");
            c.agent.remove("card_code_checked");
            c.agent.addProperty("payment_account", c.p("bankcard"));
            return ok("银行卡绑定成功");
        });
        s.on("contract_list.php", null, c -> data(page(mine(s, "contracts", c), Integer.parseInt("0" + c.p("p").replaceAll("\\D", "")))));
        s.on("contract_info.php", null, c -> {
            JsonArray found = mine(s, "contracts", c, "con_id", c.p("conid"));
            if (found.size() == 0) return fail(0, "合同不存在");
            JsonObject con = found.get(0).getAsJsonObject().deepCopy();
            con.addProperty("meet_num_y", str(con, "meet_num_actual")); // the meetings held, as the list's meet_num_actual
            return data(con);
        });
        s.on("message_tips.php", null, c -> {
            JsonObject o = ok("");
            o.addProperty("data", unread(s, c, null) ? 1 : 0);
            return o;
        });
        s.on("user_message_list.php", null, c -> messages(s, c));
        s.on("user_message.php", null, c -> {
            JsonArray found = mine(s, "messages", c, "type", c.p("action"));
            for (JsonElement e : found) e.getAsJsonObject().addProperty("read", true);
            return data(found);
        });
        s.on("news_list.php", null, c -> news(s, c));
        s.on("skill_news_list_2.0.php", null, c -> data(s.data.get("sales_tips")));
        s.on("helpcenter.php", null, c -> data(s.data.get("help")));
        s.on("faq.php", null, c -> {
            String question = c.p("info");
            if (question.isEmpty()) return fail(0, "请输入问题");
            String answer = str(s.data, "faq_unknown");
            int best = 0;
            for (JsonElement e : s.data.getAsJsonArray("faqs")) {
                int hits = 0;
                for (JsonElement w : e.getAsJsonObject().getAsJsonArray("words")) if (question.contains(w.getAsString())) hits++;
                if (hits > best) {
                    best = hits;
                    answer = str(e.getAsJsonObject(), "answer");
                }
            }
            JsonObject o = ok("");
            o.addProperty("data", answer);
            return o;
        });
        s.on("my_invite.php", null, c -> invites(s, c));
        s.on("phone.php", "verify_password", c -> {
            if (!str(c.agent, "password").equals(AES.Decrypt(c.p("password")))) return fail(0, "密码错误");
            c.agent.addProperty("phone_password_checked", true);
            return ok("");
        });
        s.on("phone.php", "get_code", c -> {
            if (!c.agent.has("phone_password_checked")) return fail(0, "请先验证密码");
            if (!c.p("mobile").matches("1\\d{10}")) return fail(0, "请输入正确的手机号码");
            if (s.find("accounts", "emp_tel_phone", c.p("mobile")) != null) return fail(0, "该手机号已被注册");
            s.sendSms(c.p("mobile"));
            return ok("验证码已发送");
        });
        s.on("phone.php", null, c -> {
            if (!c.agent.has("phone_password_checked")) return fail(0, "请先验证密码");
            if (s.find("accounts", "emp_tel_phone", c.p("mobile")) != null) return fail(0, "该手机号已被注册");
            if (!s.checkSms(c.p("mobile"), c.p("code"))) return fail(0, "验证码错误");
            c.agent.remove("phone_password_checked");
            c.agent.addProperty("emp_tel_phone", c.p("mobile"));
            return ok("手机号修改成功");
        });
        s.on("password.php", null, c -> {
            if (!str(c.agent, "password").equals(AES.Decrypt(c.p("password")))) return fail(0, "原密码错误");
            String password = AES.Decrypt(c.p("new_password"));
            if (password.isEmpty()) return fail(0, "请输入新密码");
            c.agent.addProperty("password", password);
            return ok("密码修改成功");
        });
        s.on("feedback_3.0.php", null, c -> {
            String text = c.text("content");
            if (text.trim().isEmpty()) return fail(0, "请填写反馈内容");
            JsonObject kept = new JsonObject();
            kept.addProperty("emp_id", str(c.agent, "emp_id"));
            kept.addProperty("content", text);
            kept.addProperty("time", System.currentTimeMillis() / 1000);
            s.data.getAsJsonArray("feedback").add(kept);
            return ok("");
        });
        s.on("contactus.php", null, c -> data(s.data.get("contact")));
    }

    /** The header of the Me tab: real name, certification, the latest badge and the contract's years. */
    private static JsonObject header(AgentServer s, JsonObject a) {
        JsonObject d = new JsonObject();
        d.addProperty("emp_idname", str(a, "emp_rname"));
        boolean certified = "1".equals(str(a, "idcard_cert"));
        d.addProperty("idcard_cert", certified ? "1" : "0");
        // The attempts left: none left sends the agent to the failed page.
        d.addProperty("idcardflag", certified ? "1" : str(a, "certifynum"));
        d.addProperty("shop_id", str(a, "shop_id").isEmpty() ? "0" : str(a, "shop_id"));
        String badge = "0";
        long latest = 0;
        for (JsonElement e : s.all("badges", "emp_id", str(a, "emp_id"))) {
            long time = e.getAsJsonObject().get("time").getAsLong();
            if (time > latest) {
                latest = time;
                badge = str(e.getAsJsonObject(), "badge");
            }
        }
        d.addProperty("badge", badge);
        int years = a.has("contract_years") ? a.get("contract_years").getAsInt() : 1;
        Calendar start = Calendar.getInstance();
        try {
            start.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(str(a, "emp_create")));
        } catch (Exception e) {
            // no start date kept: the contract runs from today
        }
        d.addProperty("start_time", start.getTimeInMillis() / 1000);
        start.add(Calendar.YEAR, years);
        start.add(Calendar.DAY_OF_MONTH, -1);
        d.addProperty("end_time", start.getTimeInMillis() / 1000);
        d.addProperty("yearnum", years);
        JsonObject o = ok("");
        o.add("datainfo", d);
        return o;
    }

    /** The senior-agent application, with the codes that HigherAgentDataCallback reads. */
    private static JsonObject upgrade(JsonObject a) {
        if (str(a, "shop_id").isEmpty() || "0".equals(str(a, "shop_id"))) return fail(-1, "请先在资料认证中选择服务中心");
        if (!"1".equals(str(a, "idcard_cert"))) return fail(-2, "您的账号还未认证");
        if (!"1".equals(str(a, "level"))) return fail(0, "您已经是高级经纪人");
        if (a.has("upgrade_applied")) return fail(0, "您已提交过申请，请等待审核");
        a.addProperty("upgrade_applied", true);
        return ok("申请已提交，我们会尽快审核");
    }

    /** The months of commission (yyyy-MM), newest first, with their sums and the total. */
    private static JsonObject commissions(AgentServer s, AgentServer.Call c) {
        Map<String, JsonObject> months = new TreeMap<>(Comparator.reverseOrder());
        long total = 0;
        int recommended = 0;
        for (JsonElement e : mine(s, "commissions", c)) {
            JsonObject item = e.getAsJsonObject();
            long amt = Long.parseLong(str(item, "amt"));
            total += amt;
            if (item.get("type").getAsInt() == 2) recommended++;
            JsonObject month = months.computeIfAbsent(month(item), k -> new JsonObject());
            month.addProperty("happen_time", month(item));
            month.addProperty("amount", String.valueOf(amt + (month.has("amount") ? month.get("amount").getAsLong() : 0)));
            if (str(item, "confirm_time").compareTo(str(month, "confirm_time")) > 0) month.addProperty("confirm_time", str(item, "confirm_time"));
        }
        JsonArray list = new JsonArray();
        months.values().forEach(list::add);
        JsonObject o = ok("");
        o.addProperty("amount", String.valueOf(total));
        o.addProperty("rec_broker_amount", recommended);
        o.add("list", list);
        return o;
    }

    /** The month (yyyy-MM) of a commission item's happen_time in seconds: the key of its month's list. */
    private static String month(JsonElement item) {
        return new SimpleDateFormat("yyyy-MM").format(new Date(item.getAsJsonObject().get("happen_time").getAsLong() * 1000));
    }

    private static boolean unread(AgentServer s, AgentServer.Call c, String type) {
        for (JsonElement e : mine(s, "messages", c)) {
            JsonObject m = e.getAsJsonObject();
            if (!m.get("read").getAsBoolean() && (type == null || type.equals(str(m, "type")))) return true;
        }
        return false;
    }

    /** The newest message of each type and the types still unread. */
    private static JsonObject messages(AgentServer s, AgentServer.Call c) {
        JsonObject d = new JsonObject();
        for (JsonElement e : mine(s, "messages", c)) {
            JsonObject m = e.getAsJsonObject();
            String type = str(m, "type");
            if (str(m, "time").compareTo(str(d, type + "_time")) >= 0) {
                d.addProperty(type, str(m, "text"));
                d.addProperty(type + "_time", str(m, "time"));
            }
        }
        JsonObject tips = new JsonObject();
        tips.addProperty("visit", unread(s, c, "addnote") ? 1 : 0);
        tips.addProperty("cust", unread(s, c, "inmanager") ? 1 : 0);
        tips.addProperty("news", unread(s, c, "news") ? 1 : 0);
        d.add("tipsinfo", tips);
        return data(d);
    }

    /**
     * Page p of the news released up to release_time, in groups of one release time: the newest
     * groups on the first page, each page oldest first, as the list shows older pages above. The
     * agent's news messages are read once the news is fetched.
     */
    private static JsonObject news(AgentServer s, AgentServer.Call c) {
        long until = c.p("release_time").matches("\\d+") ? Long.parseLong(c.p("release_time")) : Long.MAX_VALUE;
        Map<Long, JsonArray> groups = new TreeMap<>(Comparator.reverseOrder());
        for (JsonElement e : s.data.getAsJsonArray("news")) {
            long time = e.getAsJsonObject().get("release_time").getAsLong();
            if (time <= until) groups.computeIfAbsent(time, k -> new JsonArray()).add(e);
        }
        JsonArray all = new JsonArray();
        groups.values().forEach(all::add);
        List<JsonElement> page = new ArrayList<>();
        page(all, Integer.parseInt("0" + c.p("p").replaceAll("\\D", ""))).forEach(page::add);
        JsonArray oldestFirst = new JsonArray();
        for (int i = page.size() - 1; i >= 0; i--) oldestFirst.add(page.get(i));
        for (JsonElement e : mine(s, "messages", c, "type", "news")) e.getAsJsonObject().addProperty("read", true);
        JsonObject o = ok("");
        o.addProperty("data", oldestFirst.toString());
        return o;
    }

    /** The agent's rank among all agents by invitations, the invited count and the bonus. */
    private static JsonObject invites(AgentServer s, AgentServer.Call c) {
        int mine = mine(s, "invites", c).size();
        int rank = 1;
        for (JsonElement e : s.data.getAsJsonArray("accounts")) {
            if (s.all("invites", "emp_id", str(e.getAsJsonObject(), "emp_id")).size() > mine) rank++;
        }
        JsonObject d = new JsonObject();
        d.addProperty("rank_id", String.valueOf(rank));
        d.addProperty("invite_sum", String.valueOf(mine));
        d.addProperty("bonus", mine * s.data.get("invite_bonus").getAsInt());
        d.addProperty("tips", "每月1日，您的奖金将结算至我的佣金");
        return data(d);
    }

    /** Rows p*PAGE to p*PAGE+PAGE-1 of list. */
    private static JsonArray page(JsonArray list, int p) {
        JsonArray rows = new JsonArray();
        for (int i = p * PAGE; i < Math.min(list.size(), p * PAGE + PAGE); i++) rows.add(list.get(i));
        return rows;
    }

    /** The agent's elements of the data file's list, those whose field has the value if given. */
    private static JsonArray mine(AgentServer s, String list, AgentServer.Call c, String... fieldValue) {
        JsonArray found = new JsonArray();
        for (JsonElement e : s.all(list, "emp_id", str(c.agent, "emp_id"))) {
            if (fieldValue.length == 0 || fieldValue[1].equals(str(e.getAsJsonObject(), fieldValue[0]))) found.add(e);
        }
        return found;
    }

    private static JsonObject data(JsonElement d) {
        JsonObject o = ok("");
        o.add("data", d);
        return o;
    }
}
