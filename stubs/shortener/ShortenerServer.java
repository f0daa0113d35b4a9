// Stand-in for Google's URL shortener service (retired): a small loopback server. A POST of
// {"longUrl": ...} to / answers {"id": "http://127.0.0.1:<port>/<code>"}; a GET of that short url
// answers a 302 redirect to the long one. The app reaches it through the system property
// urlshortener.endpoint, e.g. http://127.0.0.1:<port>/
package shortener;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ShortenerServer implements HttpHandler {
    private final Map<String, String> longUrls = new ConcurrentHashMap<>();
    private final AtomicInteger lastCode = new AtomicInteger();
    private final Gson gson = new Gson();
    private final String base;

    private ShortenerServer(String base) {
        this.base = base;
    }

    /** Starts a server on 127.0.0.1 at port (0: any free port); stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new ShortenerServer("http://127.0.0.1:" + server.getAddress().getPort() + "/"));
        server.start();
        return server;
    }

    /** Starts a server at the port given as the argument and prints its endpoint. */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("POST".equals(exchange.getRequestMethod()) && "/".equals(path)) {
            String longUrl;
            try {
                JsonObject request = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
                longUrl = request.get("longUrl").getAsString();
            } catch (RuntimeException e) {
                send(exchange, 400, "{\"error\": \"a JSON body with longUrl is needed\"}");
                return;
            }
            String code = Integer.toString(lastCode.incrementAndGet(), 36);
            longUrls.put(code, longUrl);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", base + code);
            send(exchange, 200, answer.toString());
        } else if ("GET".equals(exchange.getRequestMethod()) && longUrls.containsKey(path.substring(1))) {
            exchange.getResponseHeaders().set("Location", longUrls.get(path.substring(1)));
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        } else {
            send(exchange, 404, "{\"error\": \"not found\"}");
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
