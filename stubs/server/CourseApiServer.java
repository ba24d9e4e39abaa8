/*
 * Stand-in for the app's course web API. GET /api?...&lst_id=ID answers the JSON array of courses
 * kept as ID.json in its data folder, or [] for an id with no list.
 * Alone: java stubs/server/CourseApiServer.java [port] [data folder]
 */
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public final class CourseApiServer {
	private final Map<String, String> lists = new HashMap<>();
	private final HttpServer server;

	public CourseApiServer(int port, Path data) throws IOException {
		try (DirectoryStream<Path> files = Files.newDirectoryStream(data, "*.json")) {
			for (Path file : files) {
				lists.put(file.getFileName().toString().replace(".json", ""), Files.readString(file));
			}
		}
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/api", exchange -> {
			String query = "&" + exchange.getRequestURI().getRawQuery();
			int at = query.indexOf("&lst_id=");
			String id = at < 0 ? "" : query.substring(at + 8).split("&")[0];
			byte[] body = lists.getOrDefault(id, "[]").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		CourseApiServer server = new CourseApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
				Path.of(args.length > 1 ? args[1] : "stubs/server/data"));
		System.out.println("Course API at http://localhost:" + server.port() + "/api?");
	}
}
