// Part of the stand-in for the app's backend (StandInServer): one request as handlers read it (parameters, token, body, files).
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
    private final Map<String, Part> files = new LinkedHashMap<>();
    private final java.util.List<Part> fileParts = new java.util.ArrayList<>();
    private com.sun.net.httpserver.Headers headers;

    private Request(String method, String path, Map<String, String> params, String token, String body,
                    StandInServer server) {
        this.method = method;
        this.path = path;
        this.params = Collections.unmodifiableMap(params); // a view: multipart text parts are added after
        this.token = token;
        this.body = body;
        this.server = server;
    }

    static Request from(HttpExchange exchange, StandInServer server) throws IOException {
        String body;
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        body = new String(raw, StandardCharsets.UTF_8);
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
            request.parseMultipart(raw, contentType.substring(contentType.indexOf("boundary=") + 9), params);
        }
        return request;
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

    /** The "token" header, or null when absent. */
    public String token() { return token; }

    public String body() { return body; }

    /** The last segment of the path, URL-decoded (the {code} of a route "a/b/*"). */
    public String lastSegment() {
        return URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), StandardCharsets.UTF_8);
    }

    /** The raw body read as JSON into the given class. */
    public <T> T bodyAs(Class<T> type) { return StandInServer.GSON.fromJson(body, type); }

    public StandInServer server() { return server; }

    public Store store() { return server.store(); }

    /** A file sent in a multipart body. */
    public static final class Part {
        public final String filename;
        public final byte[] bytes;

        Part(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /** The file part of a multipart body with the given name, or null. */
    public Part file(String name) { return files.get(name); }

    /** All file parts of a multipart body, in order. */
    public java.util.List<Part> parts() { return fileParts; }

    /** The named request header, or null when absent. */
    public String header(String name) { return headers == null ? null : headers.getFirst(name); }

    /** Splits a multipart/form-data body: text parts become parameters, parts with a filename files. */
    private void parseMultipart(byte[] raw, String boundary, Map<String, String> params) {
        String text = new String(raw, StandardCharsets.ISO_8859_1); // one char per byte, so offsets are byte offsets
        String delimiter = "--" + boundary.replace("\"", "");
        int at = text.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (text.startsWith("--", start)) break;
            int next = text.indexOf(delimiter, start);
            if (next < 0) break;
            String part = text.substring(start + 2, next - 2); // drop the CRLF after the delimiter and before the next
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd >= 0) {
                String headers = new String(part.substring(0, headerEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                String content = part.substring(headerEnd + 4);
                String name = headerValue(headers, "name");
                String filename = headerValue(headers, "filename");
                if (name != null && filename != null) {
                    Part file = new Part(filename, content.getBytes(StandardCharsets.ISO_8859_1));
                    files.put(name, file);
                    fileParts.add(file);
                } else if (name != null) {
                    params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static String headerValue(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }
}
