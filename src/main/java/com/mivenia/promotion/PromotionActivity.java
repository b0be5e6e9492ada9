/*
 * A full-screen activity that shows a prepared promotion from the extras Promotion.show() sends:
 * either a banner image scaled to fit, or the video from VideoLoader's current MediaPlayer drawn
 * on a SurfaceView. onCreate reads the extras and records the screen size. For a video it also
 * starts a PhotoLoader for the header, logo and play images, which onPhotoLoaded places by
 * matching their URLs. Tapping the banner or the video opens the store for the promoted package,
 * and the close button fades out. cachedImages collects the temp image files, which onDestroy
 * deletes while also releasing the player and loaders and resetting Promotion's shown flag.
 */
package com.mivenia.promotion;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PromotionActivity extends Activity implements
		PhotoLoader.Listener {

	private static final String TAG = PromotionActivity.class.getSimpleName();
	private MediaPlayer mediaPlayer;

	private String tmpImagePath;
	private String packageName;
	private String imageUrl;
	private String videoUrl;

	private String headerImageUrl;
	private String logoImageUrl;
	private String playImageUrl;


	private PhotoLoader photoLoader;

	/**
	 * Temp image files to delete in onDestroy: the preloaded banner plus each image fetched here.
	 */
	private List<String> cachedImages = new ArrayList<String>();

	/**
	 * Display size read in onCreate; content is fitted within 92% of it.
	 */
	private int widthPixel;
	private int heightPixel;

	private void back() {
		this.finish();
		overridePendingTransition(0, R.anim.fade_out);
	}

	/**
	 * Does nothing if the file does not decode. With only_for_background the same file is also set
	 * as the view's background, as done for the logo.
	 */
	private void displayImage(int viewId, String tmp_image_path, boolean only_for_background) {
		Bitmap bm = Utils.getBitmap(tmp_image_path);
		if (bm != null) {
			ImageView iv = (ImageView) findViewById(viewId);
			iv.setVisibility(View.VISIBLE);
			if (only_for_background)
				iv.setBackgroundDrawable(new BitmapDrawable(getResources(), tmp_image_path));
			iv.setImageBitmap(bm);
		}
	}

	/**
	 * Centers the content view at the given size; the cast requires its parent to use FrameLayout
	 * params. It also wires the close button, so that button only responds after this runs.
	 */
	private void layoutContentView(int width, int height) {
		RelativeLayout cv = (RelativeLayout) findViewById(R.id.content_view);
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) cv.getLayoutParams();

		lp.width = width;
		lp.height = height;
		lp.gravity = Gravity.CENTER;
		cv.setLayoutParams(lp);
		ImageView close_btn = (ImageView) findViewById(R.id.closeBtn);
		close_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				back();
			}
		});
	}

	private void openStore() {
		Utils.openStore(this, this.packageName);
		this.finish();
	}

	/**
	 * Fits the bitmap inside 92% of the screen while keeping its aspect ratio. Example on
	 * 1080x1920: the bounds are 993x1766, and a 600x400 bitmap gives 400*993/600 = 662 <= 1766, so
	 * the content becomes 993x662. If the path is null or does not decode, no layout or click
	 * handler is set.
	 */
	private void showImagePromotion(String tmp_image_path) {
		View v = findViewById(R.id.video_view);
		v.setVisibility(View.INVISIBLE);
		ImageView bannerIV = (ImageView) findViewById(R.id.banner_image);
		int width = (int)(this.widthPixel * 0.92);
		int height = (int)(this.heightPixel * 0.92);
		if (tmp_image_path != null) {
			Bitmap bm = Utils.getBitmap(tmp_image_path);
			if (bm != null) {
				bannerIV.setImageBitmap(bm);
				
				/*
				 * Resize the content view to the real image's aspect ratio
				 * */
				int newHeight = 0; int newWidth = 0;
				int bmHeight = bm.getHeight(); int bmWidth = bm.getWidth();
				// Integer math; fits by width when the scaled height stays within bounds, and by
				// height otherwise.
				if (bmHeight * width / bmWidth <= height) {
					newHeight = (int)((float)width * bmHeight / bmWidth);
					newWidth = width;
				} else {
					newWidth = (int)((float)height * bmWidth / bmHeight);
					newHeight = height;
				}
				layoutContentView(newWidth, newHeight);

				bannerIV.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						openStore();
					}
				});
			}
		}
	}

	private void showVideoPromotion() {
		// Finishes at once when there is no prepared player to show.
		if (VideoLoader.getCurrentInstance() == null) {
			this.finish();
			return;
		}
		this.mediaPlayer = VideoLoader.getCurrentInstance().getMediaPlayer();
		if (this.mediaPlayer == null) {
			this.finish();
			return;
		}

		SurfaceView sv = (SurfaceView) findViewById(R.id.surfaceView);
		sv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openStore();
			}
		});
		sv.getHolder().addCallback(new SurfaceHolder.Callback() {

			@Override
			public void surfaceChanged(SurfaceHolder surface, int format,
					int width, int height) {
			}

			// Note: runs after onCreate()
			@Override
			public void surfaceCreated(SurfaceHolder surface) {
				// Attaches the player to the new surface; playback resumes here after
				// surfaceDestroyed has paused it.
				PromotionActivity.this.mediaPlayer.setDisplay(surface);
				if (!PromotionActivity.this.mediaPlayer.isPlaying()) {
					PromotionActivity.this.mediaPlayer.start();
				}
			}

			@Override
			public void surfaceDestroyed(SurfaceHolder surface) {
				// Detaches and pauses without releasing; onDestroy releases the player.
				if (PromotionActivity.this.mediaPlayer != null) {
					PromotionActivity.this.mediaPlayer.setDisplay(null);
					if (PromotionActivity.this.mediaPlayer.isPlaying()) {
						PromotionActivity.this.mediaPlayer.pause();
					}
				}
			}
		});

		View iv = findViewById(R.id.banner_image);
		iv.setVisibility(View.INVISIBLE);
		
		// Defaults to 720x1080 when the extras are absent.
		int video_width = this.getIntent().getIntExtra(Promotion.EXTRA_VIDEO_WIDTH, 720);
		int video_height = this.getIntent().getIntExtra(Promotion.EXTRA_VIDEO_HEIGHT, 1080);
		int width = (int)(this.widthPixel * 0.92);
		int height = (int)(this.heightPixel * 0.92);

		/*
		 * Fit the content view to the video's aspect ratio
		 * */
		if ((float)video_width/(float)video_height > (float)width/(float)height) {
			height = (int)((float)width / video_width * video_height);
		} else {
			width = (int)((float)height / video_height * video_width);
		}
		layoutContentView(width, height);
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(0, R.anim.fade_out);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.promotion);

		Intent intent = this.getIntent();
		this.tmpImagePath = intent.getStringExtra(Promotion.EXTRA_TMP_IMAGE_PATH);
		this.packageName = intent.getStringExtra(Promotion.EXTRA_PACKAGE_NAME);
		this.imageUrl = intent.getStringExtra(Promotion.EXTRA_IMAGE_URL);

		this.videoUrl = intent.getStringExtra(Promotion.EXTRA_VIDEO_URL);

		this.headerImageUrl = intent.getStringExtra(Promotion.EXTRA_HEADER_IMAGE_URL);
		this.logoImageUrl = intent.getStringExtra(Promotion.EXTRA_LOGO_IMAGE_URL);
		this.playImageUrl = intent.getStringExtra(Promotion.EXTRA_PLAY_IMAGE_URL);

		// Defaults to image (1) when the extra is missing.
		int promotion_type = intent.getIntExtra(Promotion.EXTRA_PROMOTION_TYPE, 1);

		Display display = this.getWindowManager().getDefaultDisplay();
		widthPixel = display.getWidth();
		heightPixel = display.getHeight();

		// add to cached images
		if (tmpImagePath != null) {
			cachedImages.add(tmpImagePath);
		}

		// 1 == IMAGE , 2 == VIDEO
		if (promotion_type == 2) {
			// Header, logo and play images load only for video promotions; each result arrives in
			// onPhotoLoaded.
			photoLoader = new PhotoLoader(this, 2, this);
			
			if (headerImageUrl != null) photoLoader.load(headerImageUrl);
			if (logoImageUrl != null) photoLoader.load(logoImageUrl);
			if (playImageUrl != null) photoLoader.load(playImageUrl);
		}

		if (promotion_type == 1) {
			showImagePromotion(tmpImagePath);
		} else if (promotion_type == 2) {
			showVideoPromotion();
		} else {
			Log.e(TAG, "Unknown promotion type " + promotion_type);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (this.mediaPlayer != null) {
			this.mediaPlayer.release();
			this.mediaPlayer = null;
		}

		if (photoLoader != null) {
			photoLoader.shutdown();
		}

		// Also releases VideoLoader's current instance, whose player was used for the video.
		VideoLoader videoLoader = VideoLoader.getCurrentInstance();
		if (videoLoader != null) {
			videoLoader.release();
		}
		
		// Deletes each recorded temp image file, including the one Promotion loaded.
		Iterator<String> it = cachedImages.iterator();
		while (it.hasNext()) {
			new File(it.next()).delete();
		}

		// Lets Promotion.loadAndShow run again in this process.
		Promotion.resetPromotionShownFlag();
	}

	@Override
	public void onPhotoFailedToLoad(String url, int errorCode) {
	}

	@Override
	public void onPhotoLoaded(String url, String tmp_image_path) {
		// Each result is recorded for deletion, and a URL shared by several fields fills every
		// matching view.
		cachedImages.add(tmp_image_path);
		if (url.equals(headerImageUrl)) {
			displayImage(R.id.ivHeader, tmp_image_path, false);
		}
		if (url.equals(logoImageUrl)) {
			displayImage(R.id.ivLogo, tmp_image_path, true);
		}
		if (url.equals(playImageUrl)) {
			displayImage(R.id.ivPlay, tmp_image_path, false);
		}
	}
}
