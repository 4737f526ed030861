/*
 * Stand-in for Google Drive's servers (a cloud storage host, not rebuilt): a small HTTP server on
 * 127.0.0.1 that speaks the two Drive v2 calls the served Drive client makes for the cloud files
 * screen (PFAActivityFileCloud): GET /drive/v2/files?q='<folder id>' in parents ... answers the
 * folder's entries as a file list (items with id, title, mimeType, modifiedDate, fileSize and,
 * for files, a downloadUrl back to this server), and GET /drive/v2/files/<id>?alt=media answers
 * the file's bytes. Both need an "Authorization: Bearer" token, as the signed-in client sends.
 * The app reaches it when prefs "cloud_config" key_drive_root_url is this server's getRootUrl().
 */
package com.garrenex.printer.devices;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DriveStandIn implements AutoCloseable {

    private static final String FOLDER = "application/vnd.google-apps.folder";
    private static final Pattern PARENT = Pattern.compile("'([^']*)' in parents");

    /** Entries by id; a folder has no content. The top folder's id is "root". */
    private final Map<String, String[]> entries = new ConcurrentHashMap<>();
    private final Map<String, byte[]> contents = new ConcurrentHashMap<>();
    private final List<String> order = new ArrayList<>();
    private ServerSocket server;
    private volatile boolean running;

    public DriveStandIn start() throws IOException {
        server = new ServerSocket(0, 16, InetAddress.getByName("127.0.0.1"));
        running = true;
        Thread thread = new Thread(() -> {
            while (running) {
                try (Socket socket = server.accept()) {
                    serve(socket);
                } catch (IOException e) {
                    if (!running) {
                        return;
                    }
                }
            }
        }, "drive-stand-in");
        thread.setDaemon(true);
        thread.start();
        return this;
    }

    /** The value for key_drive_root_url, e.g. "http://127.0.0.1:38211/". */
    public String getRootUrl() {
        return "http://127.0.0.1:" + server.getLocalPort() + "/";
    }

    /** Adds a file (or, with null content, a folder) under the folder parentId; returns its id. */
    public synchronized String add(String parentId, String title, String mimeType, byte[] content) {
        String id = "id" + (order.size() + 1);
        entries.put(id, new String[]{parentId, title, content == null ? FOLDER : mimeType});
        if (content != null) {
            contents.put(id, content);
        }
        order.add(id);
        return id;
    }

    @Override
    public void close() {
        running = false;
        try {
            if (server != null) {
                server.close();
            }
        } catch (IOException ignored) {
        }
    }

    private void serve(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        String requestLine = readLine(in);
        boolean authorized = false;
        String line;
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            authorized |= line.toLowerCase().startsWith("authorization: bearer ");
        }
        OutputStream out = socket.getOutputStream();
        String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
        String target = parts.length > 1 ? parts[1] : "/";
        String path = target.split("\\?")[0];
        String query = target.contains("?") ? URLDecoder.decode(target.substring(target.indexOf('?') + 1), "UTF-8") : "";
        if (!authorized) {
            respond(out, 401, "application/json", "{\"error\":{\"code\":401}}".getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/drive/v2/files")) {
            respond(out, 200, "application/json", list(query).toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/drive/v2/files/") && query.contains("alt=media")
                && contents.containsKey(path.substring(16))) {
            respond(out, 200, "application/octet-stream", contents.get(path.substring(16)));
        } else {
            respond(out, 404, "application/json", "{\"error\":{\"code\":404}}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized JsonObject list(String query) {
        Matcher parent = PARENT.matcher(query);
        JsonArray items = new JsonArray();
        for (String id : order) {
            String[] entry = entries.get(id);
            // the top folder's alias is matched ignoring case: the app names it by its "Root" label
            if (parent.find(0) && (entry[0].equals(parent.group(1))
                    || entry[0].equals("root") && parent.group(1).equalsIgnoreCase("root"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", id);
                item.addProperty("title", entry[1]);
                item.addProperty("mimeType", entry[2]);
                item.addProperty("modifiedDate", "2026-01-01T00:00:00.000Z");
                if (contents.containsKey(id)) {
                    item.addProperty("fileSize", String.valueOf(contents.get(id).length));
                    item.addProperty("downloadUrl", getRootUrl() + "drive/v2/files/" + id + "?alt=media");
                }
                items.add(item);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("kind", "drive#fileList");
        result.add("items", items);
        return result;
    }

    private static void respond(OutputStream out, int code, String type, byte[] body) throws IOException {
        String head = "HTTP/1.1 " + code + (code == 200 ? " OK" : " Error") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                buffer.write(c);
            }
        }
        return c == -1 && buffer.size() == 0 ? null : buffer.toString("US-ASCII");
    }
}
