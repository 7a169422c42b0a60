/*
 * Stand-in for the app's PHP server under ".../android_login_api/", which can't be had here: a small
 * HTTP server on 127.0.0.1 holding its accounts in memory. It answers the endpoints the app's jobs
 * call, with the replies their callers read. A purchase reported by a user who registered with an
 * invitation code is income of the inviter holding that code; a withdrawal application marks the
 * incomes it names as paid out and waits for the platform's review (advanceWithdrawal). It also
 * stands in for the picture host under "/AIClassRoom/", serving the placeholder pictures of its
 * folder stubs/backend/AIClassRoom by name.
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
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {
    private static final String PATH = "/android_login_api/";
    private static final String PICTURES_PATH = "/AIClassRoom/";
    private static final Path PICTURES = Path.of("stubs", "backend", "AIClassRoom");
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
    private final List<Map<String, Object>> incomes = new ArrayList<>();
    private final List<Map<String, Object>> withdrawals = new ArrayList<>();
    private final List<Map<String, Object>> bankcards = new ArrayList<>();
    private final Map<String, Map<String, String>> playersByPhone = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private final Gson gson = new Gson();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::handle);
        server.createContext(PICTURES_PATH, this::servePicture);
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

    /** The root URL of the picture host, which the app takes through the "pictures.root" property. */
    public String picturesRoot() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PICTURES_PATH;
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
                    reply = result(articles);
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
            case "appincomeinfo.php":
                reply = result(rowsWhere(incomes, "invitation_code", params.get("invitation_code")));
                break;
            case "appinvitationtotalmember.php":
                reply = String.valueOf(invitedUsers(params.get("invitation_code")).size());
                break;
            case "appalldeactivitymemberinfo.php":
                reply = deactivatedMembers(params.get("invitation_code"));
                break;
            case "getuserCheckHavepermissiontixian.php":
                reply = rowsWhere(withdrawals, "mobile_number", params.get("mobile_number")).stream()
                        .anyMatch(withdrawal -> (int) withdrawal.get("pay_status") < 3) ? "TRUE" : "FALSE";
                break;
            case "tixianRecordbankcardhistory.php":
                reply = applyWithdrawal(params);
                break;
            case "getusertixianprogressbarinfo.php":
            case "getusertixianhistoryinfo.php":
                reply = result(rowsWhere(withdrawals, "mobile_number", params.get("mobile_number")));
                break;
            case "appmybankcardinfo.php":
                reply = result(rowsWhere(bankcards, "mobile_number", params.get("phone")));
                break;
            case "appaddbankcard.php":
                reply = addBankcard(params);
                break;
            case "updatemybankcardstatusinfo.php":
                for (Map<String, Object> card : rowsWhere(bankcards, "mobile_number", params.get("bank_mobile_number"))) {
                    card.put("bankcard_status", card.get("bank_card_number").equals(params.get("bank_card_number")) ? 1 : 0);
                }
                reply = "sucess";
                break;
            case "deletemybankcardinformation.php":
                bankcards.removeIf(card -> card.get("bank_card_number").equals(params.get("bank_num"))
                        && card.get("mobile_number").equals(params.get("mobile_number")));
                reply = "sucess";
                break;
            case "ddkwgameregister.php":
                reply = registerPlayer(params);
                break;
            case "ddkwgamelogin.php":
                reply = loginPlayer(params);
                break;
            case "ddkwgameaicloudstatus.php":
                String phone = params.getOrDefault("phone", "");
                reply = usersByPhone.containsKey(phone) || playersByPhone.containsKey(phone) ? "sucess" : "fail";
                break;
            default:
                status = 404;
                reply = "unknown endpoint " + endpoint;
        }
        send(exchange, status, reply.getBytes(StandardCharsets.UTF_8));
    }

    /** The picture host's picture of that name, or null. */
    public byte[] picture(String name) throws IOException {
        Path file = PICTURES.resolve(name);
        return PICTURES.equals(file.getParent()) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    private void servePicture(HttpExchange exchange) throws IOException {
        byte[] picture = picture(exchange.getRequestURI().getPath().substring(PICTURES_PATH.length()));
        if (picture != null) {
            send(exchange, 200, picture);
        } else {
            send(exchange, 404, "no such picture".getBytes(StandardCharsets.UTF_8));
        }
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
        user.put("datetime", now());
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
        List<Map<String, Object>> found = rowsWhere(new ArrayList<>(usersByPhone.values()), "id", id);
        return found.isEmpty() ? null : found.get(0);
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

    /** A mini-game's registration: stores the player under the phone, once. */
    private synchronized String registerPlayer(Map<String, String> params) {
        String phone = params.getOrDefault("phone", "");
        if (phone.isEmpty() || playersByPhone.containsKey(phone)) {
            return "该手机号已经注册或无效";
        }
        playersByPhone.put(phone, params);
        return "注册成功";
    }

    /** A mini-game's login: the player stored under the phone if the password is theirs, else an empty object. */
    private String loginPlayer(Map<String, String> params) {
        Map<String, String> player = playersByPhone.get(params.getOrDefault("phone", ""));
        boolean known = player != null && player.get("password").equals(params.get("password"));
        return gson.toJson(known ? player : Map.of());
    }

    private String login(Map<String, String> params) {
        List<Map<String, Object>> result = new ArrayList<>();
        Map<String, Object> user = usersByPhone.get(params.getOrDefault("mobile_number", ""));
        if (user != null && user.get("password").equals(params.get("password"))) {
            result.add(user);
        }
        return result(result);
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
        return result(result);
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
        return purchase(params);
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

    /** A course bought by a user: income of the inviter whose code the buyer registered with. */
    private synchronized String purchase(Map<String, String> params) {
        Map<String, Object> income = new LinkedHashMap<>();
        income.put("id", incomes.size() + 1);
        income.put("name", params.get("name"));
        income.put("product_name", params.get("gamename") + "#" + params.get("nIndex"));
        income.put("payment_income", Float.parseFloat(params.get("Incomde")));
        income.put("phone", params.get("phone"));
        income.put("datetime", now());
        income.put("payment_status", 0);
        income.put("invitation_code", params.get("Inviation_Auth_Code"));
        incomes.add(income);
        return "sucess";
    }

    private List<Map<String, Object>> invitedUsers(String invitationCode) {
        return rowsWhere(new ArrayList<>(usersByPhone.values()), "Invitation_Auth_Code", invitationCode);
    }

    /** The invited users who have bought nothing yet. */
    private String deactivatedMembers(String invitationCode) {
        List<Map<String, Object>> members = new ArrayList<>();
        for (Map<String, Object> user : invitedUsers(invitationCode)) {
            if (rowsWhere(incomes, "phone", user.get("mobile_number")).isEmpty()) {
                members.add(Map.of("name", user.get("name"), "phone", user.get("mobile_number"), "datetime", user.get("datetime")));
            }
        }
        return result(members);
    }

    /** Stores the application under platform review and marks the incomes it names (ids joined by '#') as paid out. */
    private synchronized String applyWithdrawal(Map<String, String> params) {
        Map<String, Object> withdrawal = new LinkedHashMap<>();
        withdrawal.put("id", withdrawals.size() + 1);
        withdrawal.put("name", params.get("bank_user_name"));
        withdrawal.put("mobile_number", params.get("mobile_number"));
        withdrawal.put("bank_card_name", params.get("bank_card_name"));
        withdrawal.put("bank_card_number", params.get("bank_card_number"));
        withdrawal.put("tixian_money", Float.parseFloat(params.get("tixian_money")));
        withdrawal.put("order_number", params.get("order_number"));
        withdrawal.put("request_begin", now());
        withdrawal.put("review_begin", now());
        withdrawal.put("review_end", "");
        withdrawal.put("submit_begin", "");
        withdrawal.put("submit_end", "");
        withdrawal.put("review_status", 0);
        withdrawal.put("submit_status", 0);
        withdrawal.put("pay_status", 1);
        withdrawals.add(withdrawal);
        for (String id : params.getOrDefault("order_szArr", "").split("#")) {
            for (Map<String, Object> income : rowsWhere(incomes, "id", id)) {
                income.put("payment_status", 1);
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

    /**
     * The platform's staff move the phone's latest withdrawal one step on: from platform review to
     * the bank (pay_status 2), then to paid (3).
     */
    public synchronized void advanceWithdrawal(String phone) {
        List<Map<String, Object>> own = rowsWhere(withdrawals, "mobile_number", phone);
        Map<String, Object> withdrawal = own.get(own.size() - 1);
        if ((int) withdrawal.get("pay_status") == 1) {
            withdrawal.put("review_status", 1);
            withdrawal.put("review_end", now());
            withdrawal.put("submit_begin", now());
            withdrawal.put("pay_status", 2);
        } else {
            withdrawal.put("submit_status", 1);
            withdrawal.put("submit_end", now());
            withdrawal.put("pay_status", 3);
        }
    }

    private synchronized String addBankcard(Map<String, String> params) {
        if (!rowsWhere(bankcards, "bank_card_number", params.get("bank_num")).isEmpty()) {
            return "银行卡号码已经注册，请换另外一张卡添加！";
        }
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", bankcards.size() + 1);
        card.put("bankcard_status", 0);
        card.put("unique_id", params.get("unique_id"));
        card.put("bank_card_name", params.get("bank_name"));
        card.put("bank_card_number", params.get("bank_num"));
        card.put("mobile_number", params.get("mobile_number"));
        card.put("bank_user_name", params.get("bank_user_name"));
        card.put("bank_mobile", params.get("bank_mobile"));
        card.put("bank_open_name", params.get("bank_open_name"));
        card.put("bank_open_adress", params.get("bank_open_adress"));
        bankcards.add(card);
        return "结算卡添加成功";
    }

    private static List<Map<String, Object>> rowsWhere(List<Map<String, Object>> rows, String key, Object value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (String.valueOf(row.get(key)).equals(String.valueOf(value))) {
                found.add(row);
            }
        }
        return found;
    }

    private String result(List<?> rows) {
        return gson.toJson(Map.of("result", rows));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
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
