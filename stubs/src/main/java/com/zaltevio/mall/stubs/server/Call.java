// Part of the mall server stand-in (MallServer): one HTTP request as the handlers read it.
package com.zaltevio.mall.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request as the handlers see it: method, path relative to the base URL, the parameters from
 * the query string and the body (JSON whatever the Content-Type says, form or multipart), the
 * uploaded files and the session token from the Authorization header.
 */
public final class Call {

    /** A multipart part that carried bytes (a file). */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String path;
    public final String token;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final List<Part> files = new ArrayList<>();
    private JsonObject json = new JsonObject();

    Call(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod();
        String raw = exchange.getRequestURI().getPath();
        path = raw.startsWith("/") ? raw.substring(1) : raw;
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        token = auth == null || auth.isBlank() ? null : auth.trim();
        parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(body, type);
        } else if (body.length > 0) {
            parseBody(new String(body, StandardCharsets.UTF_8).trim());
        }
    }

    /** The body as JSON when it was JSON (an empty object otherwise). */
    public JsonObject json() {
        return json;
    }

    /** A parameter from the JSON body, the form body or the query string; null when absent. */
    public String str(String name) {
        JsonElement e = json.get(name);
        if (e != null && !e.isJsonNull()) {
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return params.get(name);
    }

    /** A parameter that must be present and not blank. */
    public String need(String name) {
        String value = str(name);
        if (value == null || value.isBlank()) {
            throw ApiError.failed("缺少参数 " + name);
        }
        return value.trim();
    }

    public int integer(String name, int fallback) {
        String value = str(name);
        if (value == null || value.isBlank()) {
            return fallback;
        }
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw ApiError.failed("参数 " + name + " 不是数字");
        }
    }

    private void parseBody(String text) {
        if (text.startsWith("{")) {
            try {
                json = JsonParser.parseString(text).getAsJsonObject();
                return;
            } catch (RuntimeException notJson) {
                // falls through: read it as a form body
            }
        }
        parseForm(text);
    }

    private void parseForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(key), decode(value));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void parseMultipart(byte[] body, String type) {
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = type.substring(at + 9).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            readPart(body, start, next - 2); // the part ends with CRLF before the next delimiter
            pos = next;
        }
    }

    private void readPart(byte[] body, int start, int end) {
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int headersEnd = indexOf(body, blank, start);
        if (headersEnd < 0 || headersEnd > end) {
            return;
        }
        String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
        String name = null;
        String fileName = null;
        String contentType = null;
        for (String line : headers.split("\r\n")) {
            String lower = line.toLowerCase();
            if (lower.startsWith("content-disposition:")) {
                name = attribute(line, "name");
                fileName = attribute(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                contentType = line.substring(line.indexOf(':') + 1).trim();
            }
        }
        byte[] bytes = java.util.Arrays.copyOfRange(body, headersEnd + blank.length, Math.max(end, headersEnd + blank.length));
        if (fileName != null || (contentType != null && !contentType.startsWith("text/plain"))) {
            files.add(new Part(name, fileName, contentType, bytes));
        } else if (name != null) {
            params.put(name, new String(bytes, StandardCharsets.UTF_8));
        }
    }

    /** Reads name="value" out of a Content-Disposition line (not confusing name= with filename=). */
    private static String attribute(String line, String key) {
        for (String piece : line.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
