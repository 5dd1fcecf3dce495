// Stand-in for the resource site's update API. Arguments: PORT ID=VERSION...
package api;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.sun.net.httpserver.HttpServer;

public class UpdateApi {
	public static HttpServer start(String... args) throws IOException {
		Map<String, String> versions = new HashMap<>();
		for (int i = 1; i < args.length; i++)
			versions.put("resource=" + args[i].split("=")[0], args[i].split("=")[1]);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/legacy/update.php", exchange -> {
			String version = versions.get(exchange.getRequestURI().getQuery());
			byte[] body = String.valueOf(version).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(version == null ? 404 : 200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}
	public static void main(String[] args) throws IOException { start(args); }
}
