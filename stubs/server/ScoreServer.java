/*
 * Serves both paths on the loopback address through synchronized methods that share one scores
 * map. An empty result goes out with length -1, that is, no body at all.
 */
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the game's online score server, not the real service: it keeps in memory the
 * scores submitted with /wapsite/SubmitScore.asp?game=..&name=..&score=..&series=.. and answers
 * /wapsite/ShowScore.asp?game=..&series=..&top=N with the best N of that game as
 * name~~score~~name~~score, or an empty body when there are none. It listens on 127.0.0.1.
 * Start: java stubs/server/ScoreServer.java [port]   (8765 unless a port is given)
 */
public class ScoreServer {

    private final Map<String, List<String[]>> scores = new HashMap<>();
    private final HttpServer server;

    public ScoreServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/wapsite/SubmitScore.asp", ex -> answer(ex, submit(query(ex))));
        server.createContext("/wapsite/ShowScore.asp", ex -> answer(ex, show(query(ex))));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    synchronized String submit(Map<String, String> q) {
        Integer.parseInt(q.get("score"));
        scores.computeIfAbsent(q.get("game"), g -> new ArrayList<>()).add(new String[] {q.get("name"), q.get("score")});
        return "OK";
    }

    synchronized String show(Map<String, String> q) {
        List<String[]> best = new ArrayList<>(scores.getOrDefault(q.get("game"), new ArrayList<>()));
        best.sort((a, b) -> Integer.parseInt(b[1]) - Integer.parseInt(a[1]));
        StringBuilder body = new StringBuilder();
        for (String[] s : best.subList(0, Math.min(best.size(), Integer.parseInt(q.get("top"))))) {
            body.append(body.length() == 0 ? "" : "~~").append(s[0]).append("~~").append(s[1]);
        }
        return body.toString();
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(kv[0], kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return q;
    }

    static void answer(HttpExchange ex, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain");
        ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        ScoreServer s = new ScoreServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("score server on 127.0.0.1:" + s.port());
    }
}
