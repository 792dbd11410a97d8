// Stand-in for the app's PHP backend (base URL = remote config s_key): an in-memory HTTP server on a loopback port.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Every endpoint the app calls, with the form fields it sends and the reply shapes its listeners read.
 * State lives for the run; settings, articles, videos and seed users come from /backend/data.json.
 */
@SuppressWarnings("unchecked")
public final class Backend {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static Map<String, Object> data;
    static final Map<String, User> users = new LinkedHashMap<>();
    static final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();

    static final class User {
        String id, username, password, fullName, number, email, profile, deviceId, token, referredBy;
        final Map<String, Integer> fields = new LinkedHashMap<>();
        LocalDate lastCheckin;
        final List<Map<String, Object>> referrals = new ArrayList<>(), utrs = new ArrayList<>();
        final Map<String, List<Map<String, Object>>> history = new HashMap<>();
    }

    /** Starts the server once per JVM (a property, so also across class loaders) and returns its base URL, ending in "/". */
    public static synchronized String start() {
        String url = System.getProperty("backend.url");
        if (url == null) {
            try (InputStream in = Backend.class.getResourceAsStream("/backend/data.json")) {
                data = (Map<String, Object>) new Json(new String(in.readAllBytes(), StandardCharsets.UTF_8)).value();
                for (Object o : (List<?>) data.get("users")) {
                    Map<String, Object> m = (Map<String, Object>) o;
                    User u = addUser(m.get("username") + "", m.get("password") + "", m.get("full_name") + "", "", "", "", "");
                    m.forEach((k, v) -> { if (v instanceof Integer) u.fields.put(k, (Integer) v); });
                }
                routes();
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/", Backend::handle);
                // started from a daemon thread so that the dispatcher thread it makes is a daemon too
                Thread t = new Thread(server::start);
                t.setDaemon(true);
                t.start();
                t.join();
                url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("backend.url", url);
        }
        System.setProperty("remote_config.s_key", url);
        return url;
    }

    /**
     * Holds a build with this certificate hash as genuine for verify_app.php. No genuine signing key
     * is here, so none is held at start; only tests call this, for their own test signature.
     */
    public static void registerGenuine(String certSha256) {
        genuine().add(certSha256);
    }

    /** One set per JVM, kept in the system properties' table so that every class loader sees it. */
    static Set<String> genuine() {
        return (Set<String>) System.getProperties().computeIfAbsent("backend.genuine", k -> ConcurrentHashMap.newKeySet());
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    static void handle(HttpExchange ex) {
        try (ex) {
            String path = ex.getRequestURI().getPath().substring(1);
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            Function<Map<String, String>, Object> route = routes.get(path);
            Object reply;
            synchronized (Backend.class) {
                reply = route == null ? null : route.apply(p);
            }
            String body = reply instanceof String ? (String) reply : reply == null ? "Not found" : Json.write(reply);
            ex.getResponseHeaders().set("Content-Type", (reply instanceof String || reply == null ? "text/plain" : "application/json") + "; charset=utf-8");
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(reply == null ? 404 : 200, bytes.length);
            ex.getResponseBody().write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> result(boolean success, String message) {
        return obj("success", success, "message", message);
    }

    static int num(Object o) {
        try {
            return Integer.parseInt(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static User addUser(String username, String password, String fullName, String number, String email, String profile, String deviceId) {
        User u = new User();
        u.id = String.valueOf(users.size() + 1);
        u.username = username;
        u.password = password;
        u.fullName = fullName;
        u.number = number;
        u.email = email;
        u.profile = profile;
        u.deviceId = deviceId;
        ((Map<String, Object>) data.get("new_user")).forEach((k, v) -> u.fields.put(k, (Integer) v));
        users.put(u.id, u);
        return u;
    }

    static User byName(String name) {
        for (User u : users.values()) if (Objects.equals(u.username, name)) return u;
        return null;
    }

    /** Sum (or count) of referral credits made in the last {@code days} days, today included. */
    static int referred(User u, int days, boolean count) {
        LocalDate from = LocalDate.now().minusDays(days - 1);
        int total = 0;
        for (Map<String, Object> r : u.referrals)
            if (!LocalDate.parse(((String) r.get("created_at")).substring(0, 10)).isBefore(from))
                total += count ? 1 : (Integer) r.get("points_earned");
        return total;
    }

    static void routes() {
        routes.put("verify_app.php", p -> obj("status", genuine().contains(p.get("cert_sha256")) ? "ok" : "tampered"));
        routes.put("appSetting.php", p -> obj("success", "1", "read", List.of(data.get("settings"))));
        routes.put("get_articles.php", p -> data.get("articles"));
        routes.put("fetch_videos.php", p -> obj("success", !((List<?>) data.get("videos")).isEmpty(), "data", data.get("videos")));
        routes.put("users.php", p -> {
            if (byName(p.get("username")) != null) return obj("status", "error", "message", "Username already taken");
            addUser(p.get("username"), p.get("password"), p.get("full_name"), p.get("number"), p.get("email"), p.get("profile"), p.get("deviceID"));
            return obj("status", "success", "message", "Account created successfully");
        });
        routes.put("login.php", p -> {
            for (User u : users.values())
                if ((Objects.equals(u.username, p.get("username")) || Objects.equals(u.email, p.get("username"))) && Objects.equals(u.password, p.get("password")))
                    return obj("status", "success", "user", obj("userid", u.id, "full_name", u.fullName, "username", u.username,
                            "number", u.number, "email", u.email, "profile", u.profile));
            return obj("status", "error", "message", "Invalid username or password");
        });
        routes.put("get_u_info.php", p -> {
            User u = users.get(p.get("userid"));
            if (u == null) return obj("success", "0", "message", "No data found", "read", List.of());
            Map<String, Object> row = new LinkedHashMap<>(u.fields);
            row.put("today_earning", referred(u, 1, false));
            row.put("last_7_days_earning", referred(u, 7, false));
            row.put("last_30_days_earning", referred(u, 30, false));
            row.put("today_invite", referred(u, 1, true));
            row.put("deviceID", u.deviceId);
            return obj("success", "1", "read", List.of(row));
        });
        routes.put("chekin.php", p -> {
            User u = users.get(p.get("userid"));
            if (u == null) return obj("status", "error", "message", "User not found");
            if (LocalDate.now().equals(u.lastCheckin)) return obj("status", "already_checked_in", "message", "Already checked in today");
            u.lastCheckin = LocalDate.now();
            return obj("status", "checkin_success", "message", "Check-in successful");
        });
        routes.put("spin.php", p -> {
            User u = users.get(p.get("userid"));
            if (u == null) return result(false, "User not found");
            u.fields.merge("daily_spin_earning", num(p.getOrDefault("reward", "").replaceAll("^\\D*(\\d*).*$", "$1")), Integer::sum);
            return result(true, "Spin reward added");
        });
        routes.put("check_referral.php", p -> {
            User u = users.get(p.get("userid"));
            return obj("has_used_referral", u != null && u.referredBy != null ? 1 : 0);
        });
        routes.put("refer.php", p -> {
            User u = users.get(p.get("userid")), referrer = byName(p.get("username"));
            if (u == null) return result(false, "User not found");
            if (u.referredBy != null) return result(false, "Referral code already used");
            if (referrer == null || referrer == u) return result(false, "Invalid referral code");
            int bonus = (Integer) data.get("referral_bonus");
            u.referredBy = referrer.id;
            referrer.fields.merge("available_balance", bonus, Integer::sum);
            referrer.fields.merge("total_refer_earning", bonus, Integer::sum);
            referrer.fields.merge("total_referal", 1, Integer::sum);
            referrer.referrals.add(obj("referred_user_name", u.fullName, "points_earned", bonus, "created_at", LocalDateTime.now().format(TIME)));
            return result(true, "Referral code applied");
        });
        routes.put("get_refer_history.php", p -> {
            User u = users.get(p.get("userid"));
            return obj("status", "success", "history", u == null ? List.of() : u.referrals);
        });
        routes.put("get_top_earners.php", p -> {
            List<User> list = new ArrayList<>(users.values());
            list.sort((a, b) -> b.fields.get("total_refer_earning") - a.fields.get("total_refer_earning"));
            List<Object> out = new ArrayList<>();
            for (User u : list) out.add(obj("userid", u.id, "full_name", u.fullName, "total_refer_earning", u.fields.get("total_refer_earning")));
            return out;
        });
        // request endpoint -> history kind; each draws on the balance field it is sent under
        String[][] payouts = {{"withdrawal_requests.php", "available_balance", "withdrawal"}, {"instant_requests.php", "available_balance", "instant"},
                {"spin_withdrawal.php", "daily_spin_earning", "spin"}, {"coins_withdrawal_requests.php", "current_ad_earning", "coins"}};
        for (String[] w : payouts) routes.put(w[0], p -> {
            User u = users.get(p.get("userid"));
            if (u == null) return result(false, "User not found");
            int amount = num(p.get(w[1]));
            if (amount <= 0 || amount > u.fields.get(w[1])) return result(false, "Insufficient balance");
            u.fields.merge(w[1], -amount, Integer::sum);
            u.history.computeIfAbsent(w[2], k -> new ArrayList<>()).add(obj("amount", amount, "payment_method", p.get("payment_method"),
                    "status", "Pending", "request_date", LocalDateTime.now().format(TIME)));
            return result(true, "Withdrawal request submitted");
        });
        String[][] histories = {{"get_withdrawal_history.php", "withdrawal"}, {"get_instant_history.php", "instant"},
                {"get_spin_withdrawal_history.php", "spin"}, {"get_coins_history.php", "coins"}};
        for (String[] h : histories) routes.put(h[0], p -> {
            User u = users.get(p.get("userid"));
            return u == null ? List.of() : u.history.getOrDefault(h[1], List.of());
        });
        routes.put("update_user_field.php", p -> {
            User u = users.get(p.get("userid"));
            if (u == null) return result(false, "User not found");
            Map<String, Object> changes;
            try {
                changes = (Map<String, Object>) new Json(p.get("data")).value();
            } catch (RuntimeException e) {
                return result(false, "Invalid data");
            }
            for (String field : changes.keySet()) if (!u.fields.containsKey(field)) return result(false, "Unknown field " + field);
            Map<String, Object> updated = new LinkedHashMap<>();
            changes.forEach((field, c) -> {
                Map<String, Object> change = (Map<String, Object>) c;
                int value = num(change.get("value"));
                updated.put(field, u.fields.merge(field, "minus".equals(change.get("type")) ? -value : value, Integer::sum));
            });
            return obj("success", true, "updated", updated);
        });
        routes.put("save_token.php", p -> {
            User u = users.get(p.get("userid"));
            if (u == null) return result(false, "User not found");
            u.token = p.get("token");
            return result(true, "Token saved");
        });
        routes.put("save_utr.php", p -> {
            User u = users.get(p.get("userid"));
            String utr = p.getOrDefault("utr_number", "").trim();
            if (u == null || utr.isEmpty()) return "utr_save_failed";
            for (User other : users.values())
                for (Map<String, Object> r : other.utrs) if (utr.equals(r.get("utr_number"))) return "utr_already_exists";
            for (Map<String, Object> r : u.utrs) if ("pending".equals(r.get("status"))) return "utr_already_pending";
            u.utrs.add(obj("utr_number", utr, "status", "pending", "created_at", LocalDateTime.now().format(TIME)));
            return "utr_saved";
        });
        routes.put("get_utr_status.php", p -> {
            User u = users.get(p.get("userid"));
            return u == null || u.utrs.isEmpty() ? "not_found" : (String) u.utrs.get(u.utrs.size() - 1).get("status");
        });
    }

    /** Minimal JSON: parses the data file and the app's update data; writes maps, lists, strings, numbers, booleans. */
    static final class Json {
        final String s;
        int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                while (skip() != '}') {
                    String k = (String) value();
                    skip();
                    i++; // ':'
                    m.put(k, value());
                    if (skip() == ',') i++;
                }
                i++;
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                while (skip() != ']') {
                    l.add(value());
                    if (skip() == ',') i++;
                }
                i++;
                return l;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                for (i++; s.charAt(i) != '"'; i++) {
                    char d = s.charAt(i);
                    if (d == '\\') {
                        d = s.charAt(++i);
                        if (d == 'u') {
                            d = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
                            i += 4;
                        } else if ("nrtbf".indexOf(d) >= 0) d = "\n\r\t\b\f".charAt("nrtbf".indexOf(d));
                    }
                    b.append(d);
                }
                i++;
                return b.toString();
            }
            int start = i;
            while (i < s.length() && ",}] \n\r\t".indexOf(s.charAt(i)) < 0) i++;
            String t = s.substring(start, i);
            return t.equals("true") ? Boolean.TRUE : t.equals("false") ? Boolean.FALSE : t.equals("null") ? null
                    : t.matches("-?\\d+") ? (Object) Integer.valueOf(t) : Double.valueOf(t);
        }

        char skip() {
            while (Character.isWhitespace(s.charAt(i))) i++;
            return s.charAt(i);
        }

        static String write(Object o) {
            if (o == null || o instanceof Number || o instanceof Boolean) return String.valueOf(o);
            StringBuilder b = new StringBuilder();
            if (o instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet())
                    b.append(b.length() == 0 ? "{" : ",").append(write(String.valueOf(e.getKey()))).append(':').append(write(e.getValue()));
                return b.length() == 0 ? "{}" : b.append('}').toString();
            }
            if (o instanceof List) {
                for (Object e : (List<?>) o) b.append(b.length() == 0 ? "[" : ",").append(write(e));
                return b.length() == 0 ? "[]" : b.append(']').toString();
            }
            b.append('"');
            for (char c : o.toString().toCharArray())
                b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            return b.append('"').toString();
        }
    }
}
