/*
 * Replacement for the complaint server that ComplainView posts to
 * (https://complain.example:9448/complain/index.php). It takes each complaint as the JSON
 * the form sends, keeps it in memory, and answers with the number it was stored under.
 * It serves HTTPS with the key in the keystore that javax.net.ssl.keyStore names.
 * Start it with: java -Djavax.net.ssl.keyStore=KEYSTORE -Djavax.net.ssl.keyStorePassword=PASSWORD
 *   stubs/complain/ComplainServer.java [port]
 */
package complain;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;

public class ComplainServer {

	public static final int PORT = 9448;
	public static final String PATH = "/complain/index.php";

	private final HttpsServer server;
	private final List<String> complaints = new ArrayList<String>();

	public ComplainServer(int port) throws IOException, GeneralSecurityException {
		server = HttpsServer.create(new InetSocketAddress(port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		server.createContext(PATH, this::handle);
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	/** The complaints received so far, each the JSON text as it was posted. */
	public synchronized List<String> complaints() {
		return new ArrayList<String>(complaints);
	}

	private void handle(HttpExchange exchange) throws IOException {
		int status;
		String answer;
		if (!"POST".equals(exchange.getRequestMethod())) {
			status = 405;
			answer = "{\"result\":\"error\",\"message\":\"POST only\"}";
		} else {
			String complaint = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			int number;
			synchronized (this) {
				complaints.add(complaint);
				number = complaints.size();
			}
			System.out.println("complaint " + number + ": " + complaint);
			status = 200;
			answer = "{\"result\":\"ok\",\"id\":" + number + "}";
		}
		byte[] body = answer.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException, GeneralSecurityException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
		new ComplainServer(port).start();
		System.out.println("complaint server listening on port " + port + ", path " + PATH);
	}
}
