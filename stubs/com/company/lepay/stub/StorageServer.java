// Stand-in for Qiniu's storage (upload) servers, which can't be had here: a plain HTTP server on 127.0.0.1 that takes
// the Qiniu SDK's form upload (multipart fields key, token, file), keeps the file under its key and answers
// {"key":..,"hash":..}, or the upload token's returnBody filled in ($(key), $(etag), $(fname), $(fsize), $(mimeType),
// $(bucket) and $(x:..) fields). A form without a token or file gets 400, a token without an upload policy 401.
// The app's uploaders reach it through AttachmentUploader.uploadConfiguration = server.configuration().
// Resumable uploads (files above the SDK's 4 MB form limit) are not served.
package com.company.lepay.stub;

import com.qiniu.android.collect.Config;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

public class StorageServer implements Runnable {
    private static final int BLOCK_SIZE = 4 * 1024 * 1024;
    private static final Pattern VARIABLE = Pattern.compile("\\$\\(([^)]+)\\)");

    private final ServerSocket serverSocket;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private int requests;

    public StorageServer() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this, "StorageServer");
        thread.setDaemon(true);
        thread.start();
    }

    /** host:port, as a FixedZone takes it. */
    public String host() {
        return "127.0.0.1:" + serverSocket.getLocalPort();
    }

    /** The SDK settings that send uploads here; the SDK's own upload log, meant for Qiniu's log server, stays unsent. */
    public Configuration configuration() {
        Config.isUpload = false;
        return new Configuration.Builder().zone(new FixedZone(new String[]{host()})).build();
    }

    /** The bytes uploaded under key, or null. */
    public byte[] file(String key) {
        return files.get(key);
    }

    public void close() throws IOException {
        serverSocket.close();
    }

    @Override
    public void run() {
        while (!serverSocket.isClosed()) {
            try (Socket socket = serverSocket.accept()) {
                serve(socket);
            } catch (IOException e) {
                // closed, or a client that went away mid-request
            }
        }
    }

    private void serve(Socket socket) throws IOException {
        BufferedSource in = Okio.buffer(Okio.source(socket));
        in.readUtf8LineStrict();
        Map<String, String> headers = new HashMap<>();
        for (String line = in.readUtf8LineStrict(); !line.isEmpty(); line = in.readUtf8LineStrict()) {
            int colon = line.indexOf(':');
            headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
        }
        Buffer body = new Buffer();
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            for (long size; (size = Long.parseLong(in.readUtf8LineStrict().split(";")[0].trim(), 16)) > 0; in.readUtf8LineStrict()) {
                in.readFully(body, size);
            }
            in.readUtf8LineStrict();
        } else if (headers.containsKey("content-length")) {
            in.readFully(body, Long.parseLong(headers.get("content-length")));
        }
        int code;
        String answer;
        try {
            answer = upload(headers.get("content-type"), body.readByteArray());
            code = 200;
        } catch (IllegalArgumentException e) {
            answer = error(e.getMessage());
            code = 400;
        } catch (JSONException e) {
            answer = error("bad token");
            code = 401;
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        Buffer out = new Buffer()
                .writeUtf8("HTTP/1.1 " + code + (code == 200 ? " OK" : " Error") + "\r\n")
                .writeUtf8("Content-Type: application/json\r\nX-Reqid: " + (++requests) + "\r\n")
                .writeUtf8("Content-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n")
                .write(bytes);
        socket.getOutputStream().write(out.readByteArray());
        socket.getOutputStream().flush();
    }

    private String upload(String contentType, byte[] body) throws JSONException {
        int boundaryAt = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (boundaryAt < 0) {
            throw new IllegalArgumentException("not a multipart form");
        }
        String boundary = "--" + contentType.substring(boundaryAt + 9).replace("\"", "");
        Map<String, String> fields = new HashMap<>();
        Map<String, String> variables = new HashMap<>();
        byte[] data = null;
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            String name = headEnd < 0 ? null : parameter(part.substring(0, headEnd), "[ ;]name");
            if (name == null) {
                continue;
            }
            String head = part.substring(0, headEnd);
            byte[] value = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            if (name.equals("file")) {
                data = value;
                variables.put("fname", String.valueOf(parameter(head, "filename")));
                Matcher type = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                variables.put("mimeType", type.find() ? type.group(1) : "application/octet-stream");
            } else {
                fields.put(name, new String(value, StandardCharsets.UTF_8));
            }
        }
        String token = fields.get("token");
        if (token == null || data == null) {
            throw new IllegalArgumentException(token == null ? "token not specified" : "file not specified");
        }
        // Only the policy is decoded: the access key, the signature before it and the policy's
        // deadline are never checked, where Qiniu's servers refuse a token that fails them with
        // 401.
        JSONObject policy = policy(token);
        String hash = etag(data);
        String key = fields.containsKey("key") ? fields.get("key") : hash;
        // A key already held is always replaced, whereas Qiniu answers 614 when the key exists
        // with other content and the token's scope names only the bucket.
        files.put(key, data);
        String returnBody = policy.optString("returnBody");
        if (returnBody.isEmpty()) {
            return new JSONObject().put("key", key).put("hash", hash).toString();
        }
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (field.getKey().startsWith("x:")) {
                variables.put(field.getKey(), field.getValue());
            }
        }
        variables.put("key", key);
        variables.put("etag", hash);
        variables.put("fsize", String.valueOf(data.length));
        variables.put("bucket", policy.optString("scope").split(":")[0]);
        Matcher variable = VARIABLE.matcher(returnBody);
        StringBuffer filled = new StringBuffer();
        while (variable.find()) {
            String value = variables.get(variable.group(1));
            variable.appendReplacement(filled, Matcher.quoteReplacement(value == null ? "" : value));
        }
        return variable.appendTail(filled).toString();
    }

    /** The upload policy: the JSON, URL-safe Base64 encoded, after the access key and the signature. */
    private static JSONObject policy(String token) throws JSONException {
        String[] parts = token.split(":");
        try {
            return new JSONObject(new String(Base64.getUrlDecoder().decode(parts[parts.length - 1]), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            throw new JSONException("bad token");
        }
    }

    private static String parameter(String head, String name) {
        Matcher matcher = Pattern.compile(name + "=\"([^\"]*)\"").matcher(head);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static String error(String message) {
        return "{\"error\":" + JSONObject.quote(message) + "}";
    }

    /** Qiniu's hash of a file: SHA-1 of the file, or of its 4 MB blocks' SHA-1s, after a prefix byte, URL-safe Base64. */
    static String etag(byte[] data) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] hash = new byte[21];
            if (data.length <= BLOCK_SIZE) {
                hash[0] = 0x16;
                System.arraycopy(sha1.digest(data), 0, hash, 1, 20);
            } else {
                MessageDigest blocks = MessageDigest.getInstance("SHA-1");
                for (int i = 0; i < data.length; i += BLOCK_SIZE) {
                    blocks.update(sha1.digest(Arrays.copyOfRange(data, i, Math.min(data.length, i + BLOCK_SIZE))));
                }
                hash[0] = (byte) 0x96;
                System.arraycopy(blocks.digest(), 0, hash, 1, 20);
            }
            return Base64.getUrlEncoder().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
