package com.mivenia.promotion;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Serves each test's own campaign and images on 127.0.0.1; unknown paths answer 404. */
class TestServer {
    /**
     * The handler looks files up by the whole request URI, query included, so this must match the
     * requested address exactly.
     */
    static final String CAMPAIGN_PATH = "/crosspromo/interstitiel_android.php?app=com.mivenia.xzballz";

    /**
     * This is a concurrent map because the server's thread reads it while the test thread adds
     * files.
     */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final AtomicInteger campaignRequests = new AtomicInteger();
    private final HttpServer server;

    /** Port 80 is where Promotion.CAMPAIGN_LINK's host points through stubs/hosts; 0 takes a free one. */
    TestServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().toString();
            // Only campaign fetches under /crosspromo/ are counted, not images or the "/campaign"
            // path used with a free port.
            if (path.startsWith("/crosspromo/")) {
                campaignRequests.incrementAndGet();
            }
            byte[] body = files.get(path);
            // A length of -1 tells HttpServer to send no body.
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            if (body != null) {
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    String url(String path) {
        int port = server.getAddress().getPort();
        // On port 80, addresses use the campaign host's name, so they resolve through stubs/hosts
        // as the real campaign link does.
        return (port == 80 ? "http://www.crosspromo-host.example" : "http://127.0.0.1:" + port) + path;
    }

    /** Serves a PNG of the given size at path and returns its address. */
    String image(String path, int width, int height) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect; only the size matters to the
        // tests.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        files.put(path, png.toByteArray());
        return url(path);
    }

    void campaign(String path, String apps) {
        files.put(path, ("<?xml version=\"1.0\" encoding=\"utf-8\"?><campaign>" + apps + "</campaign>")
                .getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The "more" argument is inserted as it is inside <app> for optional tags, or "" for none.
     * Repeat becomes the app's display limit.
     */
    static String app(String id, int repeat, String packageName, String image, String more) {
        return "<app><id>" + id + "</id><repeat>" + repeat + "</repeat><package>" + packageName
                + "</package><image>" + image + "</image>" + more + "</app>";
    }

    void stop() {
        server.stop(0);
    }

    /** Clears what a promotion of an earlier test left in the static fields. */
    static void resetPromotion() {
        Promotion.promotion = null;
        Promotion.resetPromotionShownFlag();
        // A video test may leave a VideoLoader playing; releasing it keeps it out of the next
        // test.
        if (VideoLoader.getCurrentInstance() != null) {
            VideoLoader.getCurrentInstance().release();
        }
    }

    /** Waits for the activity to start another one, and returns its intent. */
    static Intent startedActivity(Activity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes what it returns, so every call waits for a new start.
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Runs the main looper while the loaders' threads work, until the condition holds (10 s at most). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // This runs posted work, such as listener calls and activity starts, on the test
            // thread. The sleep gives the loaders' threads time to work.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
