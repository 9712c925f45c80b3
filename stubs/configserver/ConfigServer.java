/*
 * Stand-in for the app's config server (not available): a small HTTP server on this machine. It
 * reads the stored app configs from a JSON file (package name to config) and answers the app's
 * POST with the config stored for the posted "PkgName", or 404 when there is none.
 */
package configserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ConfigServer {
    public static final String DEFAULT_DATA = "stubs/configserver/configs.json";

    public static HttpServer start(int port, Path dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/config", exchange -> {
            JsonObject configs;
            try (Reader data = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
                configs = new Gson().fromJson(data, JsonObject.class);
            }
            JsonObject request = new Gson().fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            String pkg = request != null && request.has("PkgName") ? request.get("PkgName").getAsString() : "";
            boolean found = "POST".equals(exchange.getRequestMethod()) && configs.has(pkg);
            byte[] body = (found ? configs.get(pkg).toString() : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        start(port, Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA));
        System.out.println("Config server on http://127.0.0.1:" + port + "/config");
    }
}
