// Stands in for the app's backend (for tests and local runs): HTTP server on 127.0.0.1 serving /mobileapp/.
package ru.brivero.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's REST backend. Start with {@link #start(int)}, point the app or a test at {@link #url()},
 * read what arrived with {@link #feedback()}, {@link #locations()}, {@link #events()}, and {@link #stop()} at the end.
 */
public class BackendStub {

    /** One file part of a feedback post. */
    public record Attachment(String fileName, String contentType, byte[] content) {
    }

    /** One feedback post: the "data" JSON part and the "file" parts. */
    public record Feedback(JsonObject data, List<Attachment> files) {
    }

    private static final String BASE = "/mobileapp/";
    private static final Pattern ROUTE_ID = Pattern.compile("api/route/(\\d+)");
    private static final Pattern DOC = Pattern.compile("api/support/doc/([0-9A-Za-z._-]+)");
    private static final Pattern DOC_FILE = Pattern.compile("files/manual-([0-9A-Za-z._-]+)\\.pdf");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final State state;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<Feedback> feedback = new CopyOnWriteArrayList<>();
    private final List<JsonObject> locations = new CopyOnWriteArrayList<>();
    private final List<JsonObject> events = new CopyOnWriteArrayList<>();
    private volatile Path updateFile;
    private volatile boolean verbose;

    private BackendStub(int port, Seed seed) throws IOException {
        state = new State(seed);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(BASE, this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with stubs/backend/seed.json. */
    public static BackendStub start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts with the given seed file (null = stubs/backend/seed.json, else the classpath). */
    public static BackendStub start(int port, Path seedFile) throws IOException {
        return new BackendStub(port, Seed.load(seedFile));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Base URL the app uses, e.g. http://127.0.0.1:8080/mobileapp/ */
    public String url() {
        return "http://127.0.0.1:" + port() + BASE;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Time from a measure request to its result (default 5000 ms). Applies to later requests. */
    public void setMeasureDelayMillis(long ms) {
        synchronized (state) {
            state.measureDelayMs = ms;
        }
    }

    /** Time from an incoming measure result until an outgoing measure may be requested (default 5000 ms). */
    public void setUnloadDelayMillis(long ms) {
        synchronized (state) {
            state.unloadDelayMs = ms;
        }
    }

    /** File served by GET api/client; null = none (404). */
    public void setUpdateFile(Path file) {
        updateFile = file;
    }

    /** Version reported by api/client/config and api/session-check (seed: 0.15.0). */
    public void setAppVersion(String version) {
        synchronized (state) {
            state.appVersion = version;
        }
    }

    /** Ends the plate's current session as if by an operator: its token then gets 401 session_finished_force. */
    public boolean forceFinishSession(String plate) {
        return state.forceFinish(plate);
    }

    /** The plate's raw session state, e.g. "route-choosing" or "measuring". */
    public String sessionState(String plate) {
        return state.stateOf(plate);
    }

    public List<Feedback> feedback() {
        return List.copyOf(feedback);
    }

    /** Every Location object posted to api/tracking/location, in arrival order. */
    public List<JsonObject> locations() {
        return List.copyOf(locations);
    }

    /** Every Event object posted to api/tracking/event, in arrival order. */
    public List<JsonObject> events() {
        return List.copyOf(events);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) {
        int code = 500;
        try {
            String path = ex.getRequestURI().getPath().substring(BASE.length());
            Object result = dispatch(ex.getRequestMethod() + " " + path, path, ex);
            code = 200;
            if (result instanceof byte[] bytes) {
                reply(ex, 200, bytes, "application/pdf");
            } else if (result != null) {
                reply(ex, 200, gson.toJson(result).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
            } else if (!"sent".equals(ex.getAttribute("sent"))) {
                ex.sendResponseHeaders(200, -1);
            }
        } catch (State.HttpError e) {
            code = e.code;
            replyJson(ex, e.code, e.body);
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | ClassCastException
                | NumberFormatException e) {
            code = 400;
            replyJson(ex, 400, State.obj("reason", "bad_request"));
        } catch (Exception e) {
            e.printStackTrace();
            replyJson(ex, 500, State.obj("reason", "unknown_error"));
        } finally {
            if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
            ex.close();
        }
    }

    private Object dispatch(String key, String path, HttpExchange ex) throws IOException {
        return switch (key) {
            case "POST api/login" -> state.login(body(ex));
            case "POST api/logout" -> done(() -> state.logout(auth(ex)));
            case "GET api/client/config" -> state.config();
            case "GET api/client" -> done(() -> sendUpdate(ex));
            case "GET api/session-check" -> state.sessionCheck(auth(ex));
            case "GET api/session" -> state.session(auth(ex));
            case "GET api/shipping-request" -> state.activeBids(auth(ex), query(ex, "lat"), query(ex, "lng"));
            case "GET api/route/cancelled" -> state.history(auth(ex), true);
            case "GET api/route/completed" -> state.history(auth(ex), false);
            case "POST api/route/request" -> state.take(auth(ex), body(ex));
            case "POST api/route/continue" -> state.continueRoute(auth(ex));
            case "GET api/route/point" -> state.mouList(auth(ex), query(ex, "lat"), query(ex, "lng"));
            case "POST api/route/arrival" -> state.arrival(auth(ex));
            case "POST api/route/incoming-measure-request" -> state.measure(auth(ex), body(ex), false);
            case "POST api/route/outcoming-measure-request" -> state.measure(auth(ex), body(ex), true);
            case "POST api/route/finish-loading" -> state.finishLoading(auth(ex));
            case "POST api/route/finish-transfer" -> state.finishTransfer(auth(ex));
            case "GET api/route/ssp" -> state.sspList(auth(ex), query(ex, "lat"), query(ex, "lng"));
            case "POST api/route/arrival-ssp" -> state.arrivalSsp(auth(ex), body(ex));
            case "POST api/route/finish" -> state.finish(auth(ex), body(ex));
            case "GET api/carrier" -> state.carriers();
            case "POST api/support/feedback" -> done(() -> feedback.add(parseFeedback(ex)));
            case "POST api/tracking/location" -> {
                JsonArray list = json(ex).getAsJsonArray();
                list.forEach(e -> locations.add(e.getAsJsonObject()));
                yield State.obj("isArrived", state.isArrived(header(ex), list));
            }
            case "POST api/tracking/event" -> done(() -> json(ex).getAsJsonArray().forEach(e -> events.add(e.getAsJsonObject())));
            default -> {
                Matcher route = ROUTE_ID.matcher(path), doc = DOC.matcher(path), file = DOC_FILE.matcher(path);
                if (!key.startsWith("GET ")) throw new State.HttpError(404, "not_found");
                if (route.matches()) yield state.details(auth(ex), Long.parseLong(route.group(1)));
                if (doc.matches()) yield State.obj("url", url() + "files/manual-" + doc.group(1) + ".pdf");
                if (file.matches()) yield pdf("Driver manual, version " + file.group(1));
                throw new State.HttpError(404, "not_found");
            }
        };
    }

    private interface Action {
        void run() throws IOException;
    }

    /** Runs an endpoint that answers 200 with an empty body (or sends its own answer). */
    private static Object done(Action a) throws IOException {
        a.run();
        return null;
    }

    private State.Session auth(HttpExchange ex) {
        return state.auth(header(ex));
    }

    private static String header(HttpExchange ex) {
        return ex.getRequestHeaders().getFirst("Authorization");
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        return json(ex).getAsJsonObject();
    }

    private static JsonElement json(HttpExchange ex) throws IOException {
        return JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static Double query(HttpExchange ex, String name) {
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) return null;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0 && kv.substring(0, i).equals(name)) {
                return Double.parseDouble(URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return null;
    }

    private void replyJson(HttpExchange ex, int code, Object body) {
        try {
            reply(ex, code, gson.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (IOException ignored) {
            // client went away
        }
    }

    private static void reply(HttpExchange ex, int code, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private void sendUpdate(HttpExchange ex) throws IOException {
        Path file = updateFile;
        if (file == null || !Files.isRegularFile(file)) throw new State.HttpError(404, "no_update");
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(200, Files.size(file));
        try (OutputStream out = ex.getResponseBody()) {
            Files.copy(file, out);
        }
        ex.setAttribute("sent", "sent");
    }

    /** multipart/form-data: a "data" part with the Feedback JSON and any number of "file" parts. */
    private static Feedback parseFeedback(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (!bm.find()) throw new State.HttpError(400, "bad_request");
        // ISO-8859-1 maps every byte to one char, so the parts can be cut as text and turned back into bytes.
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        JsonObject data = null;
        List<Attachment> files = new ArrayList<>();
        String[] chunks = body.split(Pattern.quote("--" + bm.group(1)));
        for (int i = 1; i < chunks.length; i++) {
            String chunk = chunks[i];
            if (chunk.startsWith("--")) break;
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) continue;
            Map<String, String> headers = new HashMap<>();
            for (String line : chunk.substring(0, split).trim().split("\r\n")) {
                int c = line.indexOf(':');
                if (c > 0) headers.put(line.substring(0, c).trim().toLowerCase(), line.substring(c + 1).trim());
            }
            String content = chunk.substring(split + 4, Math.max(split + 4, chunk.length() - 2));
            String disposition = headers.getOrDefault("content-disposition", "");
            String name = param(disposition, "name");
            if ("data".equals(name)) {
                String text = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                data = JsonParser.parseString(text).getAsJsonObject();
            } else if ("file".equals(name)) {
                files.add(new Attachment(new String(param(disposition, "filename").getBytes(StandardCharsets.ISO_8859_1),
                        StandardCharsets.UTF_8), headers.get("content-type"), content.getBytes(StandardCharsets.ISO_8859_1)));
            }
        }
        if (data == null) throw new State.HttpError(400, "bad_request");
        return new Feedback(data, List.copyOf(files));
    }

    private static String param(String header, String name) {
        Matcher m = Pattern.compile("(?:^|;)\\s*" + name + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : "";
    }

    /** A one-page PDF with the given ASCII text, built with a correct cross-reference table. */
    static byte[] pdf(String text) {
        String safe = text.replaceAll("[^ -~]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String stream = "BT /F1 18 Tf 72 770 Td (" + safe + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
        };
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            sb.append(String.format("%010d 00000 n \n", off));
        }
        sb.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** java ... ru.brivero.stub.BackendStub [--port N] [--update-file PATH] [--seed PATH] [--measure-delay-ms N] */
    public static void main(String[] args) throws IOException {
        int port = 8080;
        Path update = null;
        Path seed = null;
        Long delay = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port" -> port = Integer.parseInt(args[i + 1]);
                case "--update-file" -> update = Path.of(args[i + 1]);
                case "--seed" -> seed = Path.of(args[i + 1]);
                case "--measure-delay-ms" -> delay = Long.parseLong(args[i + 1]);
                default -> throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        BackendStub stub = start(port, seed);
        stub.verbose = true;
        stub.setUpdateFile(update);
        if (delay != null) stub.setMeasureDelayMillis(delay);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println("Backend stand-in listening on " + stub.url());
    }
}
