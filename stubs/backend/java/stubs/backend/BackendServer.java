package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, which cannot be had: a small HTTP server doing the real work
 * in memory (members, profiles, watch lists, searches, notifications, photos, payments).
 *
 * STAND-INS, not the real thing:
 * <ul>
 * <li>SMS and e-mail are never sent. Each OTP, verification code and mail is printed to stdout as
 *     {@code [sms] to +91 98...: ...} or {@code [mail] to x@y: ...} and kept in
 *     {@code store().outbox}; the codes are kept on the member for ValidateOtp,
 *     VerifyOTPForForgotPassword and VerifyMobileByCode to check.</li>
 * <li>The payment gateway pages ({@code /Payment/PaymentMobile.aspx?userID=N}) take no payment:
 *     they redirect to {@code PaymentMobileResponce.aspx}, whose HTML holds
 *     {@code {"order_status":"Failure","order_id":...}}. Nothing in the server makes a membership
 *     paid; an offline payment report makes {@code paymentAvailibility} answer {@code Awaiting}.</li>
 * </ul>
 *
 * Use from tests (in-process):
 * <pre>
 *   BackendServer s = BackendServer.start(0, Paths.get("stubs/backend/data.json")); // 0 = free port
 *   s.baseUrl();                       // "http://127.0.0.1:PORT/", what RestClient should point at
 *   Store st = s.store();              // lock it (synchronized (st) {...}) while reading or writing
 *   st.member(id).loginOtp             // latest OTP from SendOtp (null once used)
 *   st.member(id).forgotOtp            // latest GenerateOTPForForgotPassword code
 *   st.member(id).mobileCode           // latest ResendVerification (Mobile) code, for VerifyMobileByCode
 *   st.member(id).emailCode            // code in the latest confirmation mail
 *   st.outbox                          // every SMS / mail line, in order
 *   st.memberships.add(...)            // test code only: a paid Store.Membership, so paymentAvailibility says Available
 *   s.stop();
 * </pre>
 * Command line: {@code BackendServer [port=8080] [dataFile=stubs/backend/data.json]}.
 */
public class BackendServer {
    public static final Path DEFAULT_DATA = Paths.get("stubs/backend/data.json");

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Store store;
    private final Api api;

    private BackendServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.api = new Api(store);
    }

    public static BackendServer start(int port) throws IOException {
        return start(port, DEFAULT_DATA);
    }

    /** Binds 127.0.0.1:port (0 = any free port), loads the data file and starts serving. */
    public static BackendServer start(int port, Path dataFile) throws IOException {
        Store store = new Store(dataFile);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        BackendServer s = new BackendServer(http, store);
        http.createContext("/", s::handle);
        http.setExecutor(s.pool);
        http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** The live state; lock on it when used from another thread. */
    public Store store() { return store; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = args.length > 1 ? Paths.get(args[1]) : DEFAULT_DATA;
        BackendServer s = start(port, data);
        System.out.println("Backend stand-in listening on " + s.baseUrl() + " (data file " + data + ", "
                + s.store.members.size() + " sample members). SMS, e-mail and payments are not real: see this log.");
        Thread.currentThread().join(); // serve until killed
    }

    // ---- HTTP -------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "text/plain; charset=utf-8", location = null;
        byte[] out;
        String path = ex.getRequestURI().getRawPath();
        try {
            // Retrofit never writes a space as '+' in a query, but does leave '+' unencoded: keep it.
            Map<String, String> p = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), p, false);
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (contentType == null || !contentType.contains("json")) parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), p, true);
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host) + "/";
            String name = path.substring(1);
            synchronized (store) {
                if (name.startsWith("Photos/")) {
                    Store.Photo photo = api.photoByPath(name);
                    if (photo == null) throw new Api.Fail(404, "No such photo");
                    type = photo.contentType;
                    out = photo.bytes;
                } else if (name.equalsIgnoreCase("Payment/PaymentMobile.aspx")) {
                    status = 302;
                    location = api.paymentStart(p);
                    type = "text/html; charset=utf-8";
                    out = ("<html><body><a href=\"" + location + "\">Continue</a></body></html>").getBytes(StandardCharsets.UTF_8);
                } else if (name.equalsIgnoreCase("Payment/PaymentMobileResponce.aspx")) {
                    type = "text/html; charset=utf-8";
                    out = Api.paymentResult(p).getBytes(StandardCharsets.UTF_8);
                } else {
                    String body = api.call(name, new Api.Req(p, base, store));
                    if (body == null) throw new Api.Fail(404, "Unknown endpoint " + name);
                    if (body.startsWith("[") || body.startsWith("{")) type = "application/json; charset=utf-8";
                    out = body.getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Api.Fail f) {
            status = f.status;
            type = "application/json; charset=utf-8";
            out = Api.msg(f.getMessage()).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            type = "application/json; charset=utf-8";
            out = Api.msg("Server error: " + e).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println("[http] " + ex.getRequestMethod() + " " + path + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        if (location != null) ex.getResponseHeaders().set("Location", location);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Adds the pairs of an x-www-form-urlencoded string; {@code plusIsSpace} for form bodies only. */
    static void parse(String raw, Map<String, String> into, boolean plusIsSpace) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k, plusIsSpace), decode(v, plusIsSpace));
        }
    }

    private static String decode(String s, boolean plusIsSpace) throws UnsupportedEncodingException {
        return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), "UTF-8");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[16384];
        for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        return buf.toByteArray();
    }
}
