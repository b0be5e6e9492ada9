/*
 * Serves one app with a video, three extra images and a 1280x720 resolution. Robolectric's
 * MediaInfo decides whether the media player's prepare finishes. A successful prepare leads to a
 * type 2 (video) launch, where PromotionActivity plays on VideoLoader's shared player, sizes the
 * view from the video resolution and hides the banner. A player error or a prepare that runs past
 * the load time limit falls back to a type 1 (image) launch with the cached image.
 */
package com.mivenia.promotion;

import static com.mivenia.promotion.TestServer.CAMPAIGN_PATH;
import static com.mivenia.promotion.TestServer.app;
import static com.mivenia.promotion.TestServer.await;
import static com.mivenia.promotion.TestServer.startedActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

/** A campaign app with a video: prepared by VideoLoader, played by PromotionActivity, else its image. */
@RunWith(RobolectricTestRunner.class)
public class VideoPromotionTest {
    private TestServer server;
    private Activity game;
    private String video;

    @Before
    public void setUp() throws Exception {
        TestServer.resetPromotion();
        server = new TestServer(80);
        game = Robolectric.buildActivity(Activity.class).setup().get();
        video = server.url("/v.mp4");
        // The app's own image is 40 by 60, a different ratio from the video, so the height checked
        // below can only come from the resolution.
        server.campaign(CAMPAIGN_PATH, app("1", 3, "com.example.v", server.image("/v.png", 40, 60),
                "<video>" + video + "</video>"
                        + "<headerimage>" + server.image("/h.png", 32, 8) + "</headerimage>"
                        + "<logoimage>" + server.image("/l.png", 16, 16) + "</logoimage>"
                        + "<playimage>" + server.image("/p.png", 8, 8) + "</playimage>"
                        + "<videoresolution>1280x720</videoresolution>"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void preparedVideoPlaysFittedWithItsImages() throws Exception {
        // The media info gives a 30 s duration and a preparation delay of 0, so prepare completes.
        // The error tests use -1, which Robolectric treats as a prepare that never completes.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new MediaInfo(30000, 0));

        Promotion.loadAndShow(game);
        Intent intent = startedActivity(game);
        assertEquals(2, intent.getIntExtra(Promotion.EXTRA_PROMOTION_TYPE, 0));
        PromotionActivity screen = Robolectric.buildActivity(PromotionActivity.class, intent).setup().get();
        // Robolectric creates no surface by itself, so each registered callback is told the
        // surface exists, which starts playback.
        ShadowSurfaceView.FakeSurfaceHolder holder =
                shadowOf((SurfaceView) screen.findViewById(R.id.surfaceView)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }

        assertTrue(VideoLoader.getCurrentInstance().getMediaPlayer().isPlaying());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.banner_image).getVisibility());
        View content = screen.findViewById(R.id.content_view);
        int width = (int) (screen.getWindowManager().getDefaultDisplay().getWidth() * 0.92);
        assertEquals(width, content.getLayoutParams().width);
        // The height is computed in float from the video resolution: a width of 294 gives
        // 294/1280*720 = 165.375, truncated to 165.
        assertEquals((int) ((float) width / 1280 * 720), content.getLayoutParams().height);
        // The header, logo and play images arrive from their own downloads, so the test polls
        // until all three are visible.
        await(() -> screen.findViewById(R.id.ivHeader).getVisibility() == View.VISIBLE
                && screen.findViewById(R.id.ivLogo).getVisibility() == View.VISIBLE
                && screen.findViewById(R.id.ivPlay).getVisibility() == View.VISIBLE);
    }

    @Test
    public void videoErrorFallsBackToTheImage() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new MediaInfo(30000, -1));

        Promotion.loadAndShow(game);
        // The error can be injected only once the loader exists and has created its player.
        await(() -> VideoLoader.getCurrentInstance() != null && VideoLoader.getCurrentInstance().getMediaPlayer() != null);
        // These are Android's codes for an unknown media error with an I/O cause, sent while
        // prepare is still pending.
        shadowOf(VideoLoader.getCurrentInstance().getMediaPlayer()).invokeErrorListener(1, -1004);

        assertImagePromotion(startedActivity(game));
    }

    @Test
    public void videoTimeOutFallsBackToTheImage() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new MediaInfo(30000, -1));

        Promotion.loadAndShow(game, 1000);
        await(() -> VideoLoader.getCurrentInstance() != null && VideoLoader.getCurrentInstance().getMediaPlayer() != null);
        // Two seconds of main-looper time pass with preparation still pending, which the test
        // expects to exceed the limit passed as the second argument of loadAndShow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertImagePromotion(startedActivity(game));
    }

    /**
     * Type 1 marks the image promotion, and its cached file must still decode to a bitmap.
     */
    private static void assertImagePromotion(Intent intent) {
        assertEquals(1, intent.getIntExtra(Promotion.EXTRA_PROMOTION_TYPE, 0));
        assertNotNull(Utils.getBitmap(intent.getStringExtra(Promotion.EXTRA_TMP_IMAGE_PATH)));
    }
}
