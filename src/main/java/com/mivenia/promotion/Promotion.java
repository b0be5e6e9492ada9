/*
 * Loads a cross-promotion campaign, picks one app to advertise and prepares its image or its
 * video, then launches PromotionActivity with the details in Intent extras. loadCampaign starts a
 * CampaignLoader, and onCampaignLoaded picks an app and starts a PhotoLoader or a VideoLoader.
 * Their callbacks set loaded and promotionType and notify the Listener, after which show() builds
 * the Intent. The static loadAndShow path keeps one Promotion at a time in the static promotion
 * field and uses promotionShown to block repeat attempts until resetPromotionShownFlag clears it.
 * Failures report code 1 for the campaign and 2 for the image, and a video error or timeout falls
 * back to the image.
 */
package com.mivenia.promotion;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class Promotion implements VideoLoader.Listener {

	public interface Listener {

		/**
		 * @param errorCode
		 *            always a value > 0
		 */
		public void onPromotionFailedToLoad(Promotion promotion, int errorCode);

		public void onPromotionLoaded(Promotion promotion);

	}

	/**
	 * Keys for the extras that show() puts on the Intent and that PromotionActivity reads back in
	 * onCreate.
	 */
	public static final String EXTRA_TMP_IMAGE_PATH = "com.mivenia.EXTRA_TMP_IMAGE_PATH";
	public static final String EXTRA_PACKAGE_NAME = "com.mivenia.EXTRA_PACKAGE_NAME";
	public static final String EXTRA_IMAGE_URL = "com.mivenia.EXTRA_IMAGE_URL";
	public static final String EXTRA_PROMOTION_TYPE = "com.mivenia.EXTRA_PROMOTION_TYPE";
	public static final String EXTRA_VIDEO_URL = "com.mivenia.EXTRA_VIDEO_URL";
	public static final String EXTRA_VIDEO_WIDTH = "com.mivenia.EXTRA_VIDEO_WIDTH";
	public static final String EXTRA_VIDEO_HEIGHT = "com.mivenia.EXTRA_VIDEO_HEIGHT";

	/**
	 * These three are sent only when the chosen app has a video.
	 */
	public static final String EXTRA_HEADER_IMAGE_URL = "com.mivenia.EXTRA_HEADER_IMAGE_PATH";
	public static final String EXTRA_LOGO_IMAGE_URL = "com.mivenia.EXTRA_LOGO_IMAGE_PATH";
	public static final String EXTRA_PLAY_IMAGE_URL = "com.mivenia.EXTRA_PLAY_IMAGE_PATH";

	/**
	 * Base address; the default loadAndShow overloads append the host app's package name to form
	 * the campaign URL.
	 */
	private static final String CAMPAIGN_LINK = "http://www.crosspromo-host.example/crosspromo/interstitiel_android.php?app=";

	/**
	 * Equals 50,000 and is passed to VideoLoader as its prepare timeout when no other value is
	 * given.
	 */
	private static final long DEFAULT_VIDEO_PREPARE_TIME_OUT = 50 * 1000;

	public static final boolean DEBUG_LOG = false;
	private static final String TAG = Promotion.class.getSimpleName();

	/**
	 * Set when loadAndShow starts an attempt, and cleared on load failure or by
	 * resetPromotionShownFlag, which PromotionActivity calls in onDestroy. While it is set,
	 * loadAndShow returns without loading.
	 */
	private static boolean promotionShown = false;

	Activity activity;
	Listener listener;

	boolean loaded;
	Campaign campaign;
	Campaign.App app;
	CampaignLoader campaignLoader;
	PhotoLoader photoLoader;
	VideoLoader videoLoader;
	/**
	 * The Promotion being loaded by loadAndShow; a non-null value means an attempt is running, as
	 * isLoadingInProgress reports.
	 */
	static Promotion promotion;

	String tmpImagePath;

	private int promotionType; // 1 == IMAGE , 2 == VIDEO

	private long videoTimeout;

	public Promotion(Activity activity) {
		this(activity, DEFAULT_VIDEO_PREPARE_TIME_OUT);
	}

	public Promotion(Activity activity, long videoTimeout) {
		super();
		this.activity = activity;
		this.listener = null;
		this.loaded = false;
		this.app = null;
		this.campaignLoader = null;
		this.photoLoader = null;
		this.tmpImagePath = null;
		this.videoTimeout = videoTimeout;
	}

	public static boolean isLoadingInProgress() {
		return promotion != null;
	}

	public static void loadAndShow(Activity activity) {
		loadAndShow(activity, DEFAULT_VIDEO_PREPARE_TIME_OUT, CAMPAIGN_LINK
				+ Utils.getPackageName(activity));
	}

	public static void loadAndShow(Activity activity, long arg_video_timeout) {
		loadAndShow(activity, arg_video_timeout, CAMPAIGN_LINK
				+ Utils.getPackageName(activity));
	}

	/**
	 * Shows a toast and returns while another load runs, and logs and returns if a promotion was
	 * already attempted. The listener clears both flags on failure. On success with an app it
	 * shows the promotion on the UI thread and then clears promotion, leaving promotionShown set.
	 * With no eligible app it clears promotion, but promotionShown stays set, so later calls
	 * return early until the flag is reset.
	 */
	private static void loadAndShow(Activity activity, long arg_video_timeout,
			String arg_url) {

		if (promotion != null) {
			Utils.showToast(activity,
					"Another promo is on progress. Please wait...");
			return;
		}
		if (promotionShown) {
			Log.e(TAG, "Promotion has been shown (or failed) already");
			return;
		}
		// Set before loading starts, so a second call made during the load is already blocked.
		promotionShown = true;
		promotion = new Promotion(activity, arg_video_timeout);
		promotion.setListener(new Listener() {

			@Override
			public void onPromotionFailedToLoad(Promotion arg_promotion,
					int arg_err_code) {
				Log.e(TAG, "loadAndShow - onPromotionFailedToLoad");
				promotion = null;
				promotionShown = false;
			}

			@Override
			public void onPromotionLoaded(final Promotion p) {
				if (p.hasPromotion()) {
					p.activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							p.show();
							promotion = null;
						}
					});
				} else {
					promotion = null;
				}
			}

		});
		promotion.loadCampaign(arg_url);
	}

	// load image promotion
	private void loadImagePromotion() {
		// On failure reports error code 2 to the listener; on success hands the temp file path to
		// onPhotoLoaded. Either way the loader is shut down and dropped, so each call builds a
		// fresh one.
		photoLoader = new PhotoLoader(this.activity, 1,
				new PhotoLoader.Listener() {

					@Override
					public void onPhotoFailedToLoad(String url, int errorCode) {
						if (listener != null) {
							listener.onPromotionFailedToLoad(Promotion.this, 2);
						}
						photoLoader.shutdown();
						photoLoader = null;
					}

					@Override
					public void onPhotoLoaded(String url, String tmp_image_path) {
						Promotion.this.onPhotoLoaded(url, tmp_image_path);
						photoLoader.shutdown();
						photoLoader = null;
					}
				});
		photoLoader.load(this.app.getImageUrl());
	}

	private void loadVideoPromotion() {
		// Creates and starts the VideoLoader on the UI thread with this Promotion as its listener,
		// so onVideoPrepared, onVideoError or onVideoTimedOut follows.
		this.activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// create a new videoLoader and load this new game.
				videoLoader = new VideoLoader(videoTimeout,
						app.getVideoUrl());
				videoLoader.setListener(Promotion.this);
				videoLoader.start();
			}
		});
	}

	/**
	 * Picks the first app whose display count is below its limit and that is not installed, then
	 * loads its video if it has one, else its image. Example: app A (count 3, limit 3) is skipped,
	 * and app B (count 0, limit 2, not installed) is chosen. If no app qualifies, app stays null
	 * and the listener is told on the UI thread that loading finished, and hasPromotion then
	 * returns false.
	 */
	private void onCampaignLoaded(Campaign campaign) {
		this.campaign = campaign;
		// get the first available game
		for (int i = 0; i < campaign.getApps().size(); i++) {
			Campaign.App a = campaign.getApps().get(i);
			if (a.getDisplayCount() < a.getDisplayLimit()
					&& !Utils.isAppInstalled(this.activity, a.getPackageName())) {
				this.app = a;
			}
			if (this.app != null) {
				if (!this.app.hasVideo()) {
					loadImagePromotion();
				} else {
					loadVideoPromotion();
				}
				break;
			}
		}
		this.activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// with an app, onPhotoLoaded or onVideoPrepared tells the listener
				if (listener != null && app == null) {
					listener.onPromotionLoaded(Promotion.this);
				}
			}
		});
	}

	// photo loaded -> show the promotion
	private void onPhotoLoaded(String url, String image_path) {
		// show() needs loaded to be true; type 1 tells PromotionActivity to display the image.
		this.loaded = true;
		this.tmpImagePath = image_path;
		this.promotionType = 1;

		if (this.listener != null) {
			this.listener.onPromotionLoaded(this);
		}
	}

	/**
	 * Allows showing a new promotion again without killing the current app.
	 */
	public static void resetPromotionShownFlag() {
		promotionShown = false;
	}

	public Campaign.App getApp() {
		return app;
	}

	public boolean hasPromotion() {
		return this.app != null;
	}

	public boolean isLoaded() {
		return this.loaded;
	}

	/**
	 * A campaign failure is reported as error code 1 on the UI thread; the loader reference is
	 * dropped after either callback.
	 */
	public void loadCampaign(String url) {
		this.campaignLoader = new CampaignLoader(this.activity, url,
				new CampaignLoader.Listener() {

					@Override
					public void onCampaignLoaded(final Campaign campaign) {
						Promotion.this.onCampaignLoaded(campaign);
						Promotion.this.campaignLoader = null;
					}

					@Override
					public void onCampaignFailedToLoad(final int errorCode) {
						if (Promotion.this.listener != null) {
							Promotion.this.activity.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									Promotion.this.listener.onPromotionFailedToLoad(Promotion.this, 1);
								}
							});
						}
						Promotion.this.campaignLoader = null;
					}
				});
		this.campaignLoader.load();
	}

	// video failed to load -> go back to image promotion
	@Override
	public void onVideoError(VideoLoader arg_videoLoader, int arg_err_code) {
		loadImagePromotion();
	}

	@Override
	public void onVideoPrepared(VideoLoader arg_videoLoader) {
		// Type 2 tells PromotionActivity to play the prepared video; the listener is called on the
		// UI thread.
		this.loaded = true;
		this.promotionType = 2;
		if (this.listener != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					listener.onPromotionLoaded(Promotion.this);
				}
			});
		}
	}

	@Override
	public void onVideoTimedOut(VideoLoader arg_videoLoader) {
		// A timeout falls back to the image, the same as a video error.
		loadImagePromotion();
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public void show() {
		// Does nothing until a photo or video has loaded and an app was chosen.
		if (!this.loaded || this.app == null) {
			return;
		}
		// Counts this display against the app's limit before launching; onCampaignLoaded checks
		// that limit when it picks an app.
		this.campaign.increaseDisplayCount(this.activity, this.app);
		Intent intent = new Intent(this.activity.getApplicationContext(),
				PromotionActivity.class);
		intent.putExtra(EXTRA_TMP_IMAGE_PATH, this.tmpImagePath);
		intent.putExtra(EXTRA_IMAGE_URL, app.getImageUrl());
		intent.putExtra(EXTRA_PACKAGE_NAME, this.app.getPackageName());
		intent.putExtra(EXTRA_PROMOTION_TYPE, this.promotionType);
		// Video extras follow hasVideo rather than promotionType, so they are also sent when the
		// video failed and the image was loaded instead.
		if (app.hasVideo()) {
			intent.putExtra(EXTRA_VIDEO_URL, this.app.getVideoUrl());
			intent.putExtra(EXTRA_VIDEO_WIDTH, this.app.getVideoWidth());
			intent.putExtra(EXTRA_VIDEO_HEIGHT, this.app.getVideoHeight());

			intent.putExtra(EXTRA_HEADER_IMAGE_URL, this.app.getHeaderImageUrl());
			intent.putExtra(EXTRA_LOGO_IMAGE_URL, this.app.getLogoImageUrl());
			intent.putExtra(EXTRA_PLAY_IMAGE_URL, this.app.getPlayImageUrl());
		}
		this.activity.startActivity(intent);
		// Fades the promotion in; PromotionActivity fades out when it is closed.
		this.activity.overridePendingTransition(R.anim.fade_in, 0);
	}

}
