// Stand-in for the catalog server behind Config.baseUrl and Config.imageBaseUrl: serves the app lists
// and icons from files under its data folder and keeps the token registrations it is sent.
package catalogserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CatalogServer {

    public static final String BASE_PATH = "/catalog/service";
    public static final String IMAGE_PATH = "/catalog/images/";
    public static final String LIST_PATH = BASE_PATH + "/app_link/";
    public static final String REGISTER_PATH = BASE_PATH + "/JSK/sample_studio";

    private final File dataDir;
    private final Map<String, List<String>> registrations = new LinkedHashMap<String, List<String>>();
    private HttpServer server;

    /**
     * Reads from "stubs/catalogserver/data" relative to the working directory.
     */
    public CatalogServer() {
        this.dataDir = new File("stubs/catalogserver/data");
    }

    /**
     * Starts on 127.0.0.1; port 0 picks a free port.
     */
    public CatalogServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(LIST_PATH, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String[] parts = exchange.getRequestURI().getPath().substring(LIST_PATH.length()).split("/");
                if (!"GET".equals(exchange.getRequestMethod()) || parts.length != 2) {
                    notFound(exchange);
                    return;
                }
                sendFile(exchange, new File(new File(new File(dataDir, "app_link"), parts[0]), parts[1] + ".json"),
                        "application/json; charset=utf-8");
            }
        });
        server.createContext(IMAGE_PATH, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String name = exchange.getRequestURI().getPath().substring(IMAGE_PATH.length());
                if (!"GET".equals(exchange.getRequestMethod()) || name.isEmpty() || name.contains("/")) {
                    notFound(exchange);
                    return;
                }
                sendFile(exchange, new File(new File(dataDir, "images"), name), "image/png");
            }
        });
        server.createContext(REGISTER_PATH, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                if (!"POST".equals(exchange.getRequestMethod())
                        || !REGISTER_PATH.equals(exchange.getRequestURI().getPath())) {
                    notFound(exchange);
                    return;
                }
                Map<String, String> form = parseForm(readBody(exchange));
                String appId = form.get("app_id");
                String token = form.get("device_token");
                boolean ok = appId != null && !appId.isEmpty() && token != null && !token.isEmpty();
                if (ok) {
                    synchronized (registrations) {
                        List<String> tokens = registrations.get(appId);
                        if (tokens == null) {
                            tokens = new ArrayList<String>();
                            registrations.put(appId, tokens);
                        }
                        tokens.add(token);
                    }
                }
                send(exchange, 200, "application/json; charset=utf-8",
                        ("{\"status\":" + ok + "}").getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * For example "http://127.0.0.1:PORT/catalog/service".
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + BASE_PATH;
    }

    /**
     * For example "http://127.0.0.1:PORT/catalog/images/".
     */
    public String imageBaseUrl() {
        return "http://127.0.0.1:" + port() + IMAGE_PATH;
    }

    /**
     * The device tokens registered so far, per app id, in the order received (a copy).
     */
    public Map<String, List<String>> registrations() {
        synchronized (registrations) {
            Map<String, List<String>> copy = new LinkedHashMap<String, List<String>>();
            for (Map.Entry<String, List<String>> entry : registrations.entrySet()) {
                copy.put(entry.getKey(), new ArrayList<String>(entry.getValue()));
            }
            return copy;
        }
    }

    private static void sendFile(HttpExchange exchange, File file, String contentType) throws IOException {
        if (!file.isFile()) {
            notFound(exchange);
            return;
        }
        send(exchange, 200, contentType, Files.readAllBytes(file.toPath()));
    }

    private static void notFound(HttpExchange exchange) throws IOException {
        send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        byte[] bytes = in.readAllBytes();
        in.close();
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }
}
