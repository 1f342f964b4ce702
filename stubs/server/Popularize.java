package server;

import static server.AgentServer.fail;
import static server.AgentServer.ok;
import static server.AgentServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the replacement server (see AgentServer): the popularize tab (which tools a level shows,
 * members, marriage posts, vouchers) and the video tab (list, recommendations, play counts). A
 * record's "level" is the lowest agent level that sees it; "0" or nothing in a filter means any.
 */
class Popularize {
    static void register(AgentServer s) {
        s.on("tggj.php", null, c -> {
            JsonObject tools = s.find("popularize_tools", "level", str(c.agent, "level"));
            JsonObject d = new JsonObject();
            d.addProperty("cjjl", tools == null ? 0 : tools.get("cjjl").getAsInt());
            d.addProperty("concust", tools == null ? 0 : tools.get("concust").getAsInt());
            JsonObject o = ok("");
            o.add("data", d);
            return o;
        });
        s.on("cjjl_list_3.0.php", "byuid", c -> members(s, c, false));
        s.on("cjjl_list_3.0.php", "bycityid", c -> members(s, c, true));
        s.on("relation_cjjl_info.php", null, c -> {
            JsonObject member = s.find("members", "cust_id", c.p("custid"));
            if (member == null) return fail(0, "该会员不存在");
            JsonObject o = ok("");
            o.add("data", member(s, member));
            return o;
        });
        s.on("con_cust_list.php", null, c -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("marriage_posts")) {
                JsonObject post = e.getAsJsonObject();
                if (!seen(post, c) || !where(s, post, c)) continue;
                JsonObject row = post.deepCopy();
                row.addProperty("id", str(post, "con_id"));
                row.addProperty("p_cit_name", place(s, post)[0]);
                row.addProperty("cit_name", place(s, post)[1]);
                JsonArray seek = new JsonArray();
                for (String f : new String[]{"seek_height", "seek_age", "seek_education"}) seek.add(str(post, f));
                row.add("show_seek_content_str", seek);
                found.add(row);
            }
            JsonObject o = ok(found.size() == 0 ? "暂无符合条件的征婚帖" : "");
            o.add("data", found);
            o.add("shopslist", shopsList(s));
            return o;
        });
        s.on("con_cust_info.php", null, c -> {
            JsonObject post = s.find("marriage_posts", "con_id", c.p("con_id"));
            if (post == null || !seen(post, c)) return fail(0, "该征婚帖不存在");
            JsonObject d = post.deepCopy();
            d.addProperty("id", str(post, "con_id"));
            d.addProperty("cityname", place(s, post)[0] + place(s, post)[1]);
            d.addProperty("sex_name", "1".equals(str(post, "sex")) ? "男" : "女");
            d.addProperty("income", str(post, "income_name"));
            d.addProperty("education", str(post, "education_name"));
            JsonObject o = ok("");
            o.add("data", d);
            return o;
        });
        s.on("gift_token_3.5.php", null, c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("gift_tokens")) {
                JsonObject token = e.getAsJsonObject();
                if (!seen(token, c)) continue;
                JsonObject row = token.deepCopy();
                row.addProperty("is_expire", LocalDate.parse(str(token, "expires")).isBefore(LocalDate.now()) ? 1 : 0);
                rows.add(row);
            }
            rows.sort(Comparator.comparingInt(row -> row.get("is_expire").getAsInt())); // the valid ones first, as the list shows them
            JsonArray found = new JsonArray();
            rows.forEach(found::add);
            JsonObject o = ok("");
            o.add("data", found);
            return o;
        });
        s.on("video.php", "list", c -> {
            List<JsonObject> videos = videos(s);
            if ("2".equals(c.p("sort"))) videos.sort(Comparator.comparingInt((JsonObject v) -> v.get("play_num").getAsInt()).reversed());
            if ("3".equals(c.p("sort"))) videos.sort(Comparator.comparing((JsonObject v) -> str(v, "created")).reversed());
            int size = Math.max(1, number(c.p("pagesize"), 20));
            int from = (Math.max(1, number(c.p("p"), 1)) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(videos.size(), from + size); i++) page.add(item(videos.get(i)));
            JsonObject o = ok("");
            o.add("data", page);
            return o;
        });
        s.on("video.php", "recommend", c -> {
            JsonArray found = new JsonArray();
            for (JsonObject v : videos(s)) if (v.has("recommend")) found.add(item(v));
            JsonObject o = ok("");
            o.add("data", found);
            return o;
        });
        s.on("video.php", "play", c -> {
            JsonObject video = s.find("videos", "video_id", c.p("video_id"));
            if (video == null) return fail(0, "视频不存在");
            video.addProperty("play_num", video.get("play_num").getAsInt() + 1);
            JsonObject o = ok("");
            o.addProperty("play_num", video.get("play_num").getAsInt());
            return o;
        });
    }

    /** Members of the sex asked for that the level sees; bycityid also filters by place and shop. */
    private static JsonObject members(AgentServer s, AgentServer.Call c, boolean filtered) {
        JsonArray found = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("members")) {
            JsonObject member = e.getAsJsonObject();
            if (str(member, "sex").equals(c.p("sex")) && seen(member, c) && (!filtered || where(s, member, c))) {
                found.add(member(s, member));
            }
        }
        JsonObject o = ok(found.size() == 0 ? "暂无符合条件的会员" : "");
        o.add("data", found);
        if (!filtered) o.add("shopslist", shopsList(s));
        return o;
    }

    private static JsonObject member(AgentServer s, JsonObject member) {
        JsonObject row = member.deepCopy();
        String[] place = place(s, member);
        row.addProperty("pro_cit_name", place[0]);
        row.addProperty("cit_name", place[1]);
        row.addProperty("worklocation", place[0] + " " + place[1]);
        return row;
    }

    /** Whether the level asked for reaches the record's level. */
    private static boolean seen(JsonObject record, AgentServer.Call c) {
        return number(str(record, "level"), 1) <= number(c.p("level"), 1);
    }

    /**
     * The record's work place against provinceid/cityid (a city of the province followed by "00"
     * is the whole province), and its shop against s_provinceid/s_cityid/shopid.
     */
    private static boolean where(AgentServer s, JsonObject record, AgentServer.Call c) {
        String province = c.p("provinceid"), city = c.p("cityid");
        if (!any(province) && !province.equals(str(record, "province_id"))) return false;
        if (!any(city) && !city.equals(province + "00") && !city.equals(str(record, "city_id"))) return false;
        JsonObject shop = s.find("shops", "shop_id", str(record, "shop_id"));
        if (!any(c.p("shopid")) && !c.p("shopid").equals(str(record, "shop_id"))) return false;
        if (!any(c.p("s_provinceid")) && (shop == null || !c.p("s_provinceid").equals(str(shop, "province_id")))) return false;
        return any(c.p("s_cityid")) || shop != null && c.p("s_cityid").equals(str(shop, "city_id"));
    }

    private static boolean any(String id) {
        return id.isEmpty() || id.equals("0");
    }

    /** Province and city names of the record's work place. */
    private static String[] place(AgentServer s, JsonObject record) {
        JsonObject province = s.find("provinces", "code", str(record, "province_id"));
        if (province == null) return new String[]{"", ""};
        for (JsonElement e : province.getAsJsonArray("cities")) {
            if (str(e.getAsJsonObject(), "code").equals(str(record, "city_id"))) {
                return new String[]{str(province, "name"), str(e.getAsJsonObject(), "name")};
            }
        }
        return new String[]{str(province, "name"), ""};
    }

    /**
     * The provinces that have shops, each with a row "不限" (code 0) of all its shops and a row per
     * city that has shops; each row's shops start with "不限" (shop 0).
     */
    private static JsonArray shopsList(AgentServer s) {
        JsonArray list = new JsonArray();
        for (JsonElement p : s.data.getAsJsonArray("provinces")) {
            JsonObject province = p.getAsJsonObject();
            JsonArray cities = new JsonArray();
            cities.add(city("0", "不限", s.all("shops", "province_id", str(province, "code"))));
            if (cities.get(0).getAsJsonObject().getAsJsonArray("shoparr").size() == 1) continue;
            for (JsonElement e : province.getAsJsonArray("cities")) {
                JsonArray shops = s.all("shops", "city_id", str(e.getAsJsonObject(), "code"));
                if (shops.size() > 0) cities.add(city(str(e.getAsJsonObject(), "code"), str(e.getAsJsonObject(), "name"), shops));
            }
            JsonObject row = new JsonObject();
            row.addProperty("pid", str(province, "code"));
            row.addProperty("pname", str(province, "name"));
            row.add("cityarr", cities);
            list.add(row);
        }
        return list;
    }

    private static JsonObject city(String code, String name, JsonArray shops) {
        JsonArray shoparr = new JsonArray();
        shoparr.add(shop("0", "不限"));
        for (JsonElement e : shops) shoparr.add(shop(str(e.getAsJsonObject(), "shop_id"), str(e.getAsJsonObject(), "shop_name")));
        JsonObject row = new JsonObject();
        row.addProperty("code", code);
        row.addProperty("value", name);
        row.add("shoparr", shoparr);
        return row;
    }

    private static JsonObject shop(String id, String name) {
        JsonObject row = new JsonObject();
        row.addProperty("shopid", id);
        row.addProperty("shopname", name);
        return row;
    }

    private static List<JsonObject> videos(AgentServer s) {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("videos")) videos.add(e.getAsJsonObject());
        return videos;
    }

    /** A video as the app reads it: its fields under "video", its tags beside. */
    private static JsonObject item(JsonObject video) {
        JsonObject v = video.deepCopy();
        JsonObject row = new JsonObject();
        row.add("tags", v.remove("tags"));
        row.add("video", v);
        return row;
    }

    private static int number(String text, int otherwise) {
        return text.matches("\\d{1,9}") ? Integer.parseInt(text) : otherwise;
    }
}
