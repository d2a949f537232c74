/*
 * Sends each named server call as a form POST and hands the parsed answer to a listener. Each
 * public method packs its arguments with params and passes them to request. request runs post and
 * toJava on a shared thread pool and turns any exception into an answer with code -1 and a msg.
 * The answer then goes to success when its code reads as 200, and to fail otherwise. All callers
 * share one instance from getInstance.
 */
package com.telmefen.swrj.app.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.telmefen.swrj.base.Url;
import com.telmefen.swrj.base.liftful.OnLoadListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's server calls. Each call posts its form fields to Url.API_URL + its name off the main
 * thread; the JSON answer {code,msg,data} comes back on the main thread as a HashMap.
 */
public class MySelfService {
    /**
     * Created on the first getInstance call and reused afterwards; synchronized stops two threads
     * from each creating one.
     */
    private static MySelfService instance;
    /**
     * A cached pool starts a new thread when none is idle, so concurrent calls do not wait on one
     * another.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper so listener callbacks can touch views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MySelfService() {
    }

    public static synchronized MySelfService getInstance(Context context) {
        if (instance == null) {
            instance = new MySelfService();
        }
        return instance;
    }

    public void userInfo(OnLoadListener<HashMap> listener) {
        request("userInfo", params(), listener);
    }

    public void user_service_qrcode(OnLoadListener<HashMap> listener) {
        request("user_service_qrcode", params(), listener);
    }

    public void changeUserInfo(String nickname, String avatar, String realname, String alipay, String mobile, String wx_number, OnLoadListener<HashMap> listener) {
        request("changeUserInfo", params("nickname", nickname, "avatar", avatar, "realname", realname,
                "alipay", alipay, "mobile", mobile, "wx_number", wx_number), listener);
    }

    public void userTeamInfo(int uid, OnLoadListener<HashMap> listener) {
        request("userTeamInfo", params("uid", uid), listener);
    }

    public void appVersion(OnLoadListener<HashMap> listener) {
        request("appVersion", params(), listener);
    }

    public void agreement(String type, OnLoadListener<HashMap> listener) {
        request("agreement", params("type", type), listener);
    }

    public void fansTypeList(String type, String mobile, OnLoadListener<HashMap> listener) {
        request("fansTypeList", params("type", type, "mobile", mobile), listener);
    }

    public void exclusiveTeamFans(String tab, OnLoadListener<HashMap> listener) {
        request("exclusiveTeamFans", params("tab", tab), listener);
    }

    public void searchMyFans(String mobile, OnLoadListener<HashMap> listener) {
        request("searchMyFans", params("mobile", mobile), listener);
    }

    public void myFansList(OnLoadListener<HashMap> listener) {
        request("myFansList", params(), listener);
    }

    public void fansInfo(String mobile, OnLoadListener<HashMap> listener) {
        request("fansInfo", params("mobile", mobile), listener);
    }

    public void profitInfo(String type, OnLoadListener<HashMap> listener) {
        request("profitInfo", params("type", type), listener);
    }

    public void extractInfo(OnLoadListener<HashMap> listener) {
        request("extractInfo", params(), listener);
    }

    public void extractCash(String amount, int account, OnLoadListener<HashMap> listener) {
        request("extractCash", params("amount", amount, "account", account), listener);
    }

    public void goodsInfo(String goods_id, OnLoadListener<HashMap> listener) {
        request("goodsInfo", params("goods_id", goods_id), listener);
    }

    public void goodsCollect(String goods_id, OnLoadListener<HashMap> listener) {
        request("goodsCollect", params("goods_id", goods_id), listener);
    }

    public void autoSend(String goods_id, String type, OnLoadListener<HashMap> listener) {
        request("autoSend", params("goods_id", goods_id, "type", type), listener);
    }

    /**
     * Reads the arguments as key, value pairs into an insertion-ordered map, so params("goods_id",
     * "123", "type", "2") posts goods_id=123&type=2. Values go through String.valueOf, so an int
     * uid is sent as its digits and a null as the text null. An odd count throws
     * ArrayIndexOutOfBoundsException.
     */
    private static Map<String, String> params(Object... keyValues) {
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(String.valueOf(keyValues[i]), String.valueOf(keyValues[i + 1]));
        }
        return params;
    }

    private void request(final String name, final Map<String, String> params, final OnLoadListener<HashMap> listener) {
        final String url = Url.getInstance().API_URL + name;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HashMap answer;
                try {
                    // An answer whose top level is not a JSON object fails the HashMap cast and is
                    // reported like a network error.
                    answer = (HashMap) toJava(JsonParser.parseString(post(url, params)));
                } catch (Exception e) {
                    // The error code is a Long like parsed codes and never reads as 200, so it
                    // always reaches fail.
                    answer = new HashMap();
                    answer.put("code", -1L);
                    answer.put("msg", "网络错误：" + e.getMessage());
                }
                final HashMap result = answer;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Compares the code as text: a JSON number 200 (Long) and the string 200
                        // both succeed, but 200.0 parses to a Double, reads as 200.0 and goes to
                        // fail.
                        if ("200".equals(String.valueOf(result.get("code")))) {
                            listener.success(result);
                        } else {
                            listener.fail(result);
                        }
                    }
                });
            }
        });
    }

    /**
     * URL-encodes each key and value in UTF-8 and joins the pairs with &; an empty map posts an
     * empty body.
     */
    private static String post(String url, Map<String, String> params) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Connecting and reading each wait at most ten seconds; a timeout throws and becomes
            // the -1 answer in request.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws for HTTP error statuses, so those also end as the -1 answer
            // rather than a parsed body.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // disconnect runs even when writing or reading throws.
            connection.disconnect();
        }
    }

    /**
     * JSON to HashMap / ArrayList / Long / Double / String / Boolean, so that screens can cast
     * nested objects to HashMap and pass them on as Serializable.
     */
    private static Object toJava(JsonElement element) {
        // Objects and arrays convert recursively, so nested values are HashMap and ArrayList at
        // every depth.
        if (element.isJsonObject()) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                map.put(entry.getKey(), toJava(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(toJava(item));
            }
            return list;
        }
        // A JSON null is stored as a null value under its key, not left out of the map.
        if (element.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            // Decides by the number's text: 3 becomes Long 3, while 2.5 and 1e3 become Double 2.5
            // and 1000.0.
            String number = primitive.getAsString();
            return number.contains(".") || number.contains("e") || number.contains("E")
                    ? (Object) primitive.getAsDouble() : (Object) primitive.getAsLong();
        }
        return primitive.getAsString();
    }
}
