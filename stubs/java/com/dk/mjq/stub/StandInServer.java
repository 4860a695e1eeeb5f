package com.dk.mjq.stub;

import com.cybetor.adbase.baseencrypt.AESUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend (it cannot be had): one small HTTP server on 127.0.0.1 that
 * serves the user, loan-market and card-market services from its own data in stubs/data, the
 * agreement page, image files and the encrypted domain config (AESUtils' scheme) that the app's
 * domain check reads. Every service answer is the envelope {"code":"0","desc":"…","data":…}; a
 * refused call answers its own code and desc.
 */
public class StandInServer {
    /** A refused call: answered as {"code":code,"desc":desc}. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    /** One call: form or query parameters, headers and uploaded files. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        private final HttpExchange exchange;

        Request(HttpExchange exchange) {
            this.exchange = exchange;
            this.path = exchange.getRequestURI().getPath();
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value == null ? "" : value;
        }
    }

    /** An answer with its own desc, for calls whose client toasts the desc. */
    static class Reply {
        final String desc;
        final Object data;

        Reply(String desc, Object data) {
            this.desc = desc;
            this.data = data;
        }
    }

    public interface Endpoint {
        Object handle(Request request);
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private volatile Request lastRequest;
    private volatile String configuredDomain;
    private final Map<String, Integer> requestCounts = new ConcurrentHashMap<>();
    public final UserService users;
    public final LoanMarketService loans;
    public final CardMarketService cards;

    private StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        users = new UserService(this);
        loans = new LoanMarketService(this);
        cards = new CardMarketService(this);
        file("/h5/apply.html", readData("apply.html").getBytes(StandardCharsets.UTF_8));
    }

    public static StandInServer start() {
        try {
            StandInServer standIn = new StandInServer();
            standIn.server.start();
            return standIn;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** http://127.0.0.1:port, the domain that the app's settings point at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The domain that the encrypted domain config (/hsk/cpixelhsk.cy) names; this server by default. */
    public void setConfiguredDomain(String domain) {
        configuredDomain = domain;
    }

    /** The last service call, as the server received it. */
    public Request lastRequest() {
        return lastRequest;
    }

    /** How many requests this path has had. */
    public int requestCount(String path) {
        Integer count = requestCounts.get(path);
        return count == null ? 0 : count;
    }

    void endpoint(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    void file(String path, byte[] content) {
        files.put(path, content);
    }

    static String readData(String name) {
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("stubdata/" + name)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("stand-in data " + name + " is missing", e);
        }
    }

    static <T> T readJson(String name, Class<T> type) {
        return GSON.fromJson(new InputStreamReader(
                StandInServer.class.getClassLoader().getResourceAsStream("stubdata/" + name), StandardCharsets.UTF_8), type);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requestCounts.merge(path, 1, Integer::sum);
        try {
            Endpoint endpoint = endpoints.get(path);
            if ("/hsk/cpixelhsk.cy".equals(path)) {
                String domain = configuredDomain == null ? url() : configuredDomain;
                answer(exchange, 200, "text/plain", AESUtils.encrypt(domain).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (endpoint == null) {
                byte[] file = files.get(path);
                if (file == null) {
                    answer(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    answer(exchange, 200, contentType(path), file);
                }
                return;
            }
            Request request = parse(exchange);
            lastRequest = request;
            Map<String, Object> body = new LinkedHashMap<>();
            try {
                Object data = endpoint.handle(request);
                Reply reply = data instanceof Reply ? (Reply) data : new Reply("成功", data);
                body.put("code", "0");
                body.put("desc", reply.desc);
                body.put("data", reply.data);
            } catch (ApiError e) {
                body.put("code", String.valueOf(e.code));
                body.put("desc", e.getMessage());
            }
            answer(exchange, 200, "application/json;charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            answer(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static String contentType(String path) {
        if (path.endsWith(".png")) {
            return "image/png";
        } else if (path.endsWith(".html")) {
            return "text/html;charset=utf-8";
        }
        return "text/plain;charset=utf-8";
    }

    private static void answer(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        decodeForm(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else if (body.length > 0) {
            decodeForm(new String(body, StandardCharsets.UTF_8), request.params);
        }
        return request;
    }

    private static void decodeForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Splits a multipart body on its boundary: a part with a filename is a file, else a field. */
    private static void parseMultipart(byte[] body, String boundary, Request request) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) {
                return;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = new byte[next - 2 - (headersEnd + 4)];
            System.arraycopy(body, headersEnd + 4, content, 0, content.length);
            String name = attribute(headers, "name");
            if (name != null && attribute(headers, "filename") != null) {
                request.files.put(name, content);
            } else if (name != null) {
                request.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + name.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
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

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
