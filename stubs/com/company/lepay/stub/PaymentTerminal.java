/*
 * Stand-in for the school's payment terminal service that the wallet pay-code screen keeps a socket open to
 * (util.SocketClient): it listens on 127.0.0.1, keeps the JSON messages the app writes (login, heartbeat; written
 * back to back with no separator), and writes what a test gives it, such as the payment event
 * {"event":"qrcode","success":..,"msg":..}. Point the app at it with
 * SocketClient.serverHost = terminal.getHost() and SocketClient.serverPort = terminal.getPort().
 */
package com.company.lepay.stub;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PaymentTerminal implements Closeable {
    private final ServerSocket server;
    private final List<Socket> clients = new ArrayList<>();
    private final StringBuilder received = new StringBuilder();

    public PaymentTerminal() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(this::acceptClients, "PaymentTerminal");
        accept.setDaemon(true);
        accept.start();
    }

    public String getHost() {
        return "127.0.0.1";
    }

    public int getPort() {
        return server.getLocalPort();
    }

    private void acceptClients() {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                synchronized (this) {
                    clients.add(client);
                    notifyAll();
                }
                Thread reader = new Thread(() -> read(client), "PaymentTerminal-client");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void read(Socket client) {
        byte[] buf = new byte[4096];
        try {
            InputStream in = client.getInputStream();
            int count;
            while ((count = in.read(buf)) != -1) {
                synchronized (this) {
                    received.append(new String(buf, 0, count, StandardCharsets.UTF_8));
                    notifyAll();
                }
            }
        } catch (IOException ignored) {
            // the app closed its socket
        }
    }

    /** Waits until the app has connected; false when it has not within the time given. */
    public synchronized boolean awaitClient(long timeoutMillis) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
        while (clients.isEmpty() && System.nanoTime() < end) {
            wait(Math.max(1, TimeUnit.NANOSECONDS.toMillis(end - System.nanoTime())));
        }
        return !clients.isEmpty();
    }

    /** Waits until the app has sent at least count messages; false when it has not within the time given. */
    public synchronized boolean awaitMessages(int count, long timeoutMillis) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
        while (messages().size() < count && System.nanoTime() < end) {
            wait(Math.max(1, TimeUnit.NANOSECONDS.toMillis(end - System.nanoTime())));
        }
        return messages().size() >= count;
    }

    /** The JSON objects the app has sent, in order, split where one top-level object ends. */
    public synchronized List<String> messages() {
        List<String> messages = new ArrayList<>();
        int depth = 0;
        int start = 0;
        boolean inString = false;
        for (int i = 0; i < received.length(); i++) {
            char c = received.charAt(i);
            if (inString) {
                if (c == '\\') {
                    i++;
                } else if (c == '"') {
                    inString = false;
                }
            } else if (c == '"') {
                inString = true;
            } else if (c == '{') {
                if (depth++ == 0) {
                    start = i;
                }
            } else if (c == '}' && --depth == 0) {
                messages.add(received.substring(start, i + 1));
            }
        }
        return messages;
    }

    /** Writes one message to every connected app. */
    public synchronized void send(String json) throws IOException {
        for (Socket client : clients) {
            OutputStream out = client.getOutputStream();
            out.write(json.getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
    }

    @Override
    public synchronized void close() throws IOException {
        server.close();
        for (Socket client : clients) {
            client.close();
        }
    }
}
