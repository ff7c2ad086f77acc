/*
 * Stand-in for the app's backend server, which cannot be had. A small HTTP server (JDK
 * com.sun.net.httpserver + Gson) listening on 127.0.0.1 only. All data lives in memory
 * (Store), seeded at start from a JSON data file: system property "standin.data",
 * default "stubs/standin-data.json" relative to the working directory.
 *
 * Endpoints are a map from path (no leading slash, e.g. "api/login.json") to a Handler;
 * see Endpoints for the registered ones. Every answer is the envelope of Reply, except a web
 * page (Reply.html) and the uploaded photos (Store.putFile), served under the paths reported for them.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** Answers one request; returns the envelope to send (see Reply). */
    @FunctionalInterface
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Store store;
    private final HttpServer http;
    private final ExecutorService executor;

    private StandInServer(int port, Store store) throws IOException {
        this.store = store;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);
        Endpoints.register(this);
    }

    /** Starts a server on the given port (0 = any free port), seeded from the data file. */
    public static StandInServer start(int port) {
        Path data = Path.of(System.getProperty("standin.data", "stubs/standin-data.json"));
        try {
            StandInServer server = new StandInServer(port, Store.load(data));
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start (port " + port + ", data file "
                    + data.toAbsolutePath() + "): " + e, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    /**
     * Registers (or replaces) the handler for a path given without its leading slash; a path
     * ending in "/*" takes any last segment (read it with Request.lastSegment).
     */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Handler handler = routes.get(path);
            if (handler == null) handler = routes.get(path.substring(0, path.lastIndexOf('/') + 1) + "*"); // "a/b/*": last segment is a value
            byte[] file = handler == null ? store.file(path) : null;
            if (file != null) {
                send(exchange, 200, "image/jpeg", file); // an uploaded photo, under the path the server reported
                return;
            }
            if (handler == null) {
                send(exchange, 404, Reply.refuse("no such endpoint: " + path));
                return;
            }
            Reply reply;
            try {
                reply = handler.handle(Request.from(exchange, this));
            } catch (Exception e) {
                send(exchange, 500, Reply.refuse("stand-in server error: " + e));
                return;
            }
            send(exchange, 200, reply);
        }
    }

    private static void send(HttpExchange exchange, int code, Reply reply) throws IOException {
        if (reply.html != null) {
            send(exchange, code, "text/html; charset=utf-8", reply.html.getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, code, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer server = start(port);
        System.out.println(server.baseUrl());
        Thread.currentThread().join(); // runs until killed
    }
}
