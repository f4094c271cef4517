/*
 * Stand-in (stubs/) for the marine API server, which can't be had here: a small HTTP server over the
 * files of a data folder, plain JDK.
 *   GET /v1/auth/{code}  {"token":"<new random token>"} for a code listed in codes.txt (one a
 *                        line), else 401 with no body
 *   GET /v1/maps/data    maps-data.json
 *   GET /v1/company      company.json
 * Run: java stubs/server/MarineApiServer.java <port> <data folder>
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HexFormat;

public final class MarineApiServer {
  private static final SecureRandom RANDOM = new SecureRandom();

  public static void main(String[] args) throws IOException {
    if (args.length != 2) {
      System.err.println("usage: java MarineApiServer.java <port> <data folder>");
      System.exit(2);
    }
    Path data = Path.of(args[1]);
    HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
    server.createContext("/v1/auth/", exchange -> {
      String code = URLDecoder.decode(
          exchange.getRequestURI().getRawPath().substring("/v1/auth/".length()), StandardCharsets.UTF_8);
      boolean known = Files.readAllLines(data.resolve("codes.txt")).stream()
          .map(String::trim).anyMatch(line -> !line.isEmpty() && line.equals(code));
      if (known) {
        byte[] token = new byte[16];
        RANDOM.nextBytes(token);
        send(exchange, 200, ("{\"token\":\"" + HexFormat.of().formatHex(token) + "\"}").getBytes(StandardCharsets.UTF_8));
      } else {
        send(exchange, 401, null);
      }
    });
    server.createContext("/v1/maps/data", exchange -> send(exchange, 200, Files.readAllBytes(data.resolve("maps-data.json"))));
    server.createContext("/v1/company", exchange -> send(exchange, 200, Files.readAllBytes(data.resolve("company.json"))));
    server.start();
    System.out.println("Marine API stand-in on port " + server.getAddress().getPort() + " over " + data.toAbsolutePath());
  }

  private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
    if (!"GET".equals(exchange.getRequestMethod())) {
      status = 405;
      body = null;
    }
    if (body == null) {
      exchange.sendResponseHeaders(status, -1);
    } else {
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(status, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    }
    exchange.close();
  }
}
