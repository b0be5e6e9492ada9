/*
 * The start: does Unity's part, as the game xzballz does, under Robolectric (the device).
 * Start the campaign server stand-in first, from the project's root:
 *
 *     java stubs/campaign-server/CampaignServer.java &
 *     mvn -q test -Dtest=UnityHostExample
 */
package com.mivenia.promotion.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.mivenia.promotion.Promotion;
import com.mivenia.promotion.PromotionActivity;
import com.mivenia.promotion.R;
import com.mivenia.promotion.Unity3d.Unity3dHelper;
import com.mivenia.promotion.VideoLoader;
import com.mivenia.promotion.showToast;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the promotion library the way a Unity game would, with Robolectric in place of the
 * device. It registers a plain activity as Unity's current one, shows a toast, then runs up to
 * three promotion rounds. In each round it asks for a promotion, catches the intent started from
 * the game activity, and builds the promotion screen from it. For video promotions it creates the
 * surface by hand and waits for playback. It prints what it sees, closes the screen, and tears it
 * down before the next round.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void runGame() throws InterruptedException {
        // the game's activity, as Unity sets it
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // Set first, as Unity would, before the game calls into the library.
        UnityPlayer.currentActivity = game;

        showToast._showToast("Round 1 over");
        // Runs pending main-looper tasks, so a toast queued there is shown before its text is
        // read.
        ShadowLooper.idleMainLooper();
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());

        // the device's part for video: every address plays
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));

        // A round with no started activity ends the whole test at once, so later rounds never run.
        for (int round = 1; round <= 3; round++) {
            Unity3dHelper.showPromotion();
            Intent intent = waitForPromotion(game);
            if (intent == null) {
                System.out.println("round " + round + ": no promotion");
                return;
            }
            ActivityController<PromotionActivity> screen =
                    Robolectric.buildActivity(PromotionActivity.class, intent).setup();
            PromotionActivity activity = screen.get();
            // Type 2 takes the video path; a missing extra defaults to 1 and is reported as an
            // image.
            boolean video = intent.getIntExtra(Promotion.EXTRA_PROMOTION_TYPE, 1) == 2;
            if (video) {
                ShadowSurfaceView.FakeSurfaceHolder holder =
                        shadowOf((SurfaceView) activity.findViewById(R.id.surfaceView)).getFakeSurfaceHolder();
                // Robolectric never creates a real surface, so each registered callback is told by
                // hand that the surface exists. The play button is then awaited as the sign that
                // playback started.
                for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
                    callback.surfaceCreated(holder);
                }
                waitUntil(() -> activity.findViewById(R.id.ivPlay).getVisibility() == View.VISIBLE);
            }
            View content = activity.findViewById(R.id.content_view);
            System.out.println("round " + round + ": " + (video ? "video" : "image") + " promotion of "
                    + intent.getStringExtra(Promotion.EXTRA_PACKAGE_NAME)
                    + ", content " + content.getLayoutParams().width + "x" + content.getLayoutParams().height
                    + (video ? ", header " + visible(activity, R.id.ivHeader)
                            + ", logo " + visible(activity, R.id.ivLogo)
                            + ", play " + visible(activity, R.id.ivPlay)
                            + ", video playing " + VideoLoader.getCurrentInstance().getMediaPlayer().isPlaying()
                            : ""));
            activity.findViewById(R.id.closeBtn).performClick();
            // The screen is driven to destroyed, so the next round builds a fresh activity.
            screen.pause().stop().destroy();
        }
    }

    /**
     * Returns null if no activity is started within the wait. The one-slot array lets the lambda
     * keep the intent, because reading the next started activity consumes it.
     */
    private static Intent waitForPromotion(Activity game) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(game).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Polls every 20 ms, running main-looper tasks each time, for at most 5000 ms, which is about
     * 250 polls. On timeout it returns without signalling, so callers must re-check the condition
     * themselves.
     */
    private static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    private static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
