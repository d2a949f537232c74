package com.telmefen.swrj.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * A small replacement of the app's server, no part of the app: it answers /api/<name> from the
 * data file server-data.json, keeps in memory what each call changes and answers {code,msg,data}.
 * Start it with `StubServer.main(port)`; tests start it in-process on a free port.
 */
public class StubServer {
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private final HttpServer http;
    private final Map<String, Function<Map<String, String>, Object>> endpoints = new HashMap<>();
    /** The data file, changed by the calls. */
    public final Map<String, Object> data;

    /** A refused call: answered with this code and message. */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    @SuppressWarnings("unchecked")
    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/server-data.json")) {
            data = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        }
        registerEndpoints();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::handle);
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server on " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void registerEndpoints() {
        endpoints.put("userInfo", p -> user(me()));
        endpoints.put("user_service_qrcode", p -> data.get("service"));
        endpoints.put("changeUserInfo", this::changeUserInfo);
        endpoints.put("userTeamInfo", p -> teamInfo(user(Long.parseLong(p.get("uid")))));
        endpoints.put("goodsInfo", this::goodsInfo);
        endpoints.put("goodsCollect", this::goodsCollect);
        endpoints.put("autoSend", this::autoSend);
        endpoints.put("profitInfo", this::profitInfo);
        endpoints.put("extractInfo", p -> extractInfo());
        endpoints.put("extractCash", this::extractCash);
        endpoints.put("myFansList", p -> myFansList());
        endpoints.put("fansInfo", this::fansInfo);
        endpoints.put("exclusiveTeamFans", this::exclusiveTeamFans);
        endpoints.put("searchMyFans", this::searchMyFans);
        endpoints.put("fansTypeList", this::fansTypeList);
        endpoints.put("appVersion", p -> data.get("app_version"));
        endpoints.put("agreement", this::agreement);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/api/".length());
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            Function<Map<String, String>, Object> endpoint = endpoints.get(name);
            if (endpoint == null) {
                throw new ApiError(404, "没有这个接口：" + name);
            }
            Object result = endpoint.apply(readForm(exchange));
            answer.put("code", 200);
            answer.put("msg", "成功");
            answer.put("data", result);
        } catch (ApiError e) {
            answer.put("code", e.code);
            answer.put("msg", e.getMessage());
        } catch (RuntimeException e) {
            answer.put("code", 400);
            answer.put("msg", "参数错误：" + e);
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    // ---- users and fans ----

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> users() {
        return (List<Map<String, Object>>) data.get("users");
    }

    long me() {
        return ((Number) data.get("me")).longValue();
    }

    public Map<String, Object> user(long uid) {
        for (Map<String, Object> user : users()) {
            if (((Number) user.get("uid")).longValue() == uid) {
                return user;
            }
        }
        throw new ApiError(404, "用户不存在");
    }

    /** The users whose referrer is uid. */
    List<Map<String, Object>> directFans(long uid) {
        List<Map<String, Object>> fans = new ArrayList<>();
        for (Map<String, Object> user : users()) {
            if (((Number) user.get("referrer")).longValue() == uid) {
                fans.add(user);
            }
        }
        return fans;
    }

    /** The fans of uid's direct fans. */
    List<Map<String, Object>> indirectFans(long uid) {
        List<Map<String, Object>> fans = new ArrayList<>();
        for (Map<String, Object> direct : directFans(uid)) {
            fans.addAll(directFans(((Number) direct.get("uid")).longValue()));
        }
        return fans;
    }

    /** uid's direct and indirect fans. */
    List<Map<String, Object>> allFans(long uid) {
        List<Map<String, Object>> fans = directFans(uid);
        fans.addAll(indirectFans(uid));
        return fans;
    }

    /** A fan as the team calls answer it: the user, with their earnings beside. */
    Map<String, Object> teamInfo(Map<String, Object> user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userInfo", user);
        info.put("moneying", user.get("moneying"));
        info.put("moneyed", user.get("moneyed"));
        return info;
    }

    private Object changeUserInfo(Map<String, String> p) {
        Map<String, Object> user = user(me());
        for (String field : new String[]{"nickname", "avatar", "realname", "alipay", "mobile", "wx_number"}) {
            String value = p.get(field);
            if (value != null && !value.isEmpty()) {
                user.put(field, value);
            }
        }
        return user;
    }

    @SuppressWarnings("unchecked")
    private Object agreement(Map<String, String> p) {
        Object text = ((Map<String, Object>) data.get("agreements")).get(p.get("type"));
        if (text == null) {
            throw new ApiError(404, "协议不存在");
        }
        return text;
    }

    private Object exclusiveTeamFans(Map<String, String> p) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userInfo", user(me()));
        answer.put("team1Count", directFans(me()).size());
        answer.put("team3Count", indirectFans(me()).size());
        answer.put("list", "team".equals(p.get("tab")) ? indirectFans(me()) : directFans(me()));
        return answer;
    }

    private Object searchMyFans(Map<String, String> p) {
        for (Map<String, Object> fan : allFans(me())) {
            if (fan.get("mobile").equals(p.get("mobile"))) {
                return fan;
            }
        }
        throw new ApiError(404, "未找到该粉丝");
    }

    /**
     * My fans of one type, filtered by phone: today/yesterday by created_at in the server's day, direct, the
     * fans of my direct agents (level 2 and up), all, my direct agents, and fission (all indirect fans).
     */
    private Object fansTypeList(Map<String, String> p) {
        long uid = me();
        long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<Map<String, Object>> fans = new ArrayList<>();
        for (Map<String, Object> user : allFans(uid)) {
            long created = ((Number) user.get("created_at")).longValue();
            boolean direct = ((Number) user.get("referrer")).longValue() == uid;
            boolean in;
            switch (p.get("type")) {
                case "today": in = created >= today; break;
                case "yesterday": in = created >= today - 86400000L && created < today; break;
                case "direct": in = direct; break;
                case "direct_sub": in = !direct && ((Number) user(((Number) user.get("referrer")).longValue()).get("level")).longValue() >= 2; break;
                case "fission": in = !direct; break;
                case "all": in = true; break;
                case "agent": in = direct && ((Number) user.get("level")).longValue() >= 2; break;
                default: throw new ApiError(400, "未知类型");
            }
            if (in && String.valueOf(user.get("mobile")).contains(p.getOrDefault("mobile", ""))) {
                fans.add(user);
            }
        }
        return fans;
    }

    /** Me, my referrer and my fans: direct ones with type 1, indirect ones with type 2. */
    private Object myFansList() {
        Map<String, Object> me = user(me());
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> fan : directFans(me())) {
            list.add(typedFan(fan, 1));
        }
        int direct = list.size();
        for (Map<String, Object> fan : indirectFans(me())) {
            list.add(typedFan(fan, 2));
        }
        long referrer = ((Number) me.get("referrer")).longValue();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userInfo", me);
        answer.put("referrer", referrer == 0 ? null : teamInfo(user(referrer)));
        answer.put("direct", direct);
        answer.put("indirect", list.size() - direct);
        answer.put("list", list);
        return answer;
    }

    private Map<String, Object> typedFan(Map<String, Object> user, int type) {
        Map<String, Object> fan = teamInfo(user);
        fan.put("type", type);
        return fan;
    }

    /** One of my fans found by phone, with their referrer's name and their own fans. */
    @SuppressWarnings("unchecked")
    private Object fansInfo(Map<String, String> p) {
        Map<String, Object> user = (Map<String, Object>) searchMyFans(p);
        Map<String, Object> info = teamInfo(user);
        List<Object> fans = new ArrayList<>();
        for (Map<String, Object> fan : directFans(((Number) user.get("uid")).longValue())) {
            fans.add(teamInfo(fan));
        }
        info.put("referrer_name", user(((Number) user.get("referrer")).longValue()).get("nickname"));
        info.put("fans_num", fans.size());
        info.put("list", fans);
        return info;
    }

    // ---- profit and withdrawal (money kept as strings, reckoned in BigDecimal) ----

    @SuppressWarnings("unchecked")
    Map<String, Object> profit() {
        return (Map<String, Object>) data.get("profit");
    }

    static BigDecimal money(Object value) {
        return new BigDecimal(String.valueOf(value));
    }

    /** The chosen platform's figures, each platform's sum, and the totals over all platforms. */
    @SuppressWarnings("unchecked")
    private Object profitInfo(Map<String, String> p) {
        Map<String, Object> profit = profit();
        Map<String, Object> platforms = (Map<String, Object>) profit.get("platforms");
        Map<String, Object> chosen = (Map<String, Object>) platforms.get(p.get("type"));
        if (chosen == null) {
            throw new ApiError(400, "未知平台");
        }
        Map<String, Object> info = new LinkedHashMap<>(chosen);
        BigDecimal sum = BigDecimal.ZERO;
        for (Map.Entry<String, Object> platform : platforms.entrySet()) {
            Object platformSum = ((Map<String, Object>) platform.getValue()).get("sum_price");
            info.put(platform.getKey() + "_sum_price", platformSum);
            sum = sum.add(money(platformSum));
        }
        info.put("sum_price", sum.toPlainString());
        info.put("credit3", profit.get("credit"));
        info.put("withdraw", profit.get("withdrawn"));
        info.put("unliquidated", sum.subtract(money(profit.get("withdrawn"))).subtract(money(profit.get("withdrawing")))
                .subtract(money(profit.get("credit"))).toPlainString());
        return info;
    }

    private Object extractInfo() {
        Map<String, Object> profit = profit();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("jifenbao", money(profit.get("credit")).add(money(profit.get("withdrawing"))).toPlainString());
        info.put("ketixian", profit.get("credit"));
        info.put("tixianzhong", profit.get("withdrawing"));
        info.put("accounts", profit.get("accounts"));
        info.put("rules", profit.get("rules"));
        info.put("tips", profit.get("tips"));
        return info;
    }

    private Object extractCash(Map<String, String> p) {
        Map<String, Object> profit = profit();
        BigDecimal amount = money(p.get("amount"));
        BigDecimal credit = money(profit.get("credit"));
        if (amount.signum() <= 0 || amount.scale() > 2 || amount.compareTo(credit) > 0) {
            throw new ApiError(400, "提现金额不正确");
        }
        if (Integer.parseInt(p.get("account")) >= ((List<?>) profit.get("accounts")).size()) {
            throw new ApiError(400, "没有这个账户");
        }
        profit.put("credit", credit.subtract(amount).toPlainString());
        profit.put("withdrawing", money(profit.get("withdrawing")).add(amount).toPlainString());
        return extractInfo();
    }

    // ---- goods ----

    @SuppressWarnings("unchecked")
    public Map<String, Object> goods(String id) {
        for (Map<String, Object> goods : (List<Map<String, Object>>) data.get("goods")) {
            if (String.valueOf(goods.get("id")).equals(id)) {
                return goods;
            }
        }
        throw new ApiError(404, "商品不存在");
    }

    /** With the price after the coupon, my earnings, the top commission's earnings and the app's link. */
    @SuppressWarnings("unchecked")
    private Object goodsInfo(Map<String, String> p) {
        Map<String, Object> goods = new LinkedHashMap<>(goods(p.get("goods_id")));
        BigDecimal finalPrice = money(goods.get("price")).subtract(money(goods.get("coupon_amount")));
        BigDecimal commission = finalPrice.multiply(money(goods.get("commission_rate"))).movePointLeft(2);
        double top = users().stream().mapToDouble(u -> ((Number) u.get("commission")).doubleValue()).max().getAsDouble();
        goods.put("final_price", finalPrice.toPlainString());
        goods.put("earnings", commission.multiply(money(user(me()).get("commission"))).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        goods.put("upgrade_earnings", commission.multiply(BigDecimal.valueOf(top)).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        goods.put("download_link", ((Map<String, Object>) data.get("app_version")).get("url"));
        return goods;
    }

    private Object goodsCollect(Map<String, String> p) {
        Map<String, Object> goods = goods(p.get("goods_id"));
        goods.put("collected", !Boolean.TRUE.equals(goods.get("collected")));
        return goods.get("collected");
    }

    /** Queues the goods to be sent automatically: type "front" first, "pyq" to moments, otherwise last. */
    @SuppressWarnings("unchecked")
    private Object autoSend(Map<String, String> p) {
        boolean moments = "pyq".equals(p.get("type"));
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("goods_id", goods(p.get("goods_id")).get("id"));
        entry.put("moments", moments);
        List<Object> queue = (List<Object>) data.get("autoSend");
        if (queue.contains(entry)) {
            throw new ApiError(400, "该商品已在发单队列中");
        }
        queue.add("front".equals(p.get("type")) ? 0 : queue.size(), entry);
        return (moments ? "已加入朋友圈发单，第" : "已加入发单队列，第") + (queue.indexOf(entry) + 1) + "位";
    }
}
