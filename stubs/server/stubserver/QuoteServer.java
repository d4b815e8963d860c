/*
 * QuoteServer: a stand-in for the app's REST server, kept in memory and written from the app's own calls alone
 * (network/ApiClient.kt and the old HttpHandler.Api callers). JDK only; seeded at start from seed.txt and the
 * placeholder files in this folder (or the folder named by -Dquotemaker.dir), uploads are served back by URL.
 * Every reply is HTTP 200 with {success, message, errorcode, statuscode, data}; errorcode 99 = "Token expired.".
 * Run: java stubs/server/stubserver/QuoteServer.java [port]   (else -Dquotemaker.port, else 8080). OTPs are printed to stdout.
 */
package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.GZIPOutputStream;

public class QuoteServer {
    static final java.nio.charset.Charset U8 = StandardCharsets.UTF_8;
    static final String NOPIC = "defaults/userprofilepic.png";

    static class Fail extends RuntimeException { final int code; Fail(int c, String m) { super(m); code = c; } }
    record Upload(String name, String type, byte[] data) {}
    static class Req {
        final Map<String, String> p = new HashMap<>(); final Map<String, Upload> f = new HashMap<>(); Headers h;
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
    }
    static class User {
        int id; String email = "", pass = "", username = "", name = "", fname = "", lname = "", image = NOPIC, gender = "",
                bio = "", city = "", state = "", country = "", birthdate = "", google = "", facebook = "", devicetype = "",
                devicetoken = "", otp = "";
        List<Integer> langs = new ArrayList<>(); Set<Integer> following = new LinkedHashSet<>(), blocked = new LinkedHashSet<>();
    }
    static class Photo {
        int id, uid, lang, priv, reports; String image = "", text = "", author = "", background = "";
        List<Integer> cats = new ArrayList<>(); Set<Integer> likes = new LinkedHashSet<>(); long time = System.currentTimeMillis();
    }
    static class Comment { int id, pid, uid; String text; long time = System.currentTimeMillis(); }
    static class Note { int to, from, pid; String type, comment; long time = System.currentTimeMillis(); }
    static class Entry { int id, contest, uid; String text = "", audio = "", video = ""; }

    final HttpServer http;
    final List<String[]> seed = new ArrayList<>();
    final Map<String, Upload> files = new HashMap<>();        // "img/bg1.png" (seed), "files/q7.jpg" (uploads)
    final Map<Integer, User> users = new TreeMap<>();
    final Map<Integer, Photo> photos = new TreeMap<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Note> notes = new ArrayList<>();
    final List<Entry> entries = new ArrayList<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final SecureRandom rnd = new SecureRandom();
    int seq;                                                  // one id sequence for every stored thing

    public static QuoteServer start(int port) {
        try { return new QuoteServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    QuoteServer(int port) throws IOException {
        Path dir = Path.of(System.getProperty("quotemaker.dir", "stubs/server"));
        if (!Files.exists(dir.resolve("seed.txt"))) dir = Path.of(".");
        for (String line : Files.readAllLines(dir.resolve("seed.txt"), U8))
            if (!line.isBlank() && !line.startsWith("#")) seed.add(line.split("\\|", -1));
        try (var ls = Files.list(dir)) {
            for (Path f : (Iterable<Path>) ls::iterator) {
                String n = f.getFileName().toString(), type = n.endsWith(".png") ? "image/png" : n.endsWith(".mp3") ? "audio/mpeg" : "video/mp4";
                if (n.matches(".*\\.(png|mp3|mp4)")) files.put("img/" + n, new Upload(n, type, Files.readAllBytes(f)));
            }
        }
        files.put(NOPIC, new Upload("userprofilepic.png", "image/png", Files.readAllBytes(dir.resolve(NOPIC))));
        for (String[] s : seed("user")) { User u = new User(); u.id = ++seq; u.username = s[1]; u.fname = s[2]; u.lname = s[3]; users.put(u.id, u); }
        for (String[] s : seed("entry")) {
            Entry e = new Entry(); e.id = ++seq; e.contest = num(s[1], 0); e.text = s[3]; e.audio = s[4]; e.video = s[5];
            e.uid = users.values().stream().filter(u -> u.username.equals(s[2])).findFirst().orElseThrow().id;
            entries.add(e);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        log("listening at " + baseUrl() + " (seed from " + dir.toAbsolutePath().normalize() + ")");
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://localhost:" + port() + "/"; }
    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("quotemaker.port", 8080));
    }

    static void log(String s) { System.out.println("[QuoteServer] " + s); }

    // ---------------------------------------------------------------- HTTP plumbing

    void handle(HttpExchange x) throws IOException {
        byte[] out; String type = "application/json; charset=utf-8";
        try {
            String path = x.getRequestURI().getPath().replaceFirst("^/+", "");
            Upload file;
            synchronized (this) { file = files.get(path); }
            if (file != null) { out = file.data(); type = file.type().isEmpty() ? "application/octet-stream" : file.type(); }
            else {
                Req r = parse(x); Object reply;
                synchronized (this) { try { reply = route(path, r); } catch (Fail e) { reply = fail(e.code, e.getMessage()); } }
                String json = json(reply);
                if ("gzip".equalsIgnoreCase(r.h.getFirst("response-type")) && !path.equals("currentversion") && !path.equals("moreapps")) {
                    ByteArrayOutputStream b = new ByteArrayOutputStream();
                    try (GZIPOutputStream g = new GZIPOutputStream(b)) { g.write(json.getBytes(U8)); }
                    json = Base64.getEncoder().encodeToString(b.toByteArray()); type = "text/plain; charset=utf-8";
                }
                out = json.getBytes(U8);
            }
        } catch (Exception e) {
            e.printStackTrace(); out = json(fail(1, "Server error: " + e)).getBytes(U8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(200, out.length == 0 ? -1 : out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    static Req parse(HttpExchange x) throws IOException {
        Req r = new Req(); r.h = x.getRequestHeaders();
        form(x.getRequestURI().getRawQuery(), r.p);
        byte[] b = x.getRequestBody().readAllBytes();
        String ct = Objects.toString(r.h.getFirst("Content-Type"), "");
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (ct.startsWith("multipart/") && m.find()) multipart(b, m.group(1), r);
        else if (ct.contains("urlencoded")) form(new String(b, U8), r.p);
        return r;
    }

    static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), U8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), U8));
        }
    }

    static void multipart(byte[] body, String boundary, Req r) {
        byte[] d = new byte[body.length + 2], sep = ("\r\n--" + boundary).getBytes(U8), crlf2 = "\r\n\r\n".getBytes(U8);
        d[0] = '\r'; d[1] = '\n'; System.arraycopy(body, 0, d, 2, body.length);   // so every boundary starts with CRLF
        for (int i = find(d, sep, 0); i >= 0; ) {
            int s = i + sep.length;
            if (s + 1 >= d.length || d[s] == '-' && d[s + 1] == '-') break;
            int h = find(d, crlf2, s), e = h < 0 ? -1 : find(d, sep, h + 4);
            if (e < 0) break;
            String head = new String(d, s, h - s, U8), name = attr(head, "name"), fn = attr(head, "filename");
            byte[] data = Arrays.copyOfRange(d, h + 4, e);
            Matcher t = Pattern.compile("(?im)^content-type:\\s*([^;\\s]+)").matcher(head);
            if (name != null) {
                if (fn == null) r.p.put(name, new String(data, U8)); else r.f.put(name, new Upload(fn, t.find() ? t.group(1) : "", data));
            }
            i = e;
        }
    }

    static String attr(String head, String k) {
        Matcher m = Pattern.compile("(?i)[;\\s]" + k + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    static int find(byte[] a, byte[] n, int from) {
        outer: for (int i = Math.max(from, 0); i <= a.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (a[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- JSON and reply helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(String msg, Object data) {
        return m("success", true, "message", msg, "errorcode", 0, "statuscode", 200, "data", data);
    }

    static Map<String, Object> fail(int code, String msg) {
        return m("success", false, "message", msg, "errorcode", code, "statuscode", code == 99 ? 401 : 400, "data", null);
    }

    static String json(Object o) {
        if (o == null) return "null";
        if (o instanceof String s) {
            StringBuilder b = new StringBuilder("\"");
            for (char c : s.toCharArray())
                b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            return b.append('"').toString();
        }
        if (o instanceof Map<?, ?> m)
            return m.entrySet().stream().map(e -> json(e.getKey()) + ":" + json(e.getValue())).collect(Collectors.joining(",", "{", "}"));
        if (o instanceof Collection<?> c) return c.stream().map(QuoteServer::json).collect(Collectors.joining(",", "[", "]"));
        return o.toString();
    }

    static String need(Req r, String k) {
        String v = r.s(k);
        if (v.isEmpty()) throw new Fail(1, "The " + k + " field is required.");
        return v;
    }

    static List<Integer> nums(String s) {
        List<Integer> l = new ArrayList<>();
        for (Matcher m = Pattern.compile("\\d+").matcher(s == null ? "" : s); m.find(); ) l.add(Integer.parseInt(m.group()));
        return l;
    }

    static int num(String s, int d) { List<Integer> l = nums(s); return l.isEmpty() ? d : l.get(0); }

    static int cmpVersion(String a, String b) {
        List<Integer> x = nums(a), y = nums(b);
        for (int i = 0; i < Math.max(x.size(), y.size()); i++) {
            int d = (i < x.size() ? x.get(i) : 0) - (i < y.size() ? y.get(i) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    static String ago(long t) {
        long s = (System.currentTimeMillis() - t) / 1000, n = s < 3600 ? s / 60 : s < 86400 ? s / 3600 : s / 86400;
        return s < 60 ? "just now" : n + (s < 3600 ? " minute" : s < 86400 ? " hour" : " day") + (n == 1 ? "" : "s") + " ago";
    }

    String url(String s) { return s.isEmpty() || s.contains("://") ? s : baseUrl() + (s.contains("/") ? s : "img/" + s); }

    List<String[]> seed(String kind) { return seed.stream().filter(s -> s[0].equals(kind)).toList(); }

    String save(Upload f, String prefix) {
        String ext = f.name().matches(".*\\.\\w{1,5}") ? f.name().substring(f.name().lastIndexOf('.')).toLowerCase()
                : f.type().startsWith("audio") ? ".mp3" : f.type().startsWith("video") ? ".mp4" : ".jpg";
        String n = "files/" + prefix + (++seq) + ext;
        files.put(n, new Upload(n, f.type(), f.data()));
        return n;
    }

    /** Laravel paginator shape: data.data, current_page, per_page, last_page, total (int), next_page_url ("" at the end). */
    Map<String, Object> page(Req r, String path, List<?> all, String perKey) {
        int per = Math.max(1, num(r.s(perKey), 20)), pg = Math.max(1, num(r.s("page"), 1)), total = all.size();
        int last = Math.max(1, (total + per - 1) / per);
        // Unlike Laravel's paginator, whose array also carries first_page_url, last_page_url,
        // prev_page_url, path, from, to and links, this reply holds only six keys: current_page,
        // data, per_page, last_page, total and next_page_url.
        return m("current_page", pg, "data", all.subList(Math.min(total, (pg - 1) * per), Math.min(total, pg * per)),
                "per_page", per, "last_page", last, "total", total, "next_page_url", pg < last ? baseUrl() + path + "?page=" + (pg + 1) : "");
    }

    // ---------------------------------------------------------------- users, auth, shapes

    int viewer(Req r) {
        String a = Objects.toString(r.h.getFirst("Authorization"), "").trim().replaceFirst("(?i)^bearer(\\s+|$)", "");
        Integer id = tokens.get(a);
        return id == null ? 0 : id;                           // 0 = guest
    }

    User me(Req r) {
        User u = users.get(viewer(r));
        if (u == null) throw new Fail(99, "Token expired.");
        return u;
    }

    User user(int id) {
        User u = users.get(id);
        if (u == null) throw new Fail(1, "User not found.");
        return u;
    }

    User byEmail(String e) { return users.values().stream().filter(u -> !e.isEmpty() && u.email.equalsIgnoreCase(e)).findFirst().orElse(null); }

    static String disp(User u) {
        String fl = (u.fname + " " + u.lname).trim();
        return !u.name.isEmpty() ? u.name : !fl.isEmpty() ? fl : u.username;
    }

    boolean follows(int a, int b) { User u = users.get(a); return u != null && u.following.contains(b); }

    int followers(int id) { return (int) users.values().stream().filter(u -> u.following.contains(id)).count(); }

    Map<String, Object> userJson(User u) {
        return m("id", u.id, "user_id", "" + u.id, "name", disp(u), "username", u.username, "email", u.email, "fname", u.fname,
                "lname", u.lname, "image", url(u.image), "profile_pic", url(u.image), "coverpage", "", "gender", u.gender,
                "smallbio", u.bio, "city", u.city, "state", u.state, "country", u.country, "birthdate", u.birthdate,
                "language", u.langs.stream().map(l -> m("languageid", l)).toList(),
                "totalfollower", followers(u.id), "totalfollowing", u.following.size());
    }

    Map<String, Object> auth(User u, String msg) {
        String t = new java.math.BigInteger(130, rnd).toString(32);
        tokens.put(t, u.id);
        log(msg + " user " + u.id + " <" + u.email + ">");
        return ok(msg, m("token", t, "user", userJson(u)));
    }

    User newUser(Req r, String email, String nick) {
        User u = new User(); u.id = ++seq; u.email = email; u.pass = r.s("password"); u.name = r.s("name");
        u.fname = r.s("fname"); u.lname = r.s("lname");
        if (u.fname.isEmpty() && !u.name.isEmpty()) { String[] n = u.name.split("\\s+", 2); u.fname = n[0]; u.lname = n.length > 1 ? n[1] : ""; }
        String base = (!nick.isEmpty() ? nick : !u.name.isEmpty() ? u.name : email.replaceAll("@.*", "")).toLowerCase().replaceAll("[^a-z0-9_.]", "");
        if (base.isEmpty()) base = "user";
        String b = base;
        u.username = users.values().stream().anyMatch(x -> x.username.equals(b)) ? base + u.id : base;
        users.put(u.id, u);
        return u;
    }

    static void device(User u, Req r) {
        if (!r.s("devicetoken").isEmpty()) { u.devicetype = r.s("devicetype"); u.devicetoken = r.s("devicetoken"); }
    }

    Object register(Req r) {
        String g = r.s("google_id"), fb = r.s("facebook_id"), email = r.s("email").toLowerCase(), nick = r.s("username").toLowerCase();
        if (!g.isEmpty() || !fb.isEmpty()) {                   // social sign-in: find or create, then log in
            User u = users.values().stream().filter(x -> g.isEmpty() ? fb.equals(x.facebook) : g.equals(x.google)).findFirst().orElse(byEmail(email));
            if (u == null) u = newUser(r, email, nick);
            if (g.isEmpty()) u.facebook = fb; else u.google = g;
            device(u, r);
            return auth(u, "Login successful.");
        }
        need(r, "username"); need(r, "email"); need(r, "password");
        if (byEmail(email) != null) throw new Fail(1, "The email has already been taken.");
        if (users.values().stream().anyMatch(x -> x.username.equals(nick))) throw new Fail(1, "The username has already been taken.");
        User u = newUser(r, email, nick);
        device(u, r);
        return auth(u, "Registered successfully.");
    }

    Object updateProfile(Req r) {
        User u = me(r);
        u.fname = upd(r, "fname", u.fname); u.lname = upd(r, "lname", u.lname); u.name = upd(r, "name", u.name);
        u.birthdate = upd(r, "birthdate", u.birthdate); u.country = upd(r, "country", u.country); u.state = upd(r, "state", u.state);
        u.city = upd(r, "city", u.city); u.gender = upd(r, "gender", u.gender); u.bio = upd(r, "smallbio", u.bio);
        if (r.p.containsKey("fname") || r.p.containsKey("lname")) u.name = "";     // display name follows the new names
        if (r.p.containsKey("preferredLanguages")) u.langs = nums(r.s("preferredLanguages"));
        if (!r.s("password").isEmpty()) u.pass = r.s("password");
        if (!r.s("deleteprofilepic").isEmpty()) u.image = NOPIC;
        for (Upload f : r.f.values()) if (f.data().length > 0) u.image = save(f, "u");
        return ok("Profile updated successfully.", m("user", userJson(u)));
    }

    void deleteUser(User u) {
        users.remove(u.id);
        tokens.values().removeIf(i -> i == u.id);
        photos.values().removeIf(p -> p.uid == u.id);
        photos.values().forEach(p -> p.likes.remove(u.id));
        users.values().forEach(x -> { x.following.remove(u.id); x.blocked.remove(u.id); });
        comments.removeIf(c -> c.uid == u.id || !photos.containsKey(c.pid));
        notes.removeIf(n -> n.to == u.id || n.from == u.id || n.pid != 0 && !photos.containsKey(n.pid));
        entries.removeIf(e -> e.uid == u.id);
        log("deleted user " + u.id);
    }

    static String upd(Req r, String k, String old) { return r.p.containsKey(k) ? r.s(k) : old; }

    // ---------------------------------------------------------------- photos

    Photo photo(int id, int v) {
        Photo p = photos.get(id);
        if (p == null || p.priv == 1 && p.uid != v) throw new Fail(1, "Quote not found.");
        return p;
    }

    Photo own(int id, User u) {
        Photo p = photo(id, u.id);
        if (p.uid != u.id) throw new Fail(1, "This quote is not yours.");
        return p;
    }

    /** Photos the viewer may see, newest first: public ones and the viewer's own, minus users the viewer blocked. */
    List<Photo> visible(int v) {
        User me = users.get(v);
        return photos.values().stream().filter(p -> (p.priv == 0 || p.uid == v) && (me == null || !me.blocked.contains(p.uid)))
                .sorted((a, b) -> b.id - a.id).toList();
    }

    String catName(int id) { return seed("category").stream().filter(c -> c[1].equals("" + id)).map(c -> c[2]).findFirst().orElse(""); }

    List<Photo> filter(List<Photo> ps, Req r) {
        int cat = num(r.s("category"), 0); List<Integer> langs = nums(r.s("languageid")); String q = r.s("search").toLowerCase();
        return ps.stream().filter(p -> (cat == 0 || p.cats.contains(cat)) && (langs.isEmpty() || langs.contains(p.lang))
                && (q.isEmpty() || (p.text + " " + p.author + " " + disp(users.get(p.uid)) + " " + users.get(p.uid).username + " "
                + p.cats.stream().map(this::catName).collect(Collectors.joining(" "))).toLowerCase().contains(q))).toList();
    }

    Map<String, Object> item(Photo p, int v) {
        User o = users.get(p.uid);
        int cat = p.cats.isEmpty() ? 0 : p.cats.get(0), posts = (int) photos.values().stream().filter(x -> x.uid == o.id && x.priv == 0).count();
        String img = url(p.image), cimg = seed("category").stream().filter(c -> c[1].equals("" + cat)).map(c -> url(c[3])).findFirst().orElse("");
        return m("photoid", p.id, "photo_id", p.id, "id", o.id, "username", disp(o), "user_name", o.username, "userName", o.username,
                "userprofile", url(o.image), "user_profile_image", url(o.image), "photoimage", img, "photo_url", img,
                "quotetext", p.text, "author", p.author, "languageid", p.lang, "categoryid", cat, "catId", "" + cat,
                "categoryname", catName(cat), "categoryimage", cimg, "backgroundid", p.background, "totallike", p.likes.size(),
                "totalcomment", (int) comments.stream().filter(c -> c.pid == p.id).count(), "islike", p.likes.contains(v) ? 1 : 0,
                "isfollow", follows(v, o.id) ? "1" : "0", "isprivate", p.priv, "postlink", baseUrl() + "photo/detail?photoid=" + p.id,
                "isVignapan", 0, "createdAt", ago(p.time), "city", o.city, "smallbio", o.bio, "totalpost", "" + posts,
                "totoalcount", "" + p.likes.size(), "total", "" + posts);
    }

    List<Object> items(List<Photo> ps, int v) { return ps.stream().map(p -> (Object) item(p, v)).toList(); }

    Object upload(Req r) {
        User u = me(r);
        Upload f = r.f.get("photoimage");
        if (f == null || f.data().length == 0) throw new Fail(1, "The photoimage field is required.");
        Photo p = new Photo(); p.id = ++seq; p.uid = u.id; p.image = save(f, "q"); p.text = r.s("quotetext"); p.author = r.s("author");
        p.lang = num(r.s("languageid"), 0); p.priv = "1".equals(r.s("isprivate")) ? 1 : 0; p.cats = nums(r.s("categoryid"));
        p.background = r.s("backgroundid");
        photos.put(p.id, p);
        log("user " + u.id + " uploaded quote " + p.id + " (" + f.data().length + " bytes)");
        return ok("Quote uploaded successfully.", item(p, u.id));
    }

    Object created(Req r, String path) {
        int v = viewer(r); User u = user(num(need(r, "id"), 0));
        List<Photo> ps = photos.values().stream().filter(p -> p.uid == u.id && (p.priv == 0 || v == u.id)).sorted((a, b) -> b.id - a.id).toList();
        if (!r.p.containsKey("page") && !r.p.containsKey("recordsperpage"))
            return ok("", m("userdata", ps.stream().map(p -> m("photoid", p.id, "photoimage", url(p.image), "photo_url", url(p.image))).toList()));
        return ok("", m("userdata", page(r, path, items(ps, v), "recordsperpage"), "follower", m("smallbio", u.bio, "coverpage", "",
                "isfollow", follows(v, u.id) ? 1 : 0, "totalfollowing", u.following.size(), "totalfollower", followers(u.id),
                "totalquotes", ps.size())));
    }

    void notify(int to, int from, String type, int pid, String comment) {
        if (to == from) return;
        Note n = new Note(); n.to = to; n.from = from; n.type = type; n.pid = pid; n.comment = comment;
        notes.add(n);
    }

    void unnotify(int to, int from, String type, int pid) {   // an unlike/unfollow withdraws its notification
        notes.removeIf(n -> n.to == to && n.from == from && n.type.equals(type) && n.pid == pid);
    }

    Map<String, Object> noteJson(Note n, User me) {
        User a = users.get(n.from); Photo p = photos.get(n.pid);
        String text = disp(a) + switch (n.type) {
            case "like" -> " liked your quote."; case "comment" -> " commented: " + n.comment; default -> " started following you.";
        };
        return m("type", n.type, "username", disp(a), "userprofile", url(a.image), "photoimage", p == null ? "" : url(p.image),
                "quotetext", p == null ? "" : p.text, "comment", n.comment, "hrdate", ago(n.time), "text", text,
                "loginusername", disp(me), "loginuser_name", me.username, "loginuserprofile", url(me.image),
                "postlink", p == null ? "" : baseUrl() + "photo/detail?photoid=" + p.id, "photoid", n.pid, "id", a.id,
                "totallike", p == null ? 0 : p.likes.size(), "islike", p != null && p.likes.contains(me.id) ? 1 : 0);
    }

    List<Object> commentList(int pid) {
        return comments.stream().filter(c -> c.pid == pid).map(c -> {
            User w = users.get(c.uid);
            return (Object) m("commentid", c.id, "id", c.uid, "userid", c.uid, "photoid", c.pid, "comment", c.text,
                    "username", disp(w), "userprofile", url(w.image), "created_at", ago(c.time), "totalLike", 0);
        }).toList();
    }

    List<Object> people(List<User> l, int v, String countKey) {
        return l.stream().map(f -> (Object) m("id", f.id, "isfollow", follows(v, f.id) ? 1 : 0, "userprofile", url(f.image),
                "username", disp(f), "user_name", f.username, countKey, countKey.equals("totalfollower") ? followers(f.id) : f.following.size())).toList();
    }

    // ---------------------------------------------------------------- contests

    String[] contest(int id) {
        return seed("contest").stream().filter(c -> c[1].equals("" + id)).findFirst().orElseThrow(() -> new Fail(1, "Contest not found."));
    }

    Object participate(Req r) {
        User u = me(r);
        int cid = num(need(r, "contest_id"), 0);
        String[] c = contest(cid);
        if (!c[5].equals("Open")) throw new Fail(1, "This contest is closed.");
        if (entries.stream().anyMatch(e -> e.contest == cid && e.uid == u.id)) throw new Fail(1, "You have already participated in this contest.");
        Entry e = new Entry(); e.id = ++seq; e.contest = cid; e.uid = u.id; e.text = r.s("text").trim();
        for (String k : List.of("audio", "audios", "video")) {
            Upload f = r.f.get(k);
            if (f == null || f.data().length == 0) continue;
            if (k.equals("video") || f.type().startsWith("video")) e.video = save(f, "v"); else e.audio = save(f, "a");
        }
        if (e.text.isEmpty() && e.audio.isEmpty() && e.video.isEmpty()) throw new Fail(1, "The text field is required.");
        entries.add(e);
        log("user " + u.id + " joined contest " + cid);
        return ok("You have participated successfully.", m("participateId", "" + e.id));
    }

    // ---------------------------------------------------------------- routes

    Object route(String path, Req r) {
        Matcher pm = Pattern.compile("(photo|comments|report|user)/(\\d+)/(.+)").matcher(path);
        if (pm.matches()) {
            int id = Integer.parseInt(pm.group(2));
            switch (pm.group(1) + "/" + pm.group(3)) {
                case "photo/photo/delete" -> {
                    Photo p = own(id, me(r));
                    photos.remove(p.id); files.remove(p.image);
                    comments.removeIf(c -> c.pid == p.id); notes.removeIf(n -> n.pid == p.id);
                    return ok("Quote deleted successfully.", m());
                }
                case "photo/photo/report/appropriate" -> {
                    User u = me(r); Photo p = photo(id, u.id); p.reports++;
                    log("user " + u.id + " reported quote " + id);
                    return ok("Thank you, the quote has been reported.", m());
                }
                case "photo/add/comment" -> {
                    User u = me(r); Photo p = photo(id, u.id);
                    Comment c = new Comment(); c.id = ++seq; c.pid = p.id; c.uid = u.id; c.text = need(r, "comment");
                    comments.add(c);
                    notify(p.uid, u.id, "comment", p.id, c.text);
                    return ok("Comment added successfully.", commentList(p.id));
                }
                case "comments/delete/comment" -> {
                    User u = me(r);
                    Comment c = comments.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> new Fail(1, "Comment not found."));
                    if (c.uid != u.id && photos.get(c.pid).uid != u.id) throw new Fail(1, "You can not delete this comment.");
                    comments.remove(c);
                    return ok("Comment deleted successfully.", m());
                }
                case "report/user" -> {
                    User u = me(r), t = user(id);
                    log("user " + u.id + " reported user " + t.id);
                    return ok("The user has been reported.", m());
                }
                case "user/block" -> {
                    User u = me(r), t = user(id);
                    if (t == u) throw new Fail(1, "You can not block yourself.");
                    boolean block = !"1".equals(r.s("is_blocked"));    // the app sends the current state: 0 = block, 1 = unblock
                    if (block) u.blocked.add(t.id); else u.blocked.remove(t.id);
                    return ok(block ? "User blocked." : "User unblocked.", m("is_blocked", block ? 1 : 0));
                }
                default -> { }
            }
        }
        switch (path) {
            case "currentversion" -> {
                String cur = need(r, "currentversion"); String[] v = seed("version").get(0);
                boolean up = cmpVersion(v[1], cur) > 0;
                Map<String, Object> res = ok(up ? "Version " + v[1] + " is available." : "You have the latest version.", m());
                res.put("title", up ? "Update available" : ""); res.put("forceupdate", up && "1".equals(v[2])); res.put("versionupdated", up);
                return res;
            }
            case "register" -> { return register(r); }
            case "login" -> {
                String e = need(r, "email"), pw = need(r, "password");
                User u = users.values().stream().filter(x -> (x.email.equalsIgnoreCase(e) || x.username.equalsIgnoreCase(e)) && !x.pass.isEmpty() && x.pass.equals(pw))
                        .findFirst().orElseThrow(() -> new Fail(1, "Invalid email or password."));
                device(u, r);
                return auth(u, "Login successful.");
            }
            case "password/forgotpassword" -> {
                User u = byEmail(need(r, "email"));
                if (u == null) throw new Fail(1, "No account uses this e-mail.");
                u.otp = "" + (1000 + rnd.nextInt(9000));
                log("OTP for " + u.email + ": " + u.otp);
                return ok("An OTP has been sent to your e-mail.", m());
            }
            case "password/resetbyotp" -> {
                User u = byEmail(need(r, "email")); String code = need(r, "otpcode");
                if (u == null || u.otp.isEmpty() || !u.otp.equals(code)) throw new Fail(1, "Invalid OTP.");
                u.otp = "";
                if (!r.s("password").isEmpty()) u.pass = r.s("password");
                return auth(u, "OTP verified.");
            }
            case "user/updateprofile" -> { return updateProfile(r); }
            case "user/getprofile" -> { return ok("", m("user", userJson(me(r)))); }
            case "deleteaccount" -> {
                User u = me(r);
                if (num(need(r, "user_id"), 0) != u.id) throw new Fail(1, "You can only delete your own account.");
                deleteUser(u);
                return ok("Your account has been deleted.", m());
            }
            case "update/devicetoken" -> { device(me(r), r); return ok("Device token updated.", m()); }
            case "user/create/photo" -> { return created(r, path); }
            case "user/feed" -> {
                int v = viewer(r);
                return ok("", page(r, path, items(filter(visible(v).stream().filter(p -> follows(v, p.uid)).toList(), r), v), "recordsperpage"));
            }
            case "searchresult/get", "searchresult/category" -> {
                int v = viewer(r);
                return ok("", page(r, path, items(filter(visible(v), r), v), "recordsperpage"));
            }
            case "category" -> {
                return ok("", seed("category").stream().map(c -> m("categoryid", num(c[1], 0), "categoryname", c[2], "categoryimage", url(c[3]))).toList());
            }
            case "category/background" -> {
                String q = r.s("search").toLowerCase(); List<Object> groups = new ArrayList<>();
                for (String[] c : seed("category")) {
                    List<Object> bgs = seed("background").stream().filter(b -> b[2].equals(c[1]) && (q.isEmpty() || (b[4] + " " + b[5] + " " + c[2]).toLowerCase().contains(q)))
                            .map(b -> (Object) m("backgroundcategoryid", b[1], "backgroundcategoryimage", url(b[3]), "tags", b[4], "theme", b[5], "categoryid", num(b[2], 0))).toList();
                    if (q.isEmpty() || !bgs.isEmpty())
                        groups.add(m("categoryid", num(c[1], 0), "categoryname", c[2], "categoryimage", url(c[3]), "backgroundcategory", bgs));
                }
                return ok("", groups);
            }
            case "language/data" -> { return ok("", seed("language").stream().map(l -> m("languageid", num(l[1], 0), "language", l[2])).toList()); }
            case "photo/upload" -> { return upload(r); }
            case "photo/detail" -> { int v = viewer(r); return ok("", List.of(item(photo(num(need(r, "photoid"), 0), v), v))); }
            case "photo/private" -> {
                User u = me(r);
                for (String k : List.of("photo_id", "isprivate")) if (r.s(k).isEmpty()) r.p.put(k, Objects.toString(r.h.getFirst(k), ""));
                Photo p = own(num(need(r, "photo_id"), 0), u);
                p.priv = "1".equals(need(r, "isprivate")) ? 1 : 0;
                return ok(p.priv == 1 ? "Quote is now private." : "Quote is now public.", m("photoid", p.id, "isprivate", p.priv));
            }
            case "getduplicatequotes" -> {
                User u = me(r);      // the user's own quotes whose text another user has also posted
                Set<String> theirs = visible(u.id).stream().filter(p -> p.uid != u.id).map(p -> p.text.toLowerCase().replaceAll("\\W+", " ").trim())
                        .filter(t -> !t.isEmpty()).collect(Collectors.toSet());
                return ok("", page(r, path, items(visible(u.id).stream().filter(p -> p.uid == u.id
                        && theirs.contains(p.text.toLowerCase().replaceAll("\\W+", " ").trim())).toList(), u.id), "recordsperpage"));
            }
            case "user/like/photo" -> {
                User u = me(r); List<Photo> ps = visible(u.id).stream().filter(p -> p.likes.contains(u.id)).toList();
                if (!r.p.containsKey("page") && !r.p.containsKey("recordsperpage"))
                    return ok("", ps.stream().map(p -> m("photo_id", p.id, "photo_url", url(p.image), "islike", 1)).toList());
                return ok("", page(r, path, items(ps, u.id), "recordsperpage"));
            }
            case "like" -> {
                User u = me(r); Photo p = photo(num(need(r, "photoid"), 0), u.id);
                boolean liked = p.likes.add(u.id);
                if (liked) notify(p.uid, u.id, "like", p.id, ""); else { p.likes.remove(u.id); unnotify(p.uid, u.id, "like", p.id); }
                return ok(liked ? "Liked" : "Unliked", m("totallike", p.likes.size(), "islike", liked ? 1 : 0));
            }
            case "comments/list" -> {
                int pid = num(need(r, "photoid"), 0);
                if (!photos.containsKey(pid)) throw new Fail(1, "Quote not found.");
                return ok("", commentList(pid));
            }
            case "user/follow" -> {
                User u = me(r), t = user(num(need(r, "following"), 0));
                if (t == u) throw new Fail(1, "You can not follow yourself.");
                boolean f = u.following.add(t.id);
                if (f) notify(t.id, u.id, "follow", 0, ""); else { u.following.remove(t.id); unnotify(t.id, u.id, "follow", 0); }
                return ok(f ? "Followed" : "Unfollowed", m("isfollow", f ? "1" : "0", "totalfollower", followers(t.id)));
            }
            case "user/follower/list" -> {
                int id = user(num(need(r, "id"), 0)).id;
                return ok("", people(users.values().stream().filter(x -> x.following.contains(id)).toList(), viewer(r), "totalfollower"));
            }
            case "user/following/list" -> {
                User u = user(num(need(r, "id"), 0));
                return ok("", people(u.following.stream().map(users::get).toList(), viewer(r), "totalfollowing"));
            }
            case "block/users" -> {
                User u = me(r);
                return ok("", page(r, path, u.blocked.stream().map(users::get).map(b -> (Object) m("id", b.id, "userName", disp(b),
                        "username", disp(b), "user_name", b.username, "userprofile", url(b.image))).toList(), "recordsperpage"));
            }
            case "topusers" -> {
                int v = viewer(r); User me = users.get(v);
                Map<Integer, Integer> pts = new HashMap<>();
                photos.values().forEach(p -> pts.merge(p.uid, p.likes.size(), Integer::sum));
                List<User> ranked = users.values().stream().sorted((a, b) -> pts.getOrDefault(b.id, 0) - pts.getOrDefault(a.id, 0)).toList();
                List<Object> l = new ArrayList<>();
                for (User u : ranked)
                    l.add(m("id", u.id, "rank", l.size() + 1, "points", pts.getOrDefault(u.id, 0), "isblock", me != null && me.blocked.contains(u.id) ? 1 : 0,
                            "userprofile", url(u.image), "isfollow", follows(v, u.id) ? "1" : "0", "username", disp(u), "user_name", u.username));
                return ok("", page(r, path, l, "recordsperpage"));
            }
            case "getcontestlist" -> {
                int v = viewer(r);
                return ok("", m("data", seed("contest").stream().map(c -> m("id", num(c[1], 0), "contestId", c[1], "title", c[2],
                        "description", c[3], "type", c[4], "status", c[5], "startdate", c[6], "enddate", c[7], "fees", c[8],
                        "coverImage", url(c[9]), "participate", entries.stream().anyMatch(e -> e.uid == v && c[1].equals("" + e.contest)))).toList()));
            }
            case "getparticipate/users" -> {
                int cid = num(contest(num(need(r, "contest_id"), 0))[1], 0);
                return ok("", entries.stream().filter(e -> e.contest == cid).map(e -> {
                    User u = users.get(e.uid);
                    return m("participateId", "" + e.id, "id", u.id, "fname", u.fname.isEmpty() ? disp(u) : u.fname, "lname", u.lname,
                            "profilePic", url(u.image), "rank", "", "text", e.text, "audio", url(e.audio), "video", url(e.video));
                }).toList());
            }
            case "participate/now" -> { return participate(r); }
            case "get/notification" -> {
                User u = me(r);
                List<Object> l = new ArrayList<>();
                for (int i = notes.size() - 1; i >= 0; i--) if (notes.get(i).to == u.id) l.add(noteJson(notes.get(i), u));
                return ok("", page(r, path, l, "length"));
            }
            case "moreapps" -> { return seed("app").stream().map(a -> m("name", a[1], "imageUrl", url(a[2]), "downloadLink", a[3])).toList(); }
            default -> throw new Fail(404, "Unknown path: " + path);
        }
    }
}
