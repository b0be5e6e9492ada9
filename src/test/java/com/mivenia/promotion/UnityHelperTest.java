/*
 * Covers the static entry points that game scripts call. Unity3dHelper.showPromotion runs through
 * the fixed campaign address on port 80 and takes the game from UnityPlayer.currentActivity. The
 * tests check the intent it starts, the stored display count and the temporary image file. They
 * also check the two guards of loadAndShow: the first refuses while a load is running, and the
 * second refuses after a promotion has been shown until resetPromotionShownFlag is called.
 */
package com.mivenia.promotion;

import static com.mivenia.promotion.TestServer.CAMPAIGN_PATH;
import static com.mivenia.promotion.TestServer.app;
import static com.mivenia.promotion.TestServer.startedActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.mivenia.promotion.Unity3d.Unity3dHelper;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** What the game's Unity scripts call, and the guards of Promotion.loadAndShow. */
@RunWith(RobolectricTestRunner.class)
public class UnityHelperTest {
    private TestServer server;
    private Activity game;

    @Before
    public void setUp() throws Exception {
        TestServer.resetPromotion();
        server = new TestServer(80);
        game = Robolectric.buildActivity(Activity.class).setup().get();
        // The helper launches from this static field, so it must point at the test's activity
        // before any call.
        UnityPlayer.currentActivity = game;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showPromotionOpensTheChosenAppAndCountsTheDisplay() throws Exception {
        String image = server.image("/a.png", 60, 40);
        // A repeat of 2 leaves the app eligible after one display, so the count of 1 checked below
        // is not a limit case.
        server.campaign(CAMPAIGN_PATH, app("7", 2, "com.example.a", image, ""));

        Unity3dHelper.showPromotion();
        Intent intent = startedActivity(game);

        assertEquals(PromotionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("com.example.a", intent.getStringExtra(Promotion.EXTRA_PACKAGE_NAME));
        assertEquals(image, intent.getStringExtra(Promotion.EXTRA_IMAGE_URL));
        // The image is downloaded to a temporary file whose path travels in the intent, and
        // decoding it gives back the served 60 by 40 size.
        Bitmap cached = Utils.getBitmap(intent.getStringExtra(Promotion.EXTRA_TMP_IMAGE_PATH));
        assertEquals(60, cached.getWidth());
        assertEquals(40, cached.getHeight());
        assertEquals(R.anim.fade_in, shadowOf(game).getPendingTransitionEnterAnimationResourceId());
        // The display count is stored in these preferences under a key that includes the app id 7.
        assertEquals(1, game.getSharedPreferences("com.mivenia.xzballz.promotion", Context.MODE_PRIVATE)
                .getInt("default-7-displayCount", 0));
    }

    @Test
    public void showToastShowsTheText() {
        showToast._showToast("Level 2 unlocked");
        // The toast text is read only after the main looper has run its queued work.
        ShadowLooper.idleMainLooper();
        assertEquals("Level 2 unlocked", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadAndShowWaitsForTheLoadingOneAndRefusesOnceShownUntilReset() throws Exception {
        server.campaign(CAMPAIGN_PATH, app("1", 5, "com.example.a", server.image("/a.png", 60, 40), ""));

        Promotion.loadAndShow(game);
        // While a load is running, a second call is refused with a toast and does not query the
        // server.
        assertTrue(Promotion.isLoadingInProgress());
        Promotion.loadAndShow(game);
        assertEquals("Another promo is on progress. Please wait...", ShadowToast.getTextOfLatestToast());
        startedActivity(game);

        // After a promotion has been shown, the call is refused without starting a load.
        Promotion.loadAndShow(game);
        assertFalse(Promotion.isLoadingInProgress());

        Promotion.resetPromotionShownFlag();
        Promotion.loadAndShow(game);
        assertTrue(Promotion.isLoadingInProgress());
        startedActivity(game);
        // Only the first load and the one after the reset reach the server, so the refused calls
        // never counted a request.
        assertEquals(2, server.campaignRequests.get());
    }
}
