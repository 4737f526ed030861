/*
 * Stand-in for a network printer (a device, not rebuilt): listens on 127.0.0.1 for IPP requests
 * over HTTP (port 631 by default) and raw socket printing (port 9100), answers the way a printer
 * does, and keeps every job it receives so that runs and tests can look at what was printed.
 * The app reaches it when its saved printer address (pref_printer_manager / key_printer_ip) is
 * the stand-in's loopback address (127.0.0.1 by default; another 127.x.y.z lets runs on one machine
 * keep apart). Port 631 needs root: without it the stand-in takes raw jobs only, and the app's
 * IPP attempts are refused as by a printer without IPP.
 */
package com.garrenex.printer.devices;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class NetworkPrinterStandIn implements AutoCloseable {

    /** One received job: how it came in, its attributes (IPP) and the document bytes. */
    public static final class Job {
        public final String protocol;
        public final String path;
        public final int operation;
        public final Map<String, String> attributes;
        public final byte[] document;

        Job(String protocol, String path, int operation, Map<String, String> attributes, byte[] document) {
            this.protocol = protocol;
            this.path = path;
            this.operation = operation;
            this.attributes = attributes;
            this.document = document;
        }
    }

    private final String host;
    private final int ippPort;
    private final int rawPort;
    private final List<Job> jobs = Collections.synchronizedList(new ArrayList<>());
    private ServerSocket ippServer;
    private ServerSocket rawServer;
    private volatile boolean running;

    public NetworkPrinterStandIn() {
        this("127.0.0.1", 631, 9100);
    }

    /** A port of 0 leaves that protocol off. */
    public NetworkPrinterStandIn(String host, int ippPort, int rawPort) {
        this.host = host;
        this.ippPort = ippPort;
        this.rawPort = rawPort;
    }

    public NetworkPrinterStandIn start() throws IOException {
        InetAddress loopback = InetAddress.getByName(host);
        running = true;
        if (ippPort > 0) {
            try {
                ippServer = new ServerSocket(ippPort, 16, loopback);
                accept(ippServer, this::serveIpp, "ipp");
            } catch (java.net.BindException e) {
                if (ippPort >= 1024) {
                    throw e;
                }
                System.err.println("printer stand-in: port " + ippPort + " needs root (" + e.getMessage() + "): IPP off");
            }
        }
        if (rawPort > 0) {
            rawServer = new ServerSocket(rawPort, 16, loopback);
            accept(rawServer, this::serveRaw, "raw");
        }
        return this;
    }

    /** Whether IPP requests are answered (false when its port was off or could not be bound). */
    public boolean isIppListening() {
        return ippServer != null;
    }

    /** Jobs received so far, oldest first. */
    public List<Job> getJobs() {
        synchronized (jobs) {
            return new ArrayList<>(jobs);
        }
    }

    @Override
    public void close() {
        running = false;
        for (ServerSocket server : new ServerSocket[]{ippServer, rawServer}) {
            try {
                if (server != null) {
                    server.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    private interface Handler {
        void serve(Socket socket) throws IOException;
    }

    private void accept(ServerSocket server, Handler handler, String name) {
        Thread thread = new Thread(() -> {
            while (running) {
                try (Socket socket = server.accept()) {
                    socket.setSoTimeout(5000);
                    handler.serve(socket);
                } catch (IOException e) {
                    if (!running) {
                        return;
                    }
                }
            }
        }, "printer-stand-in-" + name);
        thread.setDaemon(true);
        thread.start();
    }

    /** One HTTP request carrying one IPP operation; Print-Job keeps the document. */
    private void serveIpp(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        String requestLine = readLine(in);
        if (requestLine == null) {
            return;
        }
        // The HTTP method is never checked, so any request, GET included, is read as an IPP
        // operation, unlike a real printer.
        String[] parts = requestLine.split(" ");
        String path = parts.length > 1 ? parts[1] : "/";
        int length = -1;
        boolean chunked = false;
        String line;
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            String lower = line.toLowerCase(Locale.ROOT);
            if (lower.startsWith("content-length:")) {
                length = Integer.parseInt(line.substring(15).trim());
            } else if (lower.startsWith("transfer-encoding:") && lower.contains("chunked")) {
                chunked = true;
            }
        }
        byte[] body = chunked ? readChunked(in) : readBody(in, length);
        DataInputStream ipp = new DataInputStream(new java.io.ByteArrayInputStream(body));
        int operation = -1;
        int requestId = 0;
        Map<String, String> attributes = new LinkedHashMap<>();
        byte[] document = new byte[0];
        try {
            ipp.readUnsignedShort();
            operation = ipp.readUnsignedShort();
            requestId = ipp.readInt();
            String lastName = "";
            while (true) {
                int tag = ipp.readUnsignedByte();
                if (tag == 0x03) {
                    break;
                }
                if (tag <= 0x0F) {
                    continue;
                }
                String name = new String(read(ipp, ipp.readUnsignedShort()), StandardCharsets.UTF_8);
                String value = new String(read(ipp, ipp.readUnsignedShort()), StandardCharsets.UTF_8);
                if (name.isEmpty()) {
                    name = lastName;
                    value = attributes.get(name) + "," + value;
                }
                attributes.put(name, value);
                lastName = name;
            }
            document = ipp.readAllBytes();
        } catch (IOException malformed) {
            operation = -1;
        }
        // 0x0002 Print-Job; anything else that parses gets an empty successful answer as well.
        int status = operation < 0 ? 0x0400 : 0x0000;
        // Only Print-Job is kept and given a job-id; every other operation that parses,
        // Get-Printer-Attributes among them, gets a success with nothing beyond charset and
        // language, where a real IPP printer returns the attributes asked for.
        if (operation == 0x0002) {
            jobs.add(new Job("ipp", path, operation, attributes, document));
        }
        ByteArrayOutputStream response = new ByteArrayOutputStream();
        response.write(new byte[]{2, 0, (byte) (status >> 8), (byte) status});
        response.write(new byte[]{(byte) (requestId >> 24), (byte) (requestId >> 16), (byte) (requestId >> 8), (byte) requestId});
        response.write(0x01);
        writeAttribute(response, 0x47, "attributes-charset", "utf-8");
        writeAttribute(response, 0x48, "attributes-natural-language", "en-us");
        if (operation == 0x0002) {
            response.write(0x02);
            // The Print-Job answer holds job-id alone, without the job-uri and job-state that a
            // real IPP printer returns with it.
            writeAttribute(response, 0x21, "job-id", new String(new char[]{0, 0, 0, (char) jobs.size()}));
        }
        response.write(0x03);
        byte[] answer = response.toByteArray();
        OutputStream out = socket.getOutputStream();
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/ipp\r\nContent-Length: " + answer.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(answer);
        out.flush();
    }

    /**
     * Raw printing: everything up to the end of the connection is one job. A PJL INFO query is
     * answered at once with the page description languages this printer takes (PDF among them).
     */
    private void serveRaw(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        boolean answered = false;
        while (true) {
            int read;
            try {
                read = in.read(buffer);
            } catch (SocketTimeoutException e) {
                break;
            }
            if (read < 0) {
                break;
            }
            received.write(buffer, 0, read);
            if (!answered && new String(received.toByteArray(), StandardCharsets.ISO_8859_1).contains("@PJL INFO")) {
                answered = true;
                // Any @PJL INFO query, whatever category it asks for, gets this one fixed CONFIG
                // answer naming PCL, PostScript and PDF, where a real printer answers the category
                // asked with its own list.
                socket.getOutputStream().write(("@PJL INFO CONFIG\r\nLANGUAGES [3 ENUMERATED]\r\n\tPCL\r\n\tPOSTSCRIPT\r\n\tPDF\r\n\f")
                        .getBytes(StandardCharsets.ISO_8859_1));
                socket.getOutputStream().flush();
            }
        }
        byte[] data = received.toByteArray();
        String text = new String(data, StandardCharsets.ISO_8859_1);
        // A bare status query is not a job.
        if (data.length > 0 && !(text.contains("@PJL INFO") && !text.contains("%PDF"))) {
            Map<String, String> attributes = new LinkedHashMap<>();
            int name = text.indexOf("JOB NAME = \"");
            if (name >= 0) {
                int end = text.indexOf('"', name + 12);
                if (end > 0) {
                    attributes.put("job-name", text.substring(name + 12, end));
                }
            }
            jobs.add(new Job("raw", String.valueOf(rawPort), 0, attributes, data));
        }
    }

    private static void writeAttribute(ByteArrayOutputStream out, int tag, String name, String value) {
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        byte[] v = value.getBytes(StandardCharsets.ISO_8859_1);
        out.write(tag);
        out.write(n.length >> 8);
        out.write(n.length);
        out.write(n, 0, n.length);
        out.write(v.length >> 8);
        out.write(v.length);
        out.write(v, 0, v.length);
    }

    private static byte[] read(DataInputStream in, int length) throws IOException {
        byte[] bytes = new byte[length];
        in.readFully(bytes);
        return bytes;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        return line.toString(StandardCharsets.ISO_8859_1.name());
    }

    private static byte[] readBody(InputStream in, int length) throws IOException {
        if (length < 0) {
            return in.readAllBytes();
        }
        byte[] body = new byte[length];
        int off = 0;
        while (off < length) {
            int read = in.read(body, off, length - off);
            if (read < 0) {
                break;
            }
            off += read;
        }
        return body;
    }

    private static byte[] readChunked(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        while (true) {
            String size = readLine(in);
            if (size == null) {
                break;
            }
            int length = Integer.parseInt(size.split(";")[0].trim(), 16);
            if (length == 0) {
                readLine(in);
                break;
            }
            body.write(readBody(in, length));
            readLine(in);
        }
        return body.toByteArray();
    }
}
