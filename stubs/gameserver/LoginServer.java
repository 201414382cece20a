/*
 * Stand-in for the game's login server: HTTP on loopback, at the port of the settings' Login_Url.
 * A login POST without sessionid or open_id is refused (403); any other is answered with the
 * server list in servers.json beside this file. The last login's params are kept for tests.
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class LoginServer {
	private static HttpServer server;
	public static volatile Map<String, String> lastLogin;

	public static synchronized void start(String loginUrl) throws IOException {
		if (server != null) {
			return;
		}
		URI uri = URI.create(loginUrl);
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 0);
		server.createContext(uri.getPath(), LoginServer::login);
		server.start();
	}

	private static void login(HttpExchange exchange) throws IOException {
		Map<String, String> params = new HashMap<String, String>();
		String form = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
		for (String pair : form.split("&")) {
			String[] nameValue = pair.split("=", 2);
			params.put(URLDecoder.decode(nameValue[0], "UTF-8"),
					nameValue.length > 1 ? URLDecoder.decode(nameValue[1], "UTF-8") : "");
		}
		lastLogin = params;
		boolean refused = params.getOrDefault("sessionid", "").isEmpty()
				|| params.getOrDefault("open_id", "").isEmpty();
		byte[] answer = refused ? "refused".getBytes("UTF-8")
				: Files.readAllBytes(Paths.get("stubs/gameserver/servers.json"));
		exchange.sendResponseHeaders(refused ? 403 : 200, answer.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(answer);
		}
	}
}
