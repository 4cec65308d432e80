/*
 * Serves a loopback HTTP/1.1 endpoint that answers the chat routes and upgrades matching requests
 * to WebSocket, optionally over TLS with a key pair the JDK keytool generates. An accept loop on a
 * daemon pool hands each socket to serve. Serve parses one Request and then does one of two
 * things. It either routes the request to a JSON or byte reply and closes, or keeps the socket as
 * a WebSocket whose text or binary frames re-register a subscriber in the shared ChatState. Except
 * for the routes under stub/, calls need a token that ChatToken.verify accepts. start or startTls
 * must run before port, url or stop.
 */
package stubs.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the broker desk's chat service (PSM chat), which is not public: it replaces the real service for runs
 * and tests on this machine. One small HTTP/1.1 server on localhost that also upgrades to WebSocket (RFC 6455) on
 * the same port, so the app's history, action and socket addresses can all point here. It speaks the protocol of
 * unnamed/ChannelController, OpenChannelTokenCallback, OpenUpdatesConnection and ChatSocketListener*:
 * <pre>
 *  WS   query/com.aton.psm.clientschat.ClientChatSeen          client sends "entity=...ClientChatSeen"; server sends
 *                                                              {"size","result":[channel]} now and on every change
 *  WS   queryDelta/com.aton.psm.clientschat.ClientChatMessage  client sends "entity=...&filter=..&skip=..&take=..&sort=..";
 *                                                              server sends {"size"} then {"size","insert":msg} / {"size","update":msg}
 *  GET  query/com.aton.psm.clientschat.ClientChatSeen          the channel list
 *  GET  query/com.aton.psm.clientschat.ClientChatMessage       ?filter&skip&take&requireTotalCount&sort -> {"size","result":[msg]}
 *  POST action/com.aton.psm.clientschat.ClientChatMessage/send ?channelId, body {"text","type"[,"data"]} -> the stored msg
 *  POST action/com.aton.psm.clientschat.ClientChatSeen/seen    ?channelId -> channel read
 *  POST action/widget/{widgetId}                               ?channelId, body: the chosen fields -> {"result":"OK"}
 *  POST file/upload                                            multipart part "file" -> {"fileName":id}
 *  GET  file/{id}                                              the stored bytes
 * </pre>
 * The support chat's operator side is served too, under support/ (see SupportDesk).
 * Every chat call carries header atonlinetoken (see ChatToken); without a valid one the answer is 401. Frames go out as
 * binary UTF-8 JSON (the app reads them as bytes). Test helper: POST /stub/operator?channelId=..&text=.. (the desk
 * writes), GET /stub/token?clientId=N (a valid token).
 *
 * In-process: new ChatServer().start(0), url(), port(), stop(). From a shell: main(port [tls]).
 * The app reaches the chat as wss://host:port/ and https://host:port/: startTls(port) serves the same over TLS with a
 * self-signed certificate for 127.0.0.1/localhost made by the JDK's keytool; trustStore() is a PKCS12 file (password
 * "changeit") a client JVM can trust (-Djavax.net.ssl.trustStore=... -Djavax.net.ssl.trustStoreType=PKCS12).
 */
public final class ChatServer {
    static final String SEEN = "com.aton.psm.clientschat.ClientChatSeen";
    static final String MESSAGE = "com.aton.psm.clientschat.ClientChatMessage";

    private final ChatState state = new ChatState();
    private final SupportDesk support = new SupportDesk();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "chat-stand-in");
        t.setDaemon(true);
        return t;
    });
    private ServerSocket server;
    private java.io.File keyStore;

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        ChatServer s = args.length > 1 && args[1].equals("tls") ? new ChatServer().startTls(port) : new ChatServer().start(port);
        System.out.println("chat stand-in on " + s.url() + (s.keyStore != null ? " trust store " + s.trustStore() : ""));
        Thread.currentThread().join();
    }

    public ChatState state() { return state; }

    /** The support chat's operator side. */
    public SupportDesk support() { return support; }

    public int port() { return server.getLocalPort(); }

    public String url() { return (keyStore != null ? "https" : "http") + "://127.0.0.1:" + port() + "/"; }

    /** The PKCS12 file (password changeit) holding the TLS certificate, after startTls. */
    public String trustStore() { return keyStore.getAbsolutePath(); }

    public ChatServer start(int port) throws IOException {
        return listen(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
    }

    public ChatServer startTls(int port) throws IOException {
        keyStore = java.io.File.createTempFile("chat-stand-in", ".p12");
        keyStore.delete();
        keyStore.deleteOnExit();
        String keytool = System.getProperty("java.home") + java.io.File.separator + "bin" + java.io.File.separator + "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "chat", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "30", "-dname", "CN=localhost", "-ext", "san=ip:127.0.0.1,dns:localhost",
                "-keystore", keyStore.getPath(), "-storetype", "PKCS12", "-storepass", "changeit", "-keypass", "changeit")
                .redirectErrorStream(true).start();
        try {
            p.getInputStream().readAllBytes();
            if (p.waitFor() != 0) throw new IOException("keytool failed");
            java.security.KeyStore ks = java.security.KeyStore.getInstance("PKCS12");
            try (InputStream in = new java.io.FileInputStream(keyStore)) {
                ks.load(in, "changeit".toCharArray());
            }
            javax.net.ssl.KeyManagerFactory kmf = javax.net.ssl.KeyManagerFactory.getInstance(
                    javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, "changeit".toCharArray());
            javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            return listen(tls.getServerSocketFactory().createServerSocket(port, 50, InetAddress.getLoopbackAddress()));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private ChatServer listen(ServerSocket socket) {
        server = socket;
        pool.execute(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    pool.execute(() -> serve(s));
                } catch (IOException e) {
                    return;
                }
            }
        });
        return this;
    }

    public void stop() {
        try { server.close(); } catch (IOException ignored) { }
        pool.shutdownNow();
    }

    // ---------------------------------------------------------------- HTTP

    static final class Request {
        String method, path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        byte[] body = new byte[0];
        String header(String name) { return headers.get(name.toLowerCase(Locale.ROOT)); }
        String bodyText() { return new String(body, StandardCharsets.UTF_8); }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            Request req = read(in);
            if (req == null) return;
            if ("websocket".equalsIgnoreCase(req.header("upgrade"))) {
                webSocket(req, in, out);
                return;
            }
            int[] status = {200};
            byte[] body;
            String type = "application/json; charset=utf-8";
            try {
                Object r = route(req, status);
                if (r instanceof byte[]) {
                    body = (byte[]) r;
                    type = "application/octet-stream";
                } else {
                    body = String.valueOf(r).getBytes(StandardCharsets.UTF_8);
                }
            } catch (RuntimeException e) {
                status[0] = 400;
                body = error(400, String.valueOf(e.getMessage())).getBytes(StandardCharsets.UTF_8);
            }
            // Each connection gets one response with Connection: close. Unlike a persistent
            // HTTP/1.1 server, this never reads a second request on the same socket.
            String head = "HTTP/1.1 " + status[0] + " " + (status[0] == 200 ? "OK" : "Error") + "\r\nContent-Type: " + type
                    + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
            out.flush();
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private static Request read(InputStream in) throws IOException {
        String line = readLine(in);
        if (line == null || line.isEmpty()) return null;
        String[] parts = line.split(" ");
        Request r = new Request();
        r.method = parts[0];
        String target = parts[1];
        int q = target.indexOf('?');
        r.path = URLDecoder.decode(q < 0 ? target : target.substring(0, q), "UTF-8");
        if (q >= 0) parseQuery(target.substring(q + 1), r.query);
        for (String h; (h = readLine(in)) != null && !h.isEmpty(); ) {
            int c = h.indexOf(':');
            if (c > 0) r.headers.put(h.substring(0, c).trim().toLowerCase(Locale.ROOT), h.substring(c + 1).trim());
        }
        String length = r.header("content-length");
        if (length != null) {
            r.body = in.readNBytes(Integer.parseInt(length));
        } else if ("chunked".equalsIgnoreCase(r.header("transfer-encoding"))) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) {
                buf.write(in.readNBytes(n));
            }
            // After the zero-size chunk only one more line is read, so trailer fields, which
            // HTTP/1.1 allows there, are not consumed.
            readLine(in);
            r.body = buf.toByteArray();
        }
        return r;
    }

    static void parseQuery(String q, Map<String, String> into) {
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int e = pair.indexOf('=');
            try {
                into.put(URLDecoder.decode(e < 0 ? pair : pair.substring(0, e), "UTF-8"),
                        e < 0 ? "" : URLDecoder.decode(pair.substring(e + 1), "UTF-8"));
            } catch (IOException ex) {
                throw new IllegalArgumentException(ex);
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != -1; ) {
            if (c == '\n') return b.toString(StandardCharsets.UTF_8).replaceAll("\r$", "");
            b.write(c);
        }
        return b.size() == 0 ? null : b.toString(StandardCharsets.UTF_8);
    }

    static String error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o.toString();
    }

    private Object route(Request req, int[] status) {
        String path = req.path.replaceAll("^/+", "");
        if (path.equals("stub/token")) return ChatToken.issue(Long.parseLong(req.query.get("clientId")));
        if (path.equals("stub/operator")) {
            ChatState.Channel c = state.channels.get(req.query.get("channelId"));
            if (c == null) { status[0] = 404; return error(404, "no channel"); }
            return state.add(c, ChatState.OPERATOR_ID, "Трейдер", "text", ChatState.blocks(req.query.get("text")), null);
        }
        if (path.equals("stub/support/operator")) return support.operator(req.query.get("clientId"), req.query.get("text"), status);
        String clientId = ChatToken.verify(req.header("atonlinetoken"));
        if (clientId == null) { status[0] = 401; return error(401, "INCORRECT_ACCESS_TOKEN"); }
        if (path.startsWith("support/")) return support.route(req, path, clientId, status);
        String channelId = req.query.get("channelId");
        if (req.method.equals("GET") && path.equals("query/" + SEEN)) return state.channelsJson(clientId);
        if (req.method.equals("GET") && path.equals("query/" + MESSAGE)) {
            String skip = req.query.get("skip"), take = req.query.get("take");
            return state.query(clientId, req.query.get("filter"), req.query.get("sort"),
                    skip == null ? 0 : Integer.parseInt(skip), take == null ? Integer.MAX_VALUE : Integer.parseInt(take));
        }
        if (req.method.equals("POST") && path.equals("action/" + MESSAGE + "/send")) {
            ChatState.Channel c = state.channel(clientId, channelId);
            if (c == null) { status[0] = 404; return error(404, "no channel " + channelId); }
            JsonObject m = JsonParser.parseString(req.bodyText()).getAsJsonObject();
            String type = m.has("type") && !m.get("type").isJsonNull() ? m.get("type").getAsString() : "text";
            String data = m.has("data") && !m.get("data").isJsonNull() ? m.get("data").getAsString() : null;
            if (data != null && type.equals("file")) {
                String id = JsonParser.parseString(data).getAsJsonObject().get("fileName").getAsString();
                if (!state.files.containsKey(id)) { status[0] = 404; return error(404, "no file " + id); }
            }
            String text = m.has("text") && !m.get("text").isJsonNull() ? m.get("text").getAsString() : "";
            return state.add(c, clientId, "Клиент", type, text, data);
        }
        if (req.method.equals("POST") && path.equals("action/" + SEEN + "/seen")) {
            state.markSeen(clientId, channelId);
            return "{\"result\":\"OK\"}";
        }
        if (req.method.equals("POST") && path.startsWith("action/widget/")) {
            JsonObject fields = req.body.length == 0 ? new JsonObject() : JsonParser.parseString(req.bodyText()).getAsJsonObject();
            if (!state.answerWidget(clientId, path.substring("action/widget/".length()), channelId, fields)) {
                status[0] = 404;
                return error(404, "no widget");
            }
            return "{\"result\":\"OK\"}";
        }
        if (req.method.equals("POST") && path.equals("file/upload")) {
            String[] file = multipartFile(req);
            if (file == null) { status[0] = 400; return error(400, "no file part"); }
            JsonObject o = new JsonObject();
            o.addProperty("fileName", state.storeFile(file[0], file[1].getBytes(StandardCharsets.ISO_8859_1)));
            return o.toString();
        }
        if (req.method.equals("GET") && path.startsWith("file/")) {
            byte[] bytes = state.files.get(path.substring(5));
            if (bytes == null) { status[0] = 404; return error(404, "no file"); }
            return bytes;
        }
        status[0] = 404;
        return error(404, "no route " + req.method + " " + path);
    }

    /** {name, bytes as ISO-8859-1 text} of the first part that carries a filename. */
    static String[] multipartFile(Request req) {
        String ct = req.header("content-type");
        if (ct == null || !ct.contains("boundary=")) return null;
        String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(req.body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            int fn = head.indexOf("filename=\"");
            if (fn < 0) continue;
            String name = head.substring(fn + 10, head.indexOf('"', fn + 10));
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            return new String[] {new String(name.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), content};
        }
        return null;
    }

    // ---------------------------------------------------------------- WebSocket (RFC 6455)

    private void webSocket(Request req, InputStream in, OutputStream out) throws IOException {
        String path = req.path.replaceAll("^/+", "");
        String clientId = ChatToken.verify(req.header("atonlinetoken"));
        boolean channels = path.equals("query/" + SEEN), updates = path.equals("queryDelta/" + MESSAGE);
        if (clientId == null || !(channels || updates)) {
            byte[] body = error(clientId == null ? 401 : 404, "refused").getBytes(StandardCharsets.UTF_8);
            out.write(("HTTP/1.1 " + (clientId == null ? 401 : 404) + " Error\r\nContent-Length: " + body.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
            return;
        }
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(
                    (req.header("sec-websocket-key") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        } catch (Exception e) {
            throw new IOException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        ChatState.Subscriber[] sub = {null};
        try {
            while (true) {
                int b0 = in.read(), b1 = in.read();
                if (b0 < 0 || b1 < 0) return;
                int opcode = b0 & 0x0f;
                long len = b1 & 0x7f;
                if (len == 126) len = ((in.read() & 0xff) << 8) | (in.read() & 0xff);
                else if (len == 127) { len = 0; for (int i = 0; i < 8; i++) len = (len << 8) | (in.read() & 0xff); }
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
                byte[] payload = in.readNBytes((int) len);
                if (mask != null) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                if (opcode == 8) { frame(out, 8, payload); return; }
                if (opcode == 9) { frame(out, 10, payload); continue; }
                // Continuation frames (opcode 0) are dropped and the FIN bit is never checked, so
                // a fragmented message is not reassembled as RFC 6455 requires. Each data frame is
                // parsed on its own as a complete query string.
                if (opcode != 1 && opcode != 2) continue;
                String text = new String(payload, StandardCharsets.UTF_8);
                Map<String, String> q = new HashMap<>();
                parseQuery(text, q);
                if (sub[0] != null) { state.channelSubs.remove(sub[0]); state.updateSubs.remove(sub[0]); }
                java.util.function.Consumer<String> send = json -> {
                    try { frame(out, 2, json.getBytes(StandardCharsets.UTF_8)); } catch (IOException ignored) { }
                };
                synchronized (state) {
                    if (channels) {
                        sub[0] = new ChatState.Subscriber(clientId, null, send);
                        state.channelSubs.add(sub[0]);
                        send.accept(state.channelsJson(clientId));
                    } else {
                        String filter = q.get("filter");
                        sub[0] = new ChatState.Subscriber(clientId, filter == null ? null : JsonParser.parseString(filter), send);
                        state.updateSubs.add(sub[0]);
                        JsonObject size = new JsonObject();
                        size.addProperty("size", JsonParser.parseString(state.query(clientId, filter, null, 0, 0))
                                .getAsJsonObject().get("size").getAsLong());
                        send.accept(size.toString());
                    }
                }
            }
        } finally {
            if (sub[0] != null) { state.channelSubs.remove(sub[0]); state.updateSubs.remove(sub[0]); }
        }
    }

    private static void frame(OutputStream out, int opcode, byte[] payload) throws IOException {
        synchronized (out) {
            out.write(0x80 | opcode);
            if (payload.length < 126) {
                out.write(payload.length);
            } else if (payload.length < 65536) {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length & 0xff);
            } else {
                out.write(127);
                for (int i = 7; i >= 0; i--) out.write((int) ((long) payload.length >> (8 * i)) & 0xff);
            }
            out.write(payload);
            out.flush();
        }
    }
}
