/*
 * Follows the static path: loadAndShow fetches the campaign from the fixed address, the intent it
 * starts from the game activity is captured, and that intent builds PromotionActivity. Static
 * Promotion state is cleared before each test because one test's shown flag or video loader would
 * otherwise block the next.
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
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The promotion screen: store, close, and what it cleans up. */
@RunWith(RobolectricTestRunner.class)
public class PromotionActivityTest {
    private TestServer server;
    private Activity game;

    @Before
    public void setUp() throws Exception {
        TestServer.resetPromotion();
        // Port 80 is used because loadAndShow uses the fixed campaign address, whose host resolves
        // to 127.0.0.1.
        server = new TestServer(80);
        game = Robolectric.buildActivity(Activity.class).setup().get();
        // A repeat of 5 keeps the display limit from stopping the second loadAndShow at the end of
        // the first test, and the 600 by 400 image fixes the aspect ratio checked below.
        server.campaign(CAMPAIGN_PATH, app("1", 5, "com.example.a", server.image("/a.png", 600, 400), ""));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bannerOpensTheStoreCloseFinishesAndDestroyCleansUp() throws Exception {
        Promotion.loadAndShow(game);
        Intent intent = startedActivity(game);
        File cached = new File(intent.getStringExtra(Promotion.EXTRA_TMP_IMAGE_PATH));
        ActivityController<PromotionActivity> controller =
                Robolectric.buildActivity(PromotionActivity.class, intent).setup();
        PromotionActivity screen = controller.get();

        View content = screen.findViewById(R.id.content_view);
        // The content view takes 92% of the display width, truncated to an int, and keeps the
        // image's ratio: a 320-pixel display would give 294 wide and 294*400/600 = 196 high.
        int width = (int) (screen.getWindowManager().getDefaultDisplay().getWidth() * 0.92);
        assertEquals(width, content.getLayoutParams().width);
        assertEquals(width * 400 / 600, content.getLayoutParams().height);

        // Close finishes the screen with the fade_out exit animation.
        screen.findViewById(R.id.closeBtn).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(R.anim.fade_out, shadowOf(screen).getPendingTransitionExitAnimationResourceId());

        // The banner still opens the store after close, because finishing does not detach the
        // views.
        screen.findViewById(R.id.banner_image).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.a", store.getDataString());

        // The temporary image file from the intent must survive until destroy, and destroy must
        // remove it.
        assertTrue(cached.exists());
        controller.pause().stop().destroy();
        assertFalse(cached.exists());
        // After destroy, a new loadAndShow must reach the server again, so two campaign requests
        // are counted.
        Promotion.loadAndShow(game);
        startedActivity(game);
        assertEquals(2, server.campaignRequests.get());
    }

    @Test
    public void storeFallsBackToThePlayAddressWhenNoMarketAppAnswers() {
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.example.a"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(game.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With activity checking on, starting an intent that nothing resolves fails. Only the http
        // store address has a resolver, so openStore must fall back to it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        Utils.openStore(game, "com.example.a");

        assertEquals(web.getData(), shadowOf(game).getNextStartedActivity().getData());
    }
}
