/*
 * Stand-in for the app's PHP server under ".../android_login_api/", which can't be had here: a small
 * HTTP server on 127.0.0.1 holding its accounts in memory. It answers the endpoints the app's jobs
 * call, with the replies their callers read.
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {
    private static final String PATH = "/android_login_api/";
    private final HttpServer server;
    private final Map<String, Map<String, Object>> usersByPhone = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> playersByPhone = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private final Gson gson = new Gson();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    /** Starts serving on the given port of 127.0.0.1; 0 takes a free one. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    /** The root URL the app's clients take through the "api.root" property. */
    public String root() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String endpoint = exchange.getRequestURI().getPath().substring(PATH.length());
        String reply;
        int status = 200;
        switch (endpoint) {
            case "appregistred.php":
                reply = register(params);
                break;
            case "applogin.php":
                reply = login(params);
                break;
            case "ddkwgameregister.php":
                reply = registerPlayer(params);
                break;
            case "ddkwgameaicloudstatus.php":
                String phone = params.getOrDefault("phone", "");
                reply = usersByPhone.containsKey(phone) || playersByPhone.containsKey(phone) ? "sucess" : "fail";
                break;
            default:
                status = 404;
                reply = "unknown endpoint " + endpoint;
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized String register(Map<String, String> params) {
        String phone = params.getOrDefault("mobile_number", "");
        if (phone.isEmpty() || usersByPhone.containsKey(phone)) {
            return "该手机号已经注册或无效";
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", usersByPhone.size() + 1);
        user.put("name", params.get("name"));
        user.put("image", params.getOrDefault("image", "").isEmpty() ? "" : phone + ".jpg");
        user.put("email", params.get("email"));
        user.put("password", params.get("password"));
        user.put("mobile_number", phone);
        user.put("unique_id", params.get("unique_id"));
        user.put("guid", UUID.randomUUID().toString());
        user.put("Auth_Code", 10000 + random.nextInt(90000));
        user.put("Invitation_Auth_Code", Long.parseLong(params.getOrDefault("invitation_code", "0")));
        usersByPhone.put(phone, user);
        return "注册成功";
    }

    /** A mini-game's registration: stores the player under the phone, once. */
    private synchronized String registerPlayer(Map<String, String> params) {
        String phone = params.getOrDefault("phone", "");
        if (phone.isEmpty() || playersByPhone.containsKey(phone)) {
            return "该手机号已经注册或无效";
        }
        playersByPhone.put(phone, params);
        return "注册成功";
    }

    private String login(Map<String, String> params) {
        List<Map<String, Object>> result = new ArrayList<>();
        Map<String, Object> user = usersByPhone.get(params.getOrDefault("mobile_number", ""));
        if (user != null && user.get("password").equals(params.get("password"))) {
            result.add(user);
        }
        return gson.toJson(Map.of("result", result));
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
