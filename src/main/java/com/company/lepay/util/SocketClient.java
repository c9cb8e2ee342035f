/*
 * Keeps a TCP connection to a payment terminal, sending queued strings and passing each parsed
 * JSON reply to a listener. send() puts a string on a bounded queue, the writer thread writes
 * queued strings in order, and the reader thread turns the incoming stream into SocketResponse
 * objects. connect() starts both threads, and disconnect() interrupts the writer and closes the
 * socket, which ends the reader through the exception it catches. Listener callbacks run on these
 * background threads, not on the UI thread.
 */
package com.company.lepay.util;

import com.company.lepay.common.Logger;
import com.company.lepay.model.entity.SocketResponse;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonStreamParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * Connects to serverHost:serverPort. One writer thread drains the queue, and one reader thread parses
 * replies.
 */
public class SocketClient {
    private String host;
    private int port;
    private Socket socket;
    private ArrayBlockingQueue<String> queue;
    private SocketListener listener;
    private Thread writerThread;
    /** Where the payment terminal listens; a test points these at its own terminal. */
    public static String serverHost = "192.168.2.200";
    public static int serverPort = 8305;

    public SocketClient() {
        // Host and port are copied when the client is constructed, so later changes to the static
        // defaults only affect clients created afterwards.
        host = serverHost;
        port = serverPort;
        // With capacity 8, send() blocks its caller while 8 strings are waiting to be written.
        queue = new ArrayBlockingQueue<>(8);
    }

    public void connect() {
        try {
            // An open socket is reused, but each call still starts a new writer and a new reader
            // thread.
            if (socket == null || socket.isClosed()) {
                // Connecting blocks the calling thread; if it fails, the exception is caught at
                // the end and neither thread is started.
                socket = new Socket(host, port);
            }
            writerThread = new Thread(new SocketWriter());
            writerThread.start();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        InputStream is = socket.getInputStream();
                        // Replies follow one another with no separator, and a read may hold part
                        // of one or several, so each whole JSON value is taken from the stream,
                        // decoded with the platform default charset.
                        JsonStreamParser replies = new JsonStreamParser(new InputStreamReader(is));
                        Gson gson=new Gson();
                        while (replies.hasNext()) {
                            SocketResponse socketResponse;
                            try {
                                JsonElement reply = replies.next();
                                Logger.debug("Socket ----> 返回: " + reply);
                                socketResponse = gson.fromJson(reply,SocketResponse.class);
                            }catch (Exception e){
                                e.printStackTrace();
                                // A value that fails to parse still yields exactly one callback,
                                // with success -1, so the listener can tell it apart from a real
                                // reply.
                                socketResponse=new SocketResponse();
                                socketResponse.setSuccess(-1);
                                socketResponse.setMsg("返回格式错误");
                            }
                            if (listener != null) {
                                listener.onResponse(socketResponse);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void disconnect() {
        try {
            if (writerThread != null) {
                // Interrupting ends the writer's blocking take() through InterruptedException,
                // which does not trigger onConnectionLost.
                writerThread.interrupt();
                writerThread = null;
            }
            if (socket != null && !socket.isClosed()) {
                // Closing the socket makes the reader's blocking read throw, which ends its loop.
                socket.close();
                socket = null;
            }
        } catch (IOException ignored) {
            ignored.printStackTrace();
        }
    }

    public class SocketWriter implements Runnable {
        @Override
        public void run() {
            OutputStream outputStream;
            try {
                outputStream = socket.getOutputStream();
                String takeString;
                while (true) {
                    // Blocks until send() queues data. A write error ends the loop and reports
                    // onConnectionLost; an interrupt from disconnect() ends it quietly.
                    takeString = queue.take();
                    Logger.debug("------------>queue.take()........");
                    // getBytes() uses the platform default charset, and no separator is added, so
                    // queued strings reach the socket back to back.
                    byte[] reqBuff = takeString.getBytes();
                    outputStream.write(reqBuff);
                }
            } catch (Exception e) {
                Logger.debug("------------>queue.take()........" + "获取数据失败:" + e.getMessage());
                if (listener != null && !(e instanceof InterruptedException)) {
                    // A write or stream error other than an interrupt is reported once, and the
                    // writer thread then ends.
                    listener.onConnectionLost();
                }
            }
        }
    }

    public interface SocketListener {
        void onResponse(SocketResponse response);

        void onConnectionLost();
    }

    public void send(String s) {
        try {
            // put() blocks while the queue is full; if the waiting thread is interrupted, the
            // string is dropped.
            queue.put(s);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void setListener(SocketListener listener) {
        this.listener = listener;
    }
}
