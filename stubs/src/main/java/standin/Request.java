package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request to the stand-in server: parameters merged from the URL query string and an
 * application/x-www-form-urlencoded body (UTF-8; body values win), the "token" header and the raw body.
 */
public final class Request {
    private final String method;
    private final String path;
    private final Map<String, String> params;
    private final String token;
    private final String body;
    private final StandInServer server;
    private com.sun.net.httpserver.Headers headers;
    private final java.util.List<String> files = new java.util.ArrayList<>();

    private Request(String method, String path, Map<String, String> params, String token, String body,
                    StandInServer server) {
        this.method = method;
        this.path = path;
        this.params = Collections.unmodifiableMap(params);
        this.token = token;
        this.body = body;
        this.server = server;
    }

    static Request from(HttpExchange exchange, StandInServer server) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            parseForm(body, params);
        }
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), params,
                exchange.getRequestHeaders().getFirst("token"), body, server);
        request.headers = exchange.getRequestHeaders();
        if (contentType != null && contentType.toLowerCase().startsWith("multipart/form-data")) {
            request.parseMultipart(contentType.substring(contentType.indexOf("boundary=") + 9), params);
        }
        return request;
    }

    /**
     * Reads a multipart/form-data body: text parts become parameters, file parts are listed by
     * their file name (see files()).
     */
    private void parseMultipart(String boundary, Map<String, String> into) {
        String raw = new String(body.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
        for (String part : raw.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end);
            String value = part.substring(end + 4).replaceFirst("\r\n$", "");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                files.add(file.group(1));
            } else if (name.find()) {
                into.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public String method() { return method; }

    public String path() { return path; }

    public Map<String, String> params() { return params; }

    /** The parameter, or null when absent. */
    public String param(String name) { return params.get(name); }

    /** The parameter as an int, or the fallback when absent or not a number. */
    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The named request header, or null when absent. */
    public String header(String name) { return headers == null ? null : headers.getFirst(name); }

    /** The file names of a multipart body's file parts. */
    public java.util.List<String> files() { return files; }

    /** The "token" header, or null when absent. */
    public String token() { return token; }

    public String body() { return body; }

    /** The path's last segment, URL-decoded (the value of a "a/b/*" route). */
    public String lastSegment() {
        return URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), StandardCharsets.UTF_8);
    }

    /** The raw body read as JSON into the given class. */
    public <T> T bodyAs(Class<T> type) { return StandInServer.GSON.fromJson(body, type); }

    public StandInServer server() { return server; }

    public Store store() { return server.store(); }
}
