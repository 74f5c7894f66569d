/*
 * Stand-in for the virus bank API server (api.VirusBankApiService: GET detection/query?sha256=<hex>), for tests and
 * runs. It answers from the table in stubs/virusbank/known_hashes.tsv; a hash not in the table gets 404, as the API
 * answers a file it has no detections for (the app counts that as clean). Binds 127.0.0.1 on a free port; point the
 * app at it with the system property checkinstall.api.base_url = baseUrl().
 */
package org.greenrobot.checkinstall.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class VirusBankStubServer implements AutoCloseable {
    public static final String TABLE = "stubs/virusbank/known_hashes.tsv";

    private final HttpServer server;
    private final Map<String, String[]> known = new HashMap<>();

    public VirusBankStubServer(Path table) throws IOException {
        for (String line : Files.readAllLines(table, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] row = line.split("\t");
            known.put(row[0].toLowerCase(), row);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/detection/query", this::query);
        server.start();
    }

    public VirusBankStubServer() throws IOException {
        this(Paths.get(TABLE));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void query(HttpExchange exchange) throws IOException {
        String hash = "";
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            if (pair.startsWith("sha256=")) hash = URLDecoder.decode(pair.substring(7), StandardCharsets.UTF_8).toLowerCase();
        }
        String[] row = known.get(hash);
        String body = row == null
                ? "{\"error\":\"not found\"}"
                : String.format("{\"_id\":\"%s\",\"sha256\":\"%s\",\"pkgName\":\"%s\",\"vercode\":\"%s\",\"vtDetection\":\"%s\",\"vtScanDate\":\"%s\"}",
                        hash.substring(0, 24), hash, row[1], row[2], row[3], row[4]);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(row == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** For runs: starts the stub and prints its base URL; stops with the process. */
    public static void main(String[] args) throws IOException {
        VirusBankStubServer stub = new VirusBankStubServer(Paths.get(args.length > 0 ? args[0] : TABLE));
        System.out.println(stub.baseUrl());
    }
}
