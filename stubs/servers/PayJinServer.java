// Stand-in for the PayJin payment API server (and the bKash checkout that its live accounts name),
// which can't be had. It runs on this machine and answers unpaid: no transaction id is ever found
// and no bKash payment completes. Gateways and accounts come from stubs/servers/payjin-data.json
// (one row a line), read from the working directory, the project root.
// Run: java stubs/servers/PayJinServer.java [port]    (port 8090 by default)
// The app finds it through its PayJin api key setting: the Base64 of http://127.0.0.1:8090/pj_api.php
package stubs.servers;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayJinServer {

    static final Path DATA = Path.of("stubs", "servers", "payjin-data.json");
    static final Pattern FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        start(port);
        System.out.println("PayJin stand-in: http://127.0.0.1:" + port + "/pj_api.php");
    }

    public static HttpServer start(int port) throws IOException {
        return start(port, new PayJinServer());
    }

    public static HttpServer start(int port, PayJinServer payJin) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/pj_api.php", ex -> send(ex, "application/json", payJin.api(form(body(ex)))));
        server.createContext("/bkash/tokenized/checkout/", ex -> send(ex, "application/json", payJin.bkash(ex)));
        server.createContext("/bkash/pay", ex -> send(ex, "text/html", payPage(ex.getRequestURI().getRawQuery())));
        server.start();
        return server;
    }

    /** The form-field names are not known here: the method is the value that names one. */
    String api(Map<String, String> form) throws IOException {
        if (form.containsValue("get_gateways"))
            return reply(200, "OK", rows("gateways", Map.of()));
        if (form.containsValue("get_gateway_accounts"))
            return reply(200, "OK", rows("accounts", form));
        if (form.containsValue("verify_txn_id"))
            return verifyTxnId(form);
        return reply(400, "Unknown method", "[]");
    }

    /** Answers unpaid: the transaction id is not found (code -1, as PjEnterTxnIdAct reads it). */
    protected String verifyTxnId(Map<String, String> form) {
        return reply(-1, "Transaction id not found", "[]");
    }

    protected static String reply(int code, String message, String data) {
        return "{\"status\":{\"code\":" + code + ",\"message\":\"" + message + "\"},\"data\":" + data + "}";
    }

    /** The rows of one table that match the filter: gateway, type and enabled, and the amount within the account's limits. */
    static String rows(String table, Map<String, String> filter) throws IOException {
        StringJoiner rows = new StringJoiner(",", "[", "]");
        String current = "";
        for (String line : Files.readAllLines(DATA, UTF_8)) {
            line = line.strip();
            if (line.startsWith("\"")) current = line.substring(1, line.indexOf('"', 1));
            if (!line.startsWith("{\"") || !current.equals(table)) continue;
            String row = line.endsWith(",") ? line.substring(0, line.length() - 1) : line;
            Map<String, String> fields = fields(row);
            boolean match = true;
            for (String key : new String[]{"gtway_id", "type", "enabled"})
                if (filter.containsKey(key)) match &= filter.get(key).equals(fields.get(key));
            if (filter.containsKey("amnt")) {
                double amnt = Double.parseDouble(filter.get("amnt"));
                match &= amnt >= Double.parseDouble(fields.get("min_trans")) && amnt <= Double.parseDouble(fields.get("max_trans"));
            }
            if (match) rows.add(row);
        }
        return rows.toString();
    }

    /** bKash's tokenized checkout for live accounts: a token and a payment page, but no payment completes. */
    String bkash(HttpExchange ex) throws IOException {
        Map<String, String> body = fields(body(ex));
        switch (ex.getRequestURI().getPath().substring("/bkash/tokenized/checkout/".length())) {
            case "token/grant":
                return "{\"statusCode\":\"0000\",\"statusMessage\":\"Successful\",\"id_token\":\"" + UUID.randomUUID() + "\"}";
            case "create":
                String paymentId = "TR" + System.currentTimeMillis();
                String page = "http://" + ex.getRequestHeaders().getFirst("Host") + "/bkash/pay?paymentID=" + paymentId
                        + "&amount=" + body.get("amount") + "&callbackURL=" + URLEncoder.encode(body.get("callbackURL"), UTF_8);
                return "{\"statusCode\":\"0000\",\"statusMessage\":\"Successful\",\"paymentID\":\"" + paymentId + "\",\"bkashURL\":\"" + page + "\"}";
            case "execute":
                return "{\"statusCode\":\"2001\",\"statusMessage\":\"Payment not completed\",\"paymentID\":\"" + body.get("paymentID") + "\"}";
        }
        return "{\"statusCode\":\"404\",\"statusMessage\":\"Not found\"}";
    }

    static String payPage(String query) {
        Map<String, String> q = form(query == null ? "" : query);
        return "<html><body><h3>bKash stand-in</h3><p>Payment " + q.get("paymentID") + ", amount " + q.get("amount")
                + ": payments can't be made here.</p><a href=\"" + q.get("callbackURL") + "?paymentID=" + q.get("paymentID")
                + "&status=cancel\">Cancel</a></body></html>";
    }

    static Map<String, String> fields(String json) {
        Map<String, String> fields = new HashMap<>();
        for (Matcher m = FIELD.matcher(json); m.find(); ) fields.put(m.group(1), m.group(2).replaceAll("\\\\(.)", "$1"));
        return fields;
    }

    static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return form;
    }

    static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), UTF_8);
    }

    static void send(HttpExchange ex, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
