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
    final Map<String, Object> data;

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

    Map<String, Object> user(long uid) {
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
}
