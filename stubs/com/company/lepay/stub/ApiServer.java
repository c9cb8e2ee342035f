/*
 * Stand-in for the school's API server, which can't be had here: it serves on 127.0.0.1 and answers each API path from the
 * data a test or the start command gives it, in the envelope Result reads ({code, success, description, detail}); a path it
 * has no data for gets an error envelope. It keeps every request it was sent.
 */
package com.company.lepay.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {

    /** The path every API path sits under, as in the app's base URL. */
    public static final String ROOT = "/index.php/";

    public static class Request {
        public final String method;
        public final String path;
        public final String body;

        Request(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        /** The fields of a JSON or form body. */
        @SuppressWarnings("unchecked")
        public Map<String, Object> fields() {
            Map<String, Object> fields = new LinkedHashMap<>();
            if (body.startsWith("{")) {
                fields.putAll(new Gson().fromJson(body, Map.class));
            } else if (!body.isEmpty()) {
                for (String pair : body.split("&")) {
                    String[] kv = pair.split("=", 2);
                    fields.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
                }
            }
            return fields;
        }
    }

    private static ApiServer shared;

    private final HttpServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<Request> requests = new ArrayList<>();
    /** How long each answer takes, as a real network's round trip does. */
    public volatile long latencyMillis;

    /** One server for the whole run: the app reads its base URL once. */
    public static synchronized ApiServer shared() throws IOException {
        if (shared == null) {
            shared = new ApiServer();
        }
        return shared;
    }

    public ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + ROOT;
    }

    /** A success envelope for the path, with the given detail. */
    public void answer(String path, Object detail) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", 200);
        envelope.put("success", true);
        envelope.put("description", "");
        envelope.put("detail", detail);
        answers.put(path, new Gson().toJson(envelope));
    }

    /** A failure envelope for the path. */
    public void fail(String path, int code, String description) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("success", false);
        envelope.put("description", description);
        answers.put(path, new Gson().toJson(envelope));
    }

    /** Forgets the answers and the requests. */
    public synchronized void reset() {
        answers.clear();
        requests.clear();
        latencyMillis = 0;
    }

    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The last request sent to the path, or null. */
    public synchronized Request last(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) {
                return requests.get(i);
            }
        }
        return null;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        path = path.startsWith(ROOT) ? path.substring(ROOT.length()) : path.substring(1);
        String body = read(exchange.getRequestBody());
        synchronized (this) {
            requests.add(new Request(exchange.getRequestMethod(), path, body));
        }
        if (latencyMillis > 0) {
            try {
                Thread.sleep(latencyMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        String answer = answers.get(path);
        if (answer == null) {
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("code", 404);
            envelope.put("success", false);
            envelope.put("description", "no data for " + path);
            answer = new Gson().toJson(envelope);
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
