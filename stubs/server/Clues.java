package server;

import static server.AgentServer.fail;
import static server.AgentServer.ok;
import static server.AgentServer.str;

import com.evsanix.agent.utils.AES;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Part of the replacement server (see AgentServer): the agents' clues ("clues" of the data file, each
 * kept under its agent's emp_id with its contact records) and the banners of the clue tab. Phone and
 * ID numbers are kept plain and go out as the app's AES text, as the app stores them; profile values,
 * places and clue types are codes, birthdays "Y-M-D", times Unix seconds.
 */
class Clues {
    /** The fields that the app edits on the form of a clue, sent as codes. */
    private static final String[] FORM = {"provinceid", "cityid", "follow", "sex", "height", "income", "education",
            "company", "industry", "house", "auto", "marriage", "children"};
    /** Fields kept by the server alone, not sent in the list. */
    private static final String[] OWN = {"emp_id", "level", "records", "auth", "manager_id", "sales_id", "nick_name",
            "cust_type_reason", "back_num"};

    static void register(AgentServer s) {
        s.on("customer_list_3.0.php", null, c -> {
            long since = number(c.p("search_time"));
            JsonArray list = new JsonArray();
            for (JsonElement e : s.all("clues", "emp_id", str(c.agent, "emp_id"))) {
                JsonObject clue = e.getAsJsonObject();
                if (str(clue, "level").equals(c.p("level")) && number(str(clue, "time")) >= since) list.add(listed(clue));
            }
            JsonObject o = ok("");
            o.add("data", list);
            return o;
        });
        s.on("show_banner.php", null, c -> {
            JsonObject banners = s.data.getAsJsonObject("banners");
            JsonObject o = ok("");
            o.addProperty("ishow", str(banners, "ishow"));
            o.add("data", banners.get("data"));
            return o;
        });
        s.on("customer_check.php", null, c -> {
            if (!"1".equals(str(c.agent, "idcard_cert"))) return fail(-1, "您还未通过实名认证，认证后线索才能分配给您跟进");
            JsonObject shop = s.find("shops", "shop_id", str(c.agent, "shop_id"));
            if (shop == null) return fail(0, "您还没有所属门店，确定提交这条线索吗？");
            if (!str(shop, "province_id").equals(c.p("provinceid")) || !str(shop, "city_id").equals(c.p("cityid"))) {
                return fail(0, "该线索不在" + str(shop, "shop_name") + "的服务区域内，确定提交吗？");
            }
            return ok("");
        });
        s.on("customer_entry_3.0.php", null, c -> {
            String emp = str(c.agent, "emp_id");
            if (c.p("mobile").isEmpty() || c.text("true_name").isEmpty()) return fail(0, "请填写手机号和姓名");
            for (JsonElement e : s.all("clues", "emp_id", emp)) {
                if (str(e.getAsJsonObject(), "mobile").equals(c.p("mobile"))) return fail(0, "该手机号已在您的线索中");
            }
            int id = 1;
            for (JsonElement e : s.data.getAsJsonArray("clues")) id = Math.max(id, e.getAsJsonObject().get("cust_id").getAsInt() + 1);
            String now = String.valueOf(now());
            JsonObject clue = new JsonObject();
            clue.addProperty("cust_id", id);
            clue.addProperty("emp_id", emp);
            clue.addProperty("level", c.p("level"));
            clue.addProperty("back_num", c.p("back_num"));
            form(clue, c);
            clue.addProperty("cust_type", "1");
            clue.addProperty("in_time", now);
            clue.addProperty("time", now);
            for (String zero : new String[]{"visittime", "next_visittime", "auto_give_time", "isconfirm", "is_sca_tal", "auth",
                    "manager_id", "sales_id", "from_cust_id"}) clue.addProperty(zero, "0");
            clue.addProperty("is_cust", "1");
            clue.addProperty("time_name", "经纪人录入");
            clue.add("records", new JsonArray());
            s.data.getAsJsonArray("clues").add(clue);
            JsonObject data = new JsonObject();
            data.addProperty("cust_id", String.valueOf(id));
            data.addProperty("in_time", now);
            JsonObject o = ok("添加成功");
            o.add("data", data);
            return o;
        });
        s.on("customer_edit_3.0.php", null, c -> {
            JsonObject clue = own(s, c);
            if (clue == null) return fail(0, "线索不存在");
            form(clue, c);
            return changed(clue, "修改成功");
        });
        s.on("customer_detail_3.0.php", null, c -> {
            JsonObject clue = own(s, c);
            if (clue == null) return fail(0, "线索不存在");
            JsonObject sales = s.find("accounts", "emp_id", str(clue, "sales_id"));
            JsonObject data = new JsonObject();
            data.addProperty("auth", str(clue, "auth"));
            data.addProperty("nick_name", str(clue, "nick_name"));
            data.addProperty("emp_rname", sales == null ? "" : str(sales, "emp_rname"));
            data.addProperty("emp_tel_phone", sales == null ? "" : str(sales, "emp_tel_phone"));
            data.addProperty("cust_type", typeName(s, str(clue, "cust_type")));
            data.addProperty("sca_sort", str(clue, "sca_sort"));
            data.addProperty("manager_id", str(clue, "manager_id"));
            data.addProperty("sales_id", str(clue, "sales_id"));
            JsonObject o = ok("");
            o.add("data", data);
            o.add("vdata", records(s, clue));
            return o;
        });
        s.on("customer_connections.php", null, c -> {
            JsonObject clue = own(s, c);
            if (clue == null) return fail(0, "线索不存在");
            if (typeName(s, c.p("cust_type_new")).isEmpty()) return fail(0, "请选择客户类型");
            long next = time(c.text("cv_next_visittime"), "yyyy-M-d HH:mm:ss");
            JsonObject record = new JsonObject();
            record.addProperty("cv_visittime", String.valueOf(now()));
            record.addProperty("cv_content", c.text("cv_content"));
            record.addProperty("cv_next_visittime", String.valueOf(next));
            record.addProperty("cv_cust_type", c.p("cust_type_new"));
            clue.getAsJsonArray("records").add(record);
            clue.addProperty("cust_type", c.p("cust_type_new"));
            clue.addProperty("visittime", String.valueOf(now()));
            clue.addProperty("next_visittime", String.valueOf(next));
            if ("-1".equals(c.p("cust_type_new"))) {
                clue.addProperty("cust_type_reason", c.p("cust_type_reason"));
                clue.addProperty("follow", "0");
            }
            return changed(clue, "添加成功");
        });
        s.on("customer_detail.php", null, c -> {
            JsonObject clue = own(s, c);
            if (clue == null) return fail(0, "线索不存在");
            JsonObject o = ok("");
            o.add("data", records(s, clue));
            return o;
        });
        s.on("apply_assistance.php", null, c -> {
            JsonObject clue = own(s, c);
            JsonObject shop = s.find("shops", "shop_id", str(c.agent, "shop_id"));
            if (clue == null || !"1".equals(str(clue, "follow"))) return fail(0, "这条线索不由您跟进");
            if (shop == null) return fail(0, "您还没有所属门店，无法申请协助");
            clue.addProperty("follow", "0");
            clue.addProperty("manager_id", str(shop, "manager_id"));
            clue.addProperty("sales_id", "0");
            return changed(clue, "已放入经理库");
        });
        s.on("apply_follow.php", null, c -> {
            JsonObject clue = own(s, c);
            if (clue == null || !"0".equals(str(clue, "follow")) || !"0".equals(str(clue, "sales_id"))) return fail(0, "这条线索不能捞回");
            clue.addProperty("follow", "1");
            clue.addProperty("manager_id", "0");
            return changed(clue, "已改为自己跟进");
        });
        s.on("auth_customer.php", null, c -> {
            JsonObject clue = own(s, c);
            if (clue == null || !"0".equals(str(clue, "auth"))) return fail(0, "这条线索不能申请认证");
            clue.addProperty("auth", "3");
            changed(clue, "");
            return ok("认证申请已提交，请等待审核");
        });
    }

    /** The calling agent's clue of cust_id, or null. */
    private static JsonObject own(AgentServer s, AgentServer.Call c) {
        JsonObject clue = s.find("clues", "cust_id", c.p("cust_id"));
        return clue != null && str(clue, "emp_id").equals(str(c.agent, "emp_id")) ? clue : null;
    }

    /** The form's fields into the clue. */
    private static void form(JsonObject clue, AgentServer.Call c) {
        clue.addProperty("true_name", c.text("true_name"));
        clue.addProperty("mobile", c.p("mobile"));
        clue.addProperty("id_card", c.p("id_card"));
        clue.addProperty("birthday", c.p("birthday"));
        for (String field : FORM) clue.addProperty(field, c.p(field));
    }

    /** Marks the clue changed now, so the next list since an earlier time holds it. */
    private static JsonObject changed(JsonObject clue, String msg) {
        clue.addProperty("time", String.valueOf(now()));
        JsonObject o = ok(msg);
        o.addProperty("time", str(clue, "time"));
        return o;
    }

    /** A clue as the list sends it: the app's fields, numbers as the app stores them. */
    private static JsonObject listed(JsonObject clue) {
        JsonObject o = clue.deepCopy();
        for (String field : OWN) o.remove(field);
        o.addProperty("sift_id", str(clue, "emp_id"));
        o.addProperty("mobile", AES.Encrypt(str(clue, "mobile")));
        o.addProperty("id_card", AES.Encrypt(str(clue, "id_card")));
        long birthday = time(str(clue, "birthday"), "yyyy-M-d");
        o.addProperty("birthday", String.valueOf(birthday));
        o.addProperty("age", age(str(clue, "birthday")));
        JsonArray records = clue.getAsJsonArray("records");
        o.addProperty("cv_content", records.size() == 0 ? "" : str(records.get(records.size() - 1).getAsJsonObject(), "cv_content"));
        return o;
    }

    /** The clue's contact records, newest first, with the type's name. */
    private static JsonArray records(AgentServer s, JsonObject clue) {
        JsonArray out = new JsonArray();
        for (JsonElement e : clue.getAsJsonArray("records")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("cv_cust_type", typeName(s, str(r, "cv_cust_type")));
            out.add(r);
        }
        JsonArray newest = new JsonArray();
        for (int i = out.size() - 1; i >= 0; i--) newest.add(out.get(i));
        return newest;
    }

    private static String typeName(AgentServer s, String code) {
        JsonObject type = s.find("clue_types", "code", code);
        return type == null ? "" : str(type, "name");
    }

    private static int age(String birthday) {
        String[] ymd = birthday.split("-");
        if (ymd.length != 3) return 0;
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - Integer.parseInt(ymd[0]);
        int month = now.get(Calendar.MONTH) + 1, day = Integer.parseInt(ymd[2]);
        return month < Integer.parseInt(ymd[1]) || month == Integer.parseInt(ymd[1]) && now.get(Calendar.DAY_OF_MONTH) < day ? age - 1 : age;
    }

    /** The text in the pattern as Unix seconds of this machine's zone, 0 for none. */
    private static long time(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(text).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    private static long number(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
