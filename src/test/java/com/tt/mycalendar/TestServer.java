/*
 * Starts one MockWebServer per JVM in a static block. The same block routes uncaught background
 * exceptions into crashes and points the app's address properties at the server. Tests call reset
 * for the default replies, adjust entries in replies, use waitFor to pump the main looper until
 * the app has reacted, and use requestsTo to inspect what was sent.
 */
package com.tt.mycalendar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * One MockWebServer for the test run, with every remote-address setting pointed at it. It answers
 * each path with the reply that a test put there (404 for the others) and records the requests.
 */
public final class TestServer {

    /**
     * Keyed by encoded path without the query. The stored MockResponse object itself answers every
     * request to that path, so changing it, for example by adding a header delay, affects all
     * later calls.
     */
    public static final Map<String, MockResponse> replies = new ConcurrentHashMap<>();
    public static final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    /** What killed a background thread (OkHttp's callbacks, the app's own threads). */
    public static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    static {
        // Installed for the whole JVM, so an exception on any thread without its own handler is
        // recorded, and waitFor then fails with it.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // The lookup ignores query strings, so /lishi?date=0305 is answered by the /lishi
                // entry.
                MockResponse reply = replies.get(request.getRequestUrl().encodedPath());
                return reply != null ? reply : new MockResponse().setResponseCode(404);
            }
        });
        try {
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Runs once per JVM. reset does not re-point the properties, so after pointAt with another
        // base they stay on that base.
        pointAt(server.url("/").toString());
    }

    /**
     * Points every remote-address setting at one server.
     */
    public static void pointAt(String base) {
        System.setProperty("history.url", base + "lishi");
        System.setProperty("star.url", base + "star");
        // Only this property drops the trailing slash. The base, which ends in '/' when it comes
        // from server.url("/"), loses its last character.
        System.setProperty("lifeindex.base", base.substring(0, base.length() - 1));
        System.setProperty("qweather.base", base);
        System.setProperty("iplocation.base", base);
        System.setProperty("backend.base", base);
        System.setProperty("vivo.base", base);
    }

    /**
     * Forgets the requests and puts the replies of a good day on every path the app asks.
     */
    public static void reset() {
        // The crash list is cleared as well, so one test's background failure cannot fail the next
        // test.
        requests.clear();
        replies.clear();
        crashes.clear();
        // The mark reply carries a channel, android_status true and upload_rate 100. The start-up
        // tests depend on these for ads and uploads.
        reply("/spread/common/mark", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"channel\":\"vivo\",\"android_status\":true,\"upload_rate\":100}}");
        reply("/v3/ip", "{\"status\":1,\"info\":\"OK\",\"infocode\":\"10000\",\"province\":\"北京市\",\"city\":\"北京市\",\"adcode\":\"110000\"}");
        reply("/lishi", "{\"code\":200,\"result\":{\"list\":[{\"lsdate\":\"1949-10-01\",\"title\":\"开国大典\"},{\"lsdate\":\"1969-07-20\",\"title\":\"登月\"}]}}");
        reply("/star", "{\"code\":200,\"result\":{\"list\":[{\"type\":\"综合指数\",\"content\":\"80%\"},{\"type\":\"爱情指数\",\"content\":\"70%\"},{\"type\":\"幸运颜色\",\"content\":\"红色\"}]}}");
        reply("/geo/v2/city/lookup", "{\"code\":\"200\",\"location\":[{\"name\":\"北京\",\"id\":\"101010100\"}]}");
        reply("/v7/weather/now", "{\"code\":\"200\",\"now\":{\"temp\":\"3\",\"text\":\"晴\",\"windDir\":\"北风\",\"windScale\":\"2\"}}");
        reply("/v7/weather/15d", "{\"code\":\"200\",\"daily\":[{\"fxDate\":\"2026-12-16\",\"tempMin\":\"-5\",\"tempMax\":\"4\",\"textDay\":\"多云\",\"windDirDay\":\"北风\",\"windScaleDay\":\"1-3\",\"uvIndex\":\"2\"},"
                + "{\"fxDate\":\"2026-12-17\",\"tempMin\":\"-3\",\"tempMax\":\"6\",\"textDay\":\"小雨\",\"windDirDay\":\"南风\",\"windScaleDay\":\"3-4\",\"uvIndex\":\"1\"}]}");
        reply("/life/lifepro", "{\"data\":{\"chuanyi\":{\"level\":\"冷\"},\"guomin\":{\"level\":\"不易\"},\"ganmao\":{\"level\":\"易发\"},\"fangshai\":{\"level\":\"弱\"},\"diaoyu\":{\"level\":\"不宜\"},"
                + "\"chenlian\":{\"level\":\"适宜\"},\"xiche\":{\"level\":\"较适宜\"},\"ziwaixian\":{\"level\":\"最弱\"},\"liangshai\":{\"level\":\"基本适宜\"},\"lvyou\":{\"level\":\"一般\"}}}");
        reply("/upload", "{\"code\":0,\"msg\":\"success\"}");
    }

    public static void reply(String path, String body) {
        // Replaces any earlier reply on that path with a plain 200 response carrying this body.
        replies.put(path, new MockResponse().setBody(body));
    }

    public static List<RecordedRequest> requestsTo(String path) {
        // Builds a new list on each call, so the result is a snapshot of the requests received so
        // far.
        return requests.stream().filter(r -> r.getRequestUrl().encodedPath().equals(path)).collect(java.util.stream.Collectors.toList());
    }

    /**
     * Runs the main looper until the condition holds, for ten seconds at most; fails at once when a
     * background thread has crashed.
     */
    public static void waitFor(BooleanSupplier condition) {
        // Measured with System.currentTimeMillis, so the ten seconds count real time spent waiting
        // for background threads.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            failOnCrash();
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            // Runs tasks posted to the main looper, such as callbacks handed over by background
            // threads. The 5 ms sleep then lets those threads move on.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // One more idle after the condition holds flushes posted work, so waitFor(() -> true)
        // serves as a flush plus a crash check.
        shadowOf(Looper.getMainLooper()).idle();
        failOnCrash();
    }

    private static void failOnCrash() {
        if (!crashes.isEmpty()) {
            // The first recorded crash becomes the cause, so its stack trace is kept in the
            // failure.
            throw new AssertionError("a background thread crashed", crashes.get(0));
        }
    }
}
