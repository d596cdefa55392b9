package com.zaltevio.mall.stubs.server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the mall backend: a small HTTP server on 127.0.0.1 over an in-memory {@link Store}.
 * Every API answer is the envelope the app reads, {"code":200,"message":"success","data":...};
 * failures carry the app's codes (see {@link ApiError}) with HTTP status 200, unknown paths get
 * HTTP 404. Paths are those of the app's Retrofit interfaces, relative to {@link #url()}.
 *
 * <pre>
 *   MallServer server = MallServer.start(0);
 *   System.setProperty("mall.api.url", server.url());
 *   ...
 *   server.stop();
 * </pre>
 */
public final class MallServer {

    /** Answers a call: returns the envelope's data (or a {@link Raw} body), or throws {@link ApiError}. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A non-envelope answer (images, uploaded files). */
    public static final class Raw {
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Handler> prefixRoutes = new LinkedHashMap<>();
    private final com.google.gson.Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private MallServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        MainHandlers.register(this, store);
        LoginHandlers.register(this, store);
        BaseHandlers.register(this, store);
        CircleHandlers.register(this, store);
        ShopHandlers.register(this, store);
        HomeHandlers.register(this, store);
        ZoneHandlers.register(this, store);
        PartnerHandlers.register(this, store);
        UpgradeHandlers.register(this, store);
        MineHandlers.register(this, store);
        OrderHandlers.register(this, store);
        AfterSaleHandlers.register(this, store);
        PartnerOrderHandlers.register(this, store);
        TeamHandlers.register(this, store);
        EarningsHandlers.register(this, store);
        WithdrawHandlers.register(this, store);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "mall-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port), seeded from /server/seed.json. */
    public static MallServer start(int port) {
        try {
            return new MallServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the mall server on port " + port, e);
        }
    }

    /** "http://127.0.0.1:&lt;port&gt;/", the base URL to hand to the app (system property mall.api.url). */
    public String url() {
        return store.base();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The state, for tests to read and to set up (members, tokens, codes, catalogue). */
    public Store store() {
        return store;
    }

    /** The server's log lines so far (requests, "SMS &lt;phone&gt; &lt;code&gt;", logins...). */
    public List<String> log() {
        return store.log();
    }

    /** Every live session answers 2012 (expired) from now on. */
    public void expireSessions() {
        store.expireSessions();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Registers a handler for "METHOD path" (path relative to the base URL, no leading slash). */
    void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** Registers a handler for every path under the prefix (e.g. "img/"). */
    void routePrefix(String method, String prefix, Handler handler) {
        prefixRoutes.put(method + " " + prefix, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call(exchange);
            Handler handler = routes.get(call.method + " " + call.path);
            if (handler == null) {
                for (Map.Entry<String, Handler> e : prefixRoutes.entrySet()) {
                    if ((call.method + " " + call.path).startsWith(e.getKey())) {
                        handler = e.getValue();
                    }
                }
            }
            if (handler == null) {
                store.log(call.method + " " + call.path + " -> 404");
                send(exchange, 404, "text/plain; charset=utf-8", "no such path".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject envelope = new JsonObject();
            try {
                Object data;
                synchronized (store) {
                    data = handler.handle(call);
                }
                if (data instanceof Raw) {
                    Raw raw = (Raw) data;
                    send(exchange, 200, raw.contentType, raw.bytes);
                    return;
                }
                envelope.addProperty("code", 200);
                envelope.addProperty("message", "success");
                // An action that has nothing to give back answers true, as the app reads a non-null data.
                envelope.add("data", gson.toJsonTree(data == null && "POST".equals(call.method) ? Boolean.TRUE : data));
            } catch (ApiError e) {
                envelope.addProperty("code", e.code);
                envelope.addProperty("message", e.getMessage());
                envelope.add("data", null);
            } catch (Exception e) {
                e.printStackTrace();
                envelope.addProperty("code", ApiError.FAILED);
                envelope.addProperty("message", "服务器错误: " + e);
                envelope.add("data", null);
            }
            store.log(call.method + " " + call.path + " -> " + envelope.get("code"));
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Manual runs: {@code java ... MallServer [port]} (default 8080) prints the URL and serves until killed. */
    public static void main(String[] args) throws InterruptedException {
        MallServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Mall server at " + server.url());
        Thread.currentThread().join();
    }
}
