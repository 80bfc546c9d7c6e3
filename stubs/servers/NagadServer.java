// Stand-in for the Nagad payment server that NagadAct posts to, which can't be had. It runs on this
// machine and answers unpaid: a payment request gets an order id and a payment page here, on which
// no payment can be made, and the status check reports the order unpaid.
// Run: java stubs/servers/NagadServer.java [port]    (port 8091 by default)
// The app finds it through the nagad_server setting in src/main/res/values/settings.xml.
package stubs.servers;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps orders only in memory from start-up, so after a restart a status check for an old order id
 * answers 404.
 */
public class NagadServer {

    /**
     * Maps order id to the price text exactly as posted; payment writes it, and checkStatus and
     * payPage read it.
     */
    private final Map<String, String> orders = new ConcurrentHashMap<>();
    /**
     * Ids start after 1000, so the first order is NG1001, and incrementAndGet makes each id
     * unique.
     */
    private final AtomicInteger lastOrder = new AtomicInteger(1000);

    public static void main(String[] args) throws IOException {
        // A port argument that is not a number throws NumberFormatException before the server
        // starts.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8091;
        start(port);
        System.out.println("Nagad stand-in: http://127.0.0.1:" + port);
    }

    public static HttpServer start(int port) throws IOException {
        NagadServer nagad = new NagadServer();
        // Binds only to the loopback address, so only this machine can reach it; a backlog of 0
        // takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/storefront/nagad/payment.php", ex -> send(ex, "application/json", nagad.payment(ex)));
        // The status check reads a form from the request body, while the pay page reads the URL
        // query; every route answers through send.
        server.createContext("/storefront/nagad/check_status.php", ex -> send(ex, "application/json", nagad.checkStatus(form(body(ex)))));
        server.createContext("/nagad/pay", ex -> send(ex, "text/html", nagad.payPage(form(ex.getRequestURI().getRawQuery()))));
        server.start();
        return server;
    }

    String payment(HttpExchange ex) throws IOException {
        Map<String, String> form = form(body(ex));
        // A missing field gives code 400 inside the JSON, while the HTTP status stays 200; price
        // is not checked as a number.
        if (form.get("user_id") == null || form.get("price") == null)
            return reply(400, "user_id and price are required", "{}");
        String orderId = "NG" + lastOrder.incrementAndGet();
        orders.put(orderId, form.get("price"));
        // The link uses the Host header the client sent, so it points back at whichever host and
        // port the client used.
        String paymentUrl = "http://" + ex.getRequestHeaders().getFirst("Host") + "/nagad/pay?order_id=" + orderId;
        return reply(200, "Order created", "{\"orderId\":\"" + orderId + "\",\"paymentUrl\":\"" + paymentUrl + "\"}");
    }

    String checkStatus(Map<String, String> form) {
        String orderId = form.get("order_id");
        // A missing or unknown id gives 404, and any known order gives 402, because no order is
        // ever marked paid.
        if (orderId == null || !orders.containsKey(orderId)) return reply(404, "Order not found", "[]");
        return reply(402, "Order " + orderId + " is unpaid", "[]");
    }

    String payPage(Map<String, String> query) {
        String orderId = query.get("order_id");
        // An unknown or missing order id shows "amount null" rather than failing.
        return "<html><body><h3>Nagad stand-in</h3><p>Order " + orderId + ", amount " + orders.get(orderId)
                + ": payments can't be made here, the order stays unpaid.</p></body></html>";
    }

    /**
     * For example, reply(402, "Order NG1001 is unpaid", "[]") gives
     * {"responseStatus":{"responseCode":402,"responseMessage":"Order NG1001 is
     * unpaid"},"responseData":[]}.
     */
    static String reply(int code, String message, String data) {
        return "{\"responseStatus\":{\"responseCode\":" + code + ",\"responseMessage\":\"" + message + "\"},\"responseData\":" + data + "}";
    }

    /**
     * A null body counts as empty. Pairs with no '=' or an empty name are dropped, and a repeated
     * key keeps its last value, so "a=1&b&=2" gives {a=1}.
     */
    static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : (body == null ? "" : body).split("&")) {
            int eq = pair.indexOf('=');
            // URLDecoder turns + into a space and %XX into its character.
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
        // The length is the UTF-8 byte count rather than the character count, so non-ASCII text is
        // framed right. The HTTP status is always 200, and the real code sits inside the JSON.
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        // Closing ends the exchange; without it the client would keep waiting for the response to
        // finish.
        ex.close();
    }
}
