// Stand-in for the fitness club's web API (the server at the app's `domain` string), for tests
// and local runs. Not the club's code: a small in-memory replacement written from the app's
// requests in datasets/. JDK HttpServer only.
package com.lanmetor.movati.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ClubApiServer {
    static final String SEED = "stubs/server/com/lanmetor/movati/stubserver/seed.json";

    /** One endpoint: returns a JSONObject (sent as JSON) or a String (sent as HTML). */
    interface Route { Object handle(Req req) throws ApiError; }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    final Store store;
    private boolean log;

    private ClubApiServer(int port) throws IOException {
        store = new Store(readSeed());
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        ClubsApi.register(this);
        ClassesApi.register(this);
        MemberApi.register(this);
        ServicesApi.register(this);
        UserApi.register(this);
        http.createContext("/", this::dispatch);
        http.start();
    }

    public static ClubApiServer start(int port) {
        try {
            return new ClubApiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("club API stand-in could not start on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** The one-time code last issued to the account with that uuid and not yet used, for tests. */
    public String lastCode(String uuid) {
        synchronized (store) {
            return UserApi.CODES.getOrDefault(store, Map.of()).get(uuid);
        }
    }

    public static void main(String[] args) {
        ClubApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        server.log = true;
        System.out.println("Club API stand-in listening on http://localhost:" + server.port());
    }

    void route(String path, Route route) { routes.put(path, route); }

    /** The seed sits next to these classes; Maven does not copy it from a test source root, so
     *  the path from the project base directory is the fallback. */
    static JSONObject readSeed() throws IOException {
        InputStream found = ClubApiServer.class.getResourceAsStream("seed.json");
        try (InputStream in = found != null ? found : Files.newInputStream(Path.of(SEED))) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (org.json.JSONException e) {
            throw new IOException("bad seed file", e);
        }
    }

    private void dispatch(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        String body;
        try {
            Route route = routes.get(ex.getRequestURI().getPath());
            if (route == null) throw new ApiError(404, "No such endpoint.");
            Object out;
            synchronized (store) {
                out = route.handle(new Req(ex, store));
            }
            if (out instanceof String) type = "text/html; charset=utf-8";
            body = out.toString();
        } catch (ApiError e) {
            status = e.status;
            body = e.body.toString();
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = ApiError.body(500, "Server error: " + e).toString();
        }
        if (log) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static JSONObject success(Object value) {
        return obj("success", value);
    }

    /** A JSON object from key, value pairs, in that order; values may be lists and maps. */
    static JSONObject obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return new JSONObject(map);
    }

    /** An error reply; the body has the shape MovatiClassesData reads: error.body, error.daxkco_status. */
    static final class ApiError extends Exception {
        final int status;
        final JSONObject body;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
            this.body = body(status, message);
        }

        static JSONObject body(int status, String message) {
            return obj("error", obj("daxkco_status", status, "body", message));
        }
    }

    /** One request: its parameters from the query, a form body or a JSON body, and its token. */
    static final class Req {
        final HttpExchange ex;
        final Store store;
        final Map<String, String> params = new HashMap<>();

        Req(HttpExchange ex, Store store) throws IOException, ApiError {
            this.ex = ex;
            this.store = store;
            decodeForm(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") && !body.isBlank()) {
                try {
                    JSONObject json = new JSONObject(body);
                    for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        params.put(key, String.valueOf(json.opt(key)));
                    }
                } catch (org.json.JSONException e) {
                    throw new ApiError(400, "Body is not JSON.");
                }
            } else {
                decodeForm(body);
            }
        }

        private void decodeForm(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        String param(String key) { return params.get(key); }

        String need(String key) throws ApiError {
            String value = params.get(key);
            if (value == null || value.isBlank()) throw new ApiError(400, "Missing " + key + ".");
            return value;
        }

        /** Values of indexed keys such as clubarray[0], clubarray[1], in index order. */
        List<String> list(String name) {
            TreeMap<Integer, String> byIndex = new TreeMap<>();
            params.forEach((key, value) -> {
                if (key.startsWith(name + "[") && key.endsWith("]")) {
                    try {
                        byIndex.put(Integer.parseInt(key.substring(name.length() + 1, key.length() - 1)), value);
                    } catch (NumberFormatException ignored) {
                    }
                }
            });
            return new ArrayList<>(byIndex.values());
        }

        /** The account of the bearer token, or null. */
        Store.Member memberOrNull() {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ")) return null;
            return store.tokens.get(auth.substring(7).trim());
        }

        Store.Member member() throws ApiError {
            Store.Member m = memberOrNull();
            if (m == null) throw new ApiError(401, "Please sign in again.");
            return m;
        }

        Store.Club club(String id) throws ApiError {
            Store.Club club = store.clubs.get(id);
            if (club == null) throw new ApiError(404, "Unknown club " + id + ".");
            return club;
        }

        /** This server's address as the client reached it, for links in replies. */
        String base() { return "http://" + ex.getRequestHeaders().getFirst("Host"); }
    }

}
