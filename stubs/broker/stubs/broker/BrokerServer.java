package stubs.broker;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the broker's HTTP API, which is not public: it replaces the real server for runs and
 * tests on this machine. It serves the paths the app's client defines (unnamed.BrokerApi, AuthApi)
 * on localhost, from its own state (BrokerState: devices, sessions, one-time SMS codes, tokens, PINs,
 * clients, accounts, positions, quotes, orders, documents), seeded from seed.json beside it, and
 * computes every answer from that state. Test-only helpers live under /stub/ (the last SMS code sent
 * to a phone, maintenance mode, token lifetime).
 *
 * In-process: new BrokerServer().start(0) then url(); stop() at the end.
 * From a shell: main(port [seedFile]).
 */
public final class BrokerServer {

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            this.names = new ArrayList<>();
            StringBuilder regex = new StringBuilder("^");
            for (String part : template.split("/")) {
                if (part.isEmpty()) continue;
                regex.append('/');
                if (part.startsWith("{") && part.endsWith("}")) {
                    names.add(part.substring(1, part.length() - 1));
                    regex.append("([^/]+)");
                } else {
                    regex.append(Pattern.quote(part));
                }
            }
            regex.append("/?$");
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final BrokerState state;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer http;

    public BrokerServer() {
        this(BrokerState.fromSeed(Seed.defaultPath()));
    }

    public BrokerServer(BrokerState state) {
        this.state = state;
        AuthRoutes.register(this, state);
        BrokerRoutes.register(this, state);
        MarketRoutes.register(this, state);
        CatalogRoutes.register(this, state);
        ClientRoutes.register(this, state);
        MoreRoutes.register(this, state);
        FormsHandler.register(this, state);
        MoneyRoutes.register(this, state);
        AssignmentReportRoutes.register(this, state);
        ChatRoutes.register(this, state);
    }

    public BrokerState state() {
        return state;
    }

    public void route(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler));
    }

    /** Starts on 127.0.0.1 at the port (0 picks a free one). */
    public synchronized BrokerServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "broker-stub");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base address for the app's API URL setting, ending in '/'. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String text;
        byte[] image = null;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Req req = new Req(method, path, exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), body);
            Route found = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!r.method.equals(method)) continue;
                for (int i = 0; i < r.names.size(); i++) req.params.put(r.names.get(i), m.group(i + 1));
                found = r;
                break;
            }
            if (found == null) {
                throw pathKnown ? new ApiError(405, 405, "Method not allowed") : ApiError.notFound(path);
            }
            Object result;
            synchronized (state) {
                result = found.handler.handle(req);
            }
            if (result instanceof byte[]) image = (byte[]) result; // a route's picture (PNG), served as it is
            text = result == null || image != null ? "{}" : (result instanceof String ? (String) result : gson.toJson(result));
        } catch (ApiError e) {
            status = e.status;
            JsonObject err = new JsonObject();
            err.addProperty("code", e.code);
            err.addProperty("message", e.getMessage());
            err.addProperty("description", e.getMessage());
            text = gson.toJson(err);
        } catch (Exception e) {
            status = 500;
            JsonObject err = new JsonObject();
            err.addProperty("code", 500);
            err.addProperty("message", String.valueOf(e));
            text = gson.toJson(err);
        }
        byte[] bytes = image != null ? image : text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", image != null ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path seed = args.length > 1 ? Path.of(args[1]) : Seed.defaultPath();
        BrokerServer server = new BrokerServer(BrokerState.fromSeed(seed)).start(port);
        System.out.println("Broker stand-in listening on " + server.url() + " (seed " + seed + ")");
        Thread.currentThread().join();
    }
}
