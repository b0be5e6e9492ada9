/*
 * Drives a Promotion instance against a server on a free port, passing campaign addresses
 * explicitly. loadCampaign finishes asynchronously, so load polls until the listener reports
 * success or failure. The Recorder shows the promotion on success, so a started activity proves
 * show was reached. Display counts persist between loads in one test, and error codes separate
 * fetch and parse failures (1) from a missing image (2).
 */
package com.mivenia.promotion;

import static com.mivenia.promotion.TestServer.app;
import static com.mivenia.promotion.TestServer.await;
import static com.mivenia.promotion.TestServer.startedActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Java API: loadCampaign, its listener, the choice of the app, and show. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
    private TestServer server;
    private Activity game;

    /** Records what a Promotion tells its listener, and shows it once loaded. */
    private static class Recorder implements Promotion.Listener {
        /**
         * Each failure code is recorded in arrival order, so a duplicate callback would show up as
         * an extra element.
         */
        final List<Integer> errors = new ArrayList<>();
        int loadedCalls;

        @Override
        public void onPromotionFailedToLoad(Promotion promotion, int errorCode) {
            errors.add(errorCode);
        }

        @Override
        public void onPromotionLoaded(Promotion promotion) {
            loadedCalls++;
            // show is called only when isLoaded agrees with the callback.
            if (promotion.isLoaded()) {
                promotion.show();
            }
        }
    }

    @Before
    public void setUp() throws Exception {
        server = new TestServer(0);
        game = Robolectric.buildActivity(Activity.class).setup().get();
        // Each app has a repeat of 1, so each can be shown once before it is skipped.
        server.campaign("/campaign", app("1", 1, "com.example.a", server.image("/a.png", 60, 40), "")
                + app("2", 1, "com.example.b", server.image("/b.png", 60, 40), ""));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Promotion load(String url, Recorder recorder) throws InterruptedException {
        Promotion promotion = new Promotion(game);
        promotion.setListener(recorder);
        promotion.loadCampaign(url);
        // await runs the main looper, so callbacks posted there can arrive while the loader's
        // threads finish.
        await(() -> recorder.loadedCalls > 0 || !recorder.errors.isEmpty());
        return promotion;
    }

    @Test
    public void loadedCampaignIsShownThroughTheListener() throws Exception {
        Promotion promotion = load(server.url("/campaign"), new Recorder());

        assertTrue(promotion.hasPromotion());
        assertEquals("com.example.a", promotion.getApp().getPackageName());
        Intent intent = startedActivity(game);
        assertTrue(promotion.isLoaded());
        assertEquals("com.example.a", intent.getStringExtra(Promotion.EXTRA_PACKAGE_NAME));
    }

    @Test
    public void appAtItsRepeatLimitIsSkippedOnLaterLoads() throws Exception {
        // The first load shows com.example.a, which uses up its single display. startedActivity
        // also takes that intent off the queue, so later checks never see it.
        load(server.url("/campaign"), new Recorder());
        startedActivity(game);

        Promotion next = load(server.url("/campaign"), new Recorder());
        assertEquals("com.example.b", next.getApp().getPackageName());
        startedActivity(game);

        // With both apps at their limit, a load still ends in a callback but leaves no promotion.
        assertFalse(load(server.url("/campaign"), new Recorder()).hasPromotion());
    }

    @Test
    public void installedAppIsSkipped() throws Exception {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.a";
        // An app already installed on the device is never chosen, so the second app in the
        // campaign is picked.
        shadowOf(game.getPackageManager()).installPackage(installed);

        assertEquals("com.example.b", load(server.url("/campaign"), new Recorder()).getApp().getPackageName());
    }

    @Test
    public void failuresGiveTheirErrorCode() throws Exception {
        // A server that is stopped right away gives an address where nothing listens, which is a
        // fetch failure.
        TestServer down = new TestServer(0);
        down.stop();
        server.files.put("/broken", "<campaign><app><id>1</app>".getBytes(StandardCharsets.UTF_8));
        // The campaign parses, but its image path answers 404, which gives code 2 rather than 1.
        server.campaign("/no-image", app("1", 1, "com.example.a", server.url("/missing.png"), ""));

        assertEquals(List.of(1), failures(down.url("/campaign")));
        assertEquals(List.of(1), failures(server.url("/broken")));
        assertEquals(List.of(2), failures(server.url("/no-image")));
    }

    /**
     * Comparing the result with a one-element list also checks that each failure was reported
     * exactly once by that time.
     */
    private List<Integer> failures(String url) throws InterruptedException {
        Recorder recorder = new Recorder();
        load(url, recorder);
        await(() -> !recorder.errors.isEmpty());
        return recorder.errors;
    }
}
