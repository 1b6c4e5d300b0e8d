// Part of the Parciais stand-in server: one HTTP exchange, with helpers to read the request and write the answer.
package parciais.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Call {

    final HttpExchange exchange;
    final String method;
    final String path;
    /** Path split on "/", without empty parts: "/auth/liga/x" gives [auth, liga, x]. */
    final List<String> parts = new ArrayList<>();
    final Map<String, String> query;
    private byte[] body;
    private boolean answered;

    Call(HttpExchange exchange) {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase();
        String p = exchange.getRequestURI().getRawPath();
        this.path = decode(p == null || p.isEmpty() ? "/" : p);
        for (String s : path.split("/")) {
            if (!s.isEmpty()) parts.add(s);
        }
        this.query = parseForm(exchange.getRequestURI().getRawQuery());
    }

    String part(int i) {
        return i < parts.size() ? parts.get(i) : null;
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    String param(String name) {
        return query.get(name);
    }

    int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(query.get(name).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** Value of a cookie sent by the client, or null. */
    String cookie(String name) {
        List<String> all = exchange.getRequestHeaders().get("Cookie");
        if (all == null) return null;
        for (String line : all) {
            for (String pair : line.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).trim().equals(name)) {
                    String value = pair.substring(eq + 1).trim();
                    return value.isEmpty() ? null : value;
                }
            }
        }
        return null;
    }

    String body() throws IOException {
        if (body == null) {
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
        }
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as a JSON object, or null when it is not one. */
    JsonObject jsonBody() throws IOException {
        try {
            JsonElement e = JsonParser.parseString(body());
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Form fields of an application/x-www-form-urlencoded body. */
    Map<String, String> form() throws IOException {
        return parseForm(body());
    }

    boolean answered() {
        return answered;
    }

    void json(int status, Object value) throws IOException {
        send(status, "application/json; charset=utf-8", J.GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    /** Error answer in Cartola's shape: {"mensagem": "..."}. */
    void error(int status, String message) throws IOException {
        json(status, J.obj("mensagem", message));
    }

    void html(int status, String html) throws IOException {
        send(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    void text(int status, String text) throws IOException {
        send(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    void redirect(int status, String location, String... setCookies) throws IOException {
        exchange.getResponseHeaders().add("Location", location);
        for (String c : setCookies) {
            exchange.getResponseHeaders().add("Set-Cookie", c);
        }
        send(status, "text/html; charset=utf-8",
                ("<html><body><a href=\"" + location + "\">continuar</a></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    void addHeader(String name, String value) {
        exchange.getResponseHeaders().add(name, value);
    }

    void send(int status, String contentType, byte[] data) throws IOException {
        answered = true;
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        if (method.equals("HEAD")) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
            if (data.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(data);
                }
            }
        }
        exchange.close();
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.putIfAbsent(decodeForm(k), decodeForm(v));
        }
        return map;
    }

    private static String decodeForm(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static String decode(String s) {
        // keeps '+' in paths (URLDecoder would turn it into a space)
        return decodeForm(s.replace("+", "%2B"));
    }
}
