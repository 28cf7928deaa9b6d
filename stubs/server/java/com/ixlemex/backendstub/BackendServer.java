// Stand-in for the app's REST backend (data/api/RestApi.java): serves villages, stories, points, story
// zips, photo uploads and QLab events under /api/v1/, computed from the JSON files of a data folder
// (villages.json, stories.json, points.json, qlab.json) and the story folders of its sibling content/.
package com.ixlemex.backendstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {
    private static final String PREFIX = "/api/v1/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Path data, content, uploads;
    private final AtomicInteger uploadCount = new AtomicInteger();

    private BackendServer(int port, Path dataDir) throws IOException {
        data = dataDir.toAbsolutePath().normalize();
        if (!Files.isRegularFile(data.resolve("villages.json"))) throw new NoSuchFileException(data + "/villages.json");
        content = data.resolveSibling("content");
        uploads = Files.createTempDirectory("backendstub-uploads");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(PREFIX, ex -> {
            try {
                handle(ex);
            } catch (IllegalArgumentException | JsonParseException e) {
                send(ex, 400, error(String.valueOf(e.getMessage())));
            } catch (Exception e) {
                e.printStackTrace();
                send(ex, 500, error(e.toString()));
            } finally {
                ex.close();
            }
        });
        http.start();
    }

    public static BackendServer start(int port, Path dataDir) throws IOException {
        return new BackendServer(port, dataDir);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        try (Stream<Path> files = Files.walk(uploads)) {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        BackendServer s = start(port, Paths.get(args.length > 1 ? args[1] : "stubs/server/data"));
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Backend stand-in: http://localhost:" + s.getPort() + PREFIX + " (data " + s.data
                + ", uploads " + s.uploads + "); Ctrl-C stops it");
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(PREFIX.length()).replaceAll("/+$", "");
        boolean get = ex.getRequestMethod().equals("GET"), post = ex.getRequestMethod().equals("POST");
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "localhost:" + getPort()) + PREFIX;
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String[] g;
        if (get && path.equals("villages")) {
            double lat = number(q, "lat"), lon = number(q, "lon");
            List<JsonObject> list = objects("villages.json");
            list.sort(Comparator.comparingDouble(v -> distance(lat, lon, num(v, "latitude"), num(v, "longitude"))));
            JsonArray results = new JsonArray();
            list.forEach(v -> results.add(out(v, base, "latitude", "longitude")));
            send(ex, 200, results(results));
        } else if (get && (g = match("village/([^/]+)/redeem", path)) != null) {
            // Redeem codes are a purchase check that the stand-in keeps: it accepts none.
            if (find("villages.json", "id", q.get("village_id")) == null) send(ex, 404, error("Unknown village"));
            else send(ex, 403, error("Invalid code"));
        } else if (get && (g = match("villages/(\\d{1,9})/stories", path)) != null) {
            if (find("villages.json", "id", g[0]) == null) {
                send(ex, 404, error("Unknown village"));
                return;
            }
            JsonArray results = new JsonArray();
            for (JsonObject s : sorted(objects("stories.json"), "village_id", g[0])) {
                int id = s.get("id").getAsInt();
                JsonObject pack = new JsonObject();
                pack.addProperty("id", id);
                pack.addProperty("story", id);
                pack.addProperty("package_path", base + "stories/" + id + "/content.zip?v=" + version(folder(s)));
                JsonArray packs = new JsonArray();
                packs.add(pack);
                JsonObject o = out(s, base, "village_id", "folder");
                o.add("story_content_packages", packs);
                results.add(o);
            }
            send(ex, 200, results(results));
        } else if (get && (g = match("stories/(\\d{1,9})/points", path)) != null) {
            if (find("stories.json", "id", g[0]) == null) {
                send(ex, 404, error("Unknown story"));
                return;
            }
            JsonArray results = new JsonArray();
            sorted(objects("points.json"), "story_id", g[0]).forEach(p -> results.add(out(p, null, "story_id")));
            send(ex, 200, results(results));
        } else if (get && (g = match("stories/(\\d{1,9})/content.zip", path)) != null) {
            JsonObject s = find("stories.json", "id", g[0]);
            if (s == null || !Files.isDirectory(folder(s))) send(ex, 404, error("Unknown story"));
            else sendBytes(ex, "application/zip", zip(folder(s)));
        } else if (get && (g = match("content/(.+)", path)) != null) {
            sendFile(ex, content, g[0]);
        } else if (get && (g = match("user_content/([^/]+)", path)) != null) {
            sendFile(ex, uploads, g[0]);
        } else if (post && path.equals("user_content")) {
            upload(ex, base);
        } else if (post && path.equals("qlab_event")) {
            QLabEvent e;
            try (Reader r = new InputStreamReader(ex.getRequestBody(), UTF_8)) {
                e = GSON.fromJson(r, QLabEvent.class);
            }
            if (e == null) throw new IllegalArgumentException("QLabEvent body expected");
            JsonObject byType = e.type == null ? null : json("qlab.json").getAsJsonObject().getAsJsonObject(e.type);
            JsonObject cue = byType == null ? null : byType.getAsJsonObject(String.valueOf(e.id));
            JsonObject answer = new JsonObject();
            answer.addProperty("success", cue != null);
            if (cue != null) {
                answer.add("qlab_name", cue.get("qlab_name"));
                answer.add("cue_id", cue.get("cue_id"));
            } else {
                answer.addProperty("error", "No QLab cue for " + e.type + " " + e.id);
            }
            send(ex, 200, answer);
        } else {
            send(ex, 404, error("No such endpoint: " + ex.getRequestMethod() + " " + path));
        }
    }

    private static final class QLabEvent {
        int id;
        String type;
    }

    private static final class Part {
        final String filename;
        final byte[] data;

        Part(String filename, byte[] data) {
            this.filename = filename;
            this.data = data;
        }

        String text() {
            String s = new String(data, UTF_8).trim();
            // Retrofit's Gson converter sends String parts JSON-quoted.
            return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? GSON.fromJson(s, String.class) : s;
        }
    }

    private void upload(HttpExchange ex, String base) throws IOException {
        Map<String, Part> parts = multipart(ex);
        Part file = parts.values().stream().filter(p -> p.filename != null).findFirst().orElse(null);
        if (!parts.containsKey("uuid") || !parts.containsKey("criteria_id") || file == null)
            throw new IllegalArgumentException("Parts uuid, criteria_id and a file are required");
        int criteriaId = Integer.parseInt(parts.get("criteria_id").text());
        JsonObject point = null;
        for (JsonObject p : objects("points.json"))
            for (JsonElement r : p.getAsJsonArray("completion_rules"))
                if (r.getAsJsonObject().get("id").getAsInt() == criteriaId && "U".equals(str(r, "type"))) point = p;
        if (point == null) {
            send(ex, 404, error("No photo rule " + criteriaId));
            return;
        }
        JsonObject story = find("stories.json", "id", str(point, "story_id"));
        String name = uploadCount.incrementAndGet() + "_" + file.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        Files.write(uploads.resolve(name), file.data);
        JsonObject dto = new JsonObject();
        dto.addProperty("story", str(point, "story_id"));
        dto.addProperty("village", story == null ? null : str(story, "village_id"));
        dto.addProperty("datafile", base + "user_content/" + name);
        dto.addProperty("storypoint", str(point, "id"));
        dto.addProperty("uuid", parts.get("uuid").text());
        dto.addProperty("criteria_id", criteriaId);
        send(ex, 201, dto);
    }

    private static Map<String, Part> multipart(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!type.startsWith("multipart/form-data") || !m.find())
            throw new IllegalArgumentException("multipart/form-data body expected");
        byte[] delimiter = ("\r\n--" + m.group(1)).getBytes(ISO_8859_1);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        buf.write("\r\n".getBytes(ISO_8859_1));
        ex.getRequestBody().transferTo(buf);
        byte[] b = buf.toByteArray();
        Map<String, Part> parts = new HashMap<>();
        int at = indexOf(b, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') return parts;
            int next = indexOf(b, delimiter, start), body = indexOf(b, "\r\n\r\n".getBytes(ISO_8859_1), start);
            if (next < 0 || body < 0 || body > next) break;
            String head = new String(b, start, body - start, UTF_8);
            Matcher name = Pattern.compile("(?i)[; ]name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) parts.put(name.group(1), new Part(file.find() ? file.group(1) : null,
                    Arrays.copyOfRange(b, body + 4, next)));
            at = next;
        }
        throw new IllegalArgumentException("Malformed multipart body");
    }

    private static int indexOf(byte[] b, byte[] what, int from) {
        outer:
        for (int i = from; i <= b.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (b[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    private Path folder(JsonObject story) {
        return content.resolve(str(story, "folder")).normalize();
    }

    private static long version(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return 0;
        try (Stream<Path> files = Files.walk(dir)) {
            return files.mapToLong(p -> p.toFile().lastModified()).max().orElse(0) / 1000;
        }
    }

    private static byte[] zip(Path dir) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(buf); Stream<Path> files = Files.walk(dir)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile).sorted()::iterator) {
                zip.putNextEntry(new ZipEntry(dir.relativize(f).toString().replace('\\', '/')));
                Files.copy(f, zip);
                zip.closeEntry();
            }
        }
        return buf.toByteArray();
    }

    private JsonElement json(String file) throws IOException {
        try (Reader r = Files.newBufferedReader(data.resolve(file), UTF_8)) {
            return GSON.fromJson(r, JsonElement.class);
        }
    }

    private List<JsonObject> objects(String file) throws IOException {
        List<JsonObject> list = new ArrayList<>();
        json(file).getAsJsonArray().forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private JsonObject find(String file, String key, String value) throws IOException {
        return value == null ? null : objects(file).stream().filter(o -> value.equals(str(o, key))).findFirst().orElse(null);
    }

    private static List<JsonObject> sorted(List<JsonObject> list, String key, String value) {
        list.removeIf(o -> !value.equals(str(o, key)));
        list.sort(Comparator.comparingInt(o -> o.get("order").getAsInt()));
        return list;
    }

    /** A copy without the server's own keys; with a base URL, an icon path under content/ becomes its URL. */
    private static JsonObject out(JsonObject o, String base, String... serverKeys) {
        JsonObject copy = o.deepCopy();
        for (String k : serverKeys) copy.remove(k);
        String icon = str(copy, "icon");
        if (base != null && icon != null && !icon.matches("https?://.*")) copy.addProperty("icon", base + "content/" + icon);
        return copy;
    }

    private static String str(JsonElement o, String key) {
        JsonElement e = o.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double num(JsonObject o, String key) {
        return o.get(key).getAsDouble();
    }

    private static double number(Map<String, String> q, String key) {
        if (q.get(key) == null) throw new IllegalArgumentException("Query parameters lat and lon are required");
        return Double.parseDouble(q.get(key));
    }

    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371e3 * Math.asin(Math.sqrt(a));
    }

    private static String[] match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        if (!m.matches()) return null;
        String[] groups = new String[m.groupCount()];
        for (int i = 0; i < groups.length; i++) groups[i] = m.group(i + 1);
        return groups;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null)
            for (String kv : raw.split("&")) {
                String[] p = kv.split("=", 2);
                q.put(URLDecoder.decode(p[0], UTF_8), p.length > 1 ? URLDecoder.decode(p[1], UTF_8) : "");
            }
        return q;
    }

    private static JsonObject results(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("results", list);
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void sendBytes(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void sendFile(HttpExchange ex, Path root, String relative) throws IOException {
        Path f = root.resolve(relative).normalize();
        if (!f.startsWith(root) || !Files.isRegularFile(f)) send(ex, 404, error("No such file"));
        else {
            String type = URLConnection.guessContentTypeFromName(f.toString());
            sendBytes(ex, type != null ? type : "application/octet-stream", Files.readAllBytes(f));
        }
    }
}
