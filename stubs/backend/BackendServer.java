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
import java.util.Base64;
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
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final List<Map<String, String>> articles = new ArrayList<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    /** The AR courses a phone has bought, by the nIndex the hub reports (2..9), as column names. */
    private static final String[] COURSES = {"arfruit_activity", "arshizi_activity", "arnewyear_activity",
            "arjiafa_activity", "arjianfa_activity", "archenfa_activity", "arhanzi_activity", "archufa_activity"};
    private final Map<String, Map<String, Object>> coursesByPhone = new ConcurrentHashMap<>();
    /** The classroom display's state, by user guid. */
    private static final String[] CLASSROOM = {"picture", "muenu_page", "muenu_opt", "status", "bExit", "ExitSystem", "SystemStatus"};
    private final Map<String, Map<String, String>> classroomByGuid = new ConcurrentHashMap<>();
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

    /** Publishes an article, as the site's editors do; appallarticleinfo.php lists what is published. */
    public synchronized void addArticle(String title, String description, String author, String imgurl, String articleurl, String datetime) {
        articles.add(Map.of("title", title, "description", description, "author", author,
                "imgurl", imgurl, "articleurl", articleurl, "datetime", datetime));
    }

    /** The feedback received through ddkwgamecontentsubmitinformation.php, oldest first. */
    public synchronized List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }

    /** The stored avatar image of that name, or null. */
    public byte[] image(String name) {
        return images.get(name);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String endpoint = exchange.getRequestURI().getPath().substring(PATH.length());
        if (endpoint.startsWith("images/") && images.containsKey(endpoint.substring(7))) {
            send(exchange, 200, images.get(endpoint.substring(7)));
            return;
        }
        String reply;
        int status = 200;
        switch (endpoint) {
            case "appregistred.php":
                reply = register(params);
                break;
            case "applogin.php":
                reply = login(params);
                break;
            case "updateUser.php":
                reply = updateUser(params);
                break;
            case "updatePasswordUser.php":
                reply = updatePassword(params);
                break;
            case "ddkwgamederegisteraccounttatus.php":
                reply = usersByPhone.remove(params.getOrDefault("phone", "")) != null ? "sucess" : "fail";
                break;
            case "ddkwgamecontentsubmitinformation.php":
                reply = submitFeedback(params);
                break;
            case "appallarticleinfo.php":
                synchronized (this) {
                    reply = gson.toJson(Map.of("result", articles));
                }
                break;
            case "appaicloudinfo.php":
                reply = courses(params);
                break;
            case "ddkwgameupdateaccountfinformation.php":
                reply = buyCourse(params);
                break;
            case "updatemenustatus.php":
            case "exitGameForMenu.php":
            case "updatemenuOptstatus.php":
            case "updategameSystemstatus.php":
                reply = updateClassroom(params);
                break;
            case "getSysteminfo.php":
                reply = classroom(params.getOrDefault("guid", ""));
                break;
            default:
                status = 404;
                reply = "unknown endpoint " + endpoint;
        }
        send(exchange, status, reply.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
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
        user.put("image", storeImage(phone, params.getOrDefault("image", "")));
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

    /** Keeps a Base64 image the app uploaded under the user's phone; "" when none came. */
    private String storeImage(String phone, String base64) {
        if (base64.isEmpty()) {
            return "";
        }
        images.put(phone + ".jpg", Base64.getMimeDecoder().decode(base64));
        return phone + ".jpg";
    }

    private Map<String, Object> userById(String id) {
        for (Map<String, Object> user : usersByPhone.values()) {
            if (String.valueOf(user.get("id")).equals(id)) {
                return user;
            }
        }
        return null;
    }

    private synchronized String updateUser(Map<String, String> params) {
        Map<String, Object> user = userById(params.get("id"));
        if (user == null) {
            return "用户不存在";
        }
        user.put("name", params.get("name"));
        String image = storeImage((String) user.get("mobile_number"), params.getOrDefault("image", ""));
        if (!image.isEmpty()) {
            user.put("image", image);
        }
        return "用户信息修改成功";
    }

    private synchronized String updatePassword(Map<String, String> params) {
        Map<String, Object> user = userById(params.get("id"));
        if (user == null) {
            return "用户不存在";
        }
        user.put("password", params.get("password"));
        return "密码修改成功";
    }

    private synchronized String submitFeedback(Map<String, String> params) {
        feedback.add(Map.of("fdtitle", params.getOrDefault("fdtitle", ""),
                "fdcontent", params.getOrDefault("fdcontent", ""), "phone", params.getOrDefault("phone", "")));
        return "提交成功，感谢您的反馈";
    }

    private String login(Map<String, String> params) {
        List<Map<String, Object>> result = new ArrayList<>();
        Map<String, Object> user = usersByPhone.get(params.getOrDefault("mobile_number", ""));
        if (user != null && user.get("password").equals(params.get("password"))) {
            result.add(user);
        }
        return gson.toJson(Map.of("result", result));
    }

    /** The account's row with its bought courses; an unknown phone gets no row. */
    private String courses(Map<String, String> params) {
        List<Map<String, Object>> result = new ArrayList<>();
        Map<String, Object> user = usersByPhone.get(params.getOrDefault("phone", ""));
        if (user != null) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", user.get("id"));
            row.put("password", "sucess");
            for (String course : COURSES) {
                row.put(course, 0);
            }
            row.putAll(coursesByPhone.getOrDefault(params.get("phone"), Map.of()));
            result.add(row);
        }
        return gson.toJson(Map.of("result", result));
    }

    /** Records a bought course (nIndex 2..9) for a known phone. */
    private String buyCourse(Map<String, String> params) {
        String phone = params.getOrDefault("phone", "");
        int index;
        try {
            index = Integer.parseInt(params.getOrDefault("nIndex", ""));
        } catch (NumberFormatException e) {
            index = 0;
        }
        if (!usersByPhone.containsKey(phone) || index < 2 || index > COURSES.length + 1) {
            return "fail";
        }
        coursesByPhone.computeIfAbsent(phone, key -> new ConcurrentHashMap<>()).put(COURSES[index - 2], 1);
        return "sucess";
    }

    /** Stores the classroom fields that a report carries for its guid. */
    private String updateClassroom(Map<String, String> params) {
        Map<String, String> state = classroomByGuid.computeIfAbsent(params.getOrDefault("guid", ""), key -> new ConcurrentHashMap<>());
        for (String field : CLASSROOM) {
            if (params.containsKey(field)) {
                state.put(field, params.get(field));
            }
        }
        return "sucess";
    }

    /** The classroom's state as "picture#page#opt#status#bExit#ExitSystem#SystemStatus"; empty if none. */
    private String classroom(String guid) {
        Map<String, String> state = classroomByGuid.get(guid);
        if (state == null) {
            return "";
        }
        List<String> fields = new ArrayList<>();
        for (String field : CLASSROOM) {
            fields.add(state.getOrDefault(field, ""));
        }
        return String.join("#", fields);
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
