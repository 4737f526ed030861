/*
 * Stand-in for the fax gateway (a server of a telecom provider, not rebuilt): a small HTTP server
 * on 127.0.0.1 that answers the two REST calls the app makes (MultiRoleHolder.uploadAndSendFax),
 * POST /v3/uploads?convert=fax (the document as base64 JSON "content", answered with the file's
 * URL in data._url) and POST /v3/fax/send (messages[0].to and file_url, answered with a
 * message_id in data.messages[0]). Both need HTTP Basic credentials. It keeps every uploaded
 * document and every fax it was asked to send, so runs and tests can look at them. The app
 * reaches it when prefs "fax_gateway_config" key_gateway_base_url is this server's base URL.
 */
package com.garrenex.printer.devices;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class FaxGatewayStandIn implements AutoCloseable {

    /** One fax the gateway was asked to send: destination, sender, the app's id and the document. */
    public static final class SentFax {
        public final String messageId;
        public final String to;
        public final String from;
        public final String customString;
        public final byte[] document;

        SentFax(String messageId, String to, String from, String customString, byte[] document) {
            this.messageId = messageId;
            this.to = to;
            this.from = from;
            this.customString = customString;
            this.document = document;
        }
    }

    private final int port;
    private final Map<String, byte[]> uploads = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<SentFax> faxes = Collections.synchronizedList(new ArrayList<>());
    private ServerSocket server;
    private volatile boolean running;
    private int nextId = 1;

    /** Port 0 picks a free port; see getBaseUrl(). */
    public FaxGatewayStandIn(int port) {
        this.port = port;
    }

    public FaxGatewayStandIn start() throws IOException {
        server = new ServerSocket(port, 16, InetAddress.getByName("127.0.0.1"));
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
        }, "fax-gateway-stand-in");
        thread.setDaemon(true);
        thread.start();
        return this;
    }

    /** The value for key_gateway_base_url, e.g. "http://127.0.0.1:38211". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getLocalPort();
    }

    /** Faxes sent so far, oldest first. */
    public List<SentFax> getSentFaxes() {
        synchronized (faxes) {
            return new ArrayList<>(faxes);
        }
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
        if (requestLine == null) {
            return;
        }
        Map<String, String> headers = new LinkedHashMap<>();
        String line;
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
        }
        int length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
        byte[] body = in.readNBytes(length);
        String[] parts = requestLine.split(" ");
        String method = parts[0];
        String path = parts.length > 1 ? parts[1] : "/";
        OutputStream out = socket.getOutputStream();
        // Only the presence of the Basic scheme is checked here, so any user name and key are
        // accepted, whereas a real gateway rejects credentials it does not know.
        if (!headers.getOrDefault("authorization", "").startsWith("Basic ")) {
            respond(out, 401, error("Unauthorized"));
            return;
        }
        if (!"POST".equals(method)) {
            respond(out, 405, error("Method not allowed"));
            return;
        }
        try {
            JsonObject json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            if (path.startsWith("/v3/uploads")) {
                respond(out, 200, upload(json));
            } else if (path.startsWith("/v3/fax/send")) {
                JsonObject result = send(json);
                respond(out, result.has("data") ? 200 : 400, result);
            } else {
                respond(out, 404, error("Not found"));
            }
        } catch (RuntimeException e) {
            respond(out, 400, error("Bad request: " + e.getMessage()));
        }
    }

    private synchronized JsonObject upload(JsonObject json) {
        byte[] document = Base64.getDecoder().decode(json.get("content").getAsString());
        String name = "upload_" + (nextId++) + ".pdf";
        uploads.put(name, document);
        JsonObject data = new JsonObject();
        data.addProperty("_url", getBaseUrl() + "/uploads/" + name);
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    private synchronized JsonObject send(JsonObject json) {
        String fileUrl = json.get("file_url").getAsString();
        byte[] document;
        if (fileUrl.startsWith("data:")) {
            document = Base64.getDecoder().decode(fileUrl.substring(fileUrl.indexOf(',') + 1));
        } else {
            document = uploads.get(fileUrl.substring(fileUrl.lastIndexOf('/') + 1));
        }
        JsonArray messages = json.getAsJsonArray("messages");
        if (document == null || messages == null || messages.size() == 0) {
            return error("No document or no recipient");
        }
        JsonObject message = messages.get(0).getAsJsonObject();
        String to = message.has("to") ? message.get("to").getAsString() : "";
        if (!to.matches("\\+?[0-9]{6,16}")) {
            return error("Invalid fax number: " + to);
        }
        // Nothing is transmitted here: the fax is only recorded in memory and answered at once
        // with status SUCCESS.
        String messageId = String.format(Locale.US, "SF-%06d", nextId++);
        faxes.add(new SentFax(messageId, to, message.has("from") ? message.get("from").getAsString() : "",
                message.has("custom_string") ? message.get("custom_string").getAsString() : "", document));
        JsonObject sent = new JsonObject();
        sent.addProperty("message_id", messageId);
        sent.addProperty("to", to);
        sent.addProperty("status", "SUCCESS");
        JsonArray sentMessages = new JsonArray();
        sentMessages.add(sent);
        JsonObject data = new JsonObject();
        data.add("messages", sentMessages);
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    private static JsonObject error(String message) {
        JsonObject result = new JsonObject();
        result.addProperty("response_msg", message);
        return result;
    }

    private static void respond(OutputStream out, int code, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        String status = code == 200 ? "OK" : code == 401 ? "Unauthorized" : code == 404 ? "Not Found" : "Bad Request";
        String head = "HTTP/1.1 " + code + " " + status + "\r\nContent-Type: application/json\r\nContent-Length: "
                + bytes.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                buffer.write(c);
            }
        }
        if (c == -1 && buffer.size() == 0) {
            return null;
        }
        return buffer.toString("US-ASCII");
    }
}
