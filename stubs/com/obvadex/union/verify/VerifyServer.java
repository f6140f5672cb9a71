// Stand-in for the union's login verify server (a game's server that can't be had here):
// an in-process HTTP server on 127.0.0.1 that answers tokenVerify's form POST.
package com.obvadex.union.verify;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves form POSTs at /verify on a free local port: a missing userid gives code 1, a barred
 * userid code 2, and any other userid code 0 with itself as uid and a random UUID token, always
 * with HTTP 200.
 */
public class VerifyServer {

	private final HttpServer mServer;
	private final Set<String> mBarred = ConcurrentHashMap.newKeySet();

	public VerifyServer() throws IOException {
		mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		mServer.createContext("/verify", this::handle);
		mServer.start();
	}

	public String getUrl() {
		return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/verify";
	}

	/** Refuses this userid from now on. */
	public void bar(String userid) {
		mBarred.add(userid);
	}

	public void stop() {
		mServer.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		String userid = form.get("userid");
		JSONObject answer = new JSONObject();
		try {
			if (userid == null || userid.isEmpty()) {
				answer.put("code", 1).put("msg", "no userid");
			} else if (mBarred.contains(userid)) {
				answer.put("code", 2).put("msg", "account " + userid + " is barred");
			} else {
				answer.put("code", 0).put("msg", "ok").put("uid", userid).put("token", UUID.randomUUID().toString());
			}
		} catch (JSONException e) {
			throw new IOException(e);
		}
		byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
