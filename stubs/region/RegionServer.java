// Stand-in for the region lookup server that UnityPlayerActivity.getAddress() asks: HTTP on 127.0.0.1, answering
// every request with {"data":{"province":P,"city":C}} for the province and city it was started with
// (answering(port, body) answers with any other body).
// Run: java stubs/region/RegionServer.java PORT PROVINCE CITY
package region;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class RegionServer {
	public static HttpServer start(int port, String province, String city) throws IOException {
		return answering(port, "{\"data\":{\"province\":\"" + province + "\",\"city\":\"" + city + "\"}}");
	}

	public static HttpServer answering(int port, String answer) throws IOException {
		byte[] body = answer.getBytes(StandardCharsets.UTF_8);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), args[1], args[2]);
		System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/getIp");
	}
}
