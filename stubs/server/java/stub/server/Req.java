package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One call to the stand-in: the path tail and the parameters from the query string, the
 * url-encoded form body or a multipart body (text fields in params, file parts in files).
 */
public final class Req {
    public final String method;
    public final String tail;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();

    Req(String method, String tail, String rawQuery, String contentType, byte[] body) {
        this.method = method;
        this.tail = tail;
        // GET query strings come from the app without URL-encoding: only valid %XX is decoded.
        parse(rawQuery, false);
        if (body.length > 0) {
            if (contentType != null && contentType.toLowerCase().startsWith("multipart/")) {
                multipart(contentType, body);
            } else {
                parse(new String(body, StandardCharsets.UTF_8), true);
            }
        }
    }

    /** The value, or null when not sent. */
    public String param(String k) {
        return params.get(k);
    }

    /** The value, or def when not sent or empty. */
    public String param(String k, String def) {
        String v = params.get(k);
        return v == null || v.isEmpty() ? def : v;
    }

    public String require(String k) throws Fail {
        String v = params.get(k);
        if (v == null || v.trim().isEmpty()) {
            throw new Fail(1, k + " is required");
        }
        return v;
    }

    public int intParam(String k, int def) {
        try {
            return Integer.parseInt(param(k, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A JSON field (the app URL-encodes list fields before the form encoding); null when absent. */
    public JsonElement json(String k) throws Fail {
        String v = param(k, "").trim();
        if (v.isEmpty()) {
            return null;
        }
        String head = v.length() >= 3 ? v.substring(0, 3).toUpperCase() : v;
        if (head.equals("%5B") || head.equals("%7B")) {
            v = decode(v, true);
        }
        try {
            return JsonParser.parseString(v);
        } catch (RuntimeException e) {
            throw new Fail(1, k + " is not valid JSON");
        }
    }

    /** The stored record of the logged-in officer (by token; by officer_id when no token); may be null. */
    public JsonObject officer() {
        String token = param("token", "");
        if (!token.isEmpty()) {
            return StubServer.officerOf(token);
        }
        String id = param("officer_id", "");
        return id.isEmpty() ? null : Store.find("officers", "uid", id);
    }

    public String officerId() {
        return Store.str(officer(), "uid");
    }

    private void parse(String s, boolean plusIsSpace) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(k, plusIsSpace), decode(v, plusIsSpace));
        }
    }

    /** Lenient URL decoding: invalid % sequences stay as written. */
    static String decode(String s, boolean plusIsSpace) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length() && hex(s.charAt(i + 1)) >= 0 && hex(s.charAt(i + 2)) >= 0) {
                out.write(hex(s.charAt(i + 1)) * 16 + hex(s.charAt(i + 2)));
                i += 2;
            } else if (c == '+' && plusIsSpace) {
                out.write(' ');
            } else {
                byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                if (Character.isHighSurrogate(c) && i + 1 < s.length()) {
                    b = s.substring(i, i + 2).getBytes(StandardCharsets.UTF_8);
                    i++;
                }
                out.write(b, 0, b.length);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static int hex(char c) {
        return Character.digit(c, 16);
    }

    private void multipart(String contentType, byte[] body) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = contentType.substring(b + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int end = next - 2;  // the CRLF before the delimiter
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(end, headEnd + 4));
                String name = attr(head, "name");
                if (name != null) {
                    if (attr(head, "filename") != null) {
                        files.put(name, content);
                    } else {
                        params.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
