/*
 * Downloads images to cache files on a fixed pool of worker threads, one task per load call, and
 * reports each result on the activity's UI thread. The file location comes from Utils.getCacheFile
 * for the URL, looked up once to write and again to report the path. Any failure is reported as
 * error code 1. shutdown stops new loads while queued ones finish.
 */
package com.mivenia.promotion;

import android.app.Activity;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PhotoLoader {
	public interface Listener {
		void onPhotoFailedToLoad(String imageUrl, int errorCode);

		void onPhotoLoaded(String imageUrl, String path);

	}

	static final String TAG = PhotoLoader.class.getSimpleName();

	private WeakReference<Activity> activity;

	ExecutorService executorService;
	private Listener listener;

	private String url;

	public PhotoLoader(Activity activity, int threads, Listener listener) {
		this.activity = new WeakReference<Activity>(activity);
		this.listener = listener;

		// threads must be at least 1, or the executor cannot be created.
		executorService = Executors.newFixedThreadPool(threads);
	}

	private boolean downloadImage(String url) {
		boolean ret = true;

		try {
			File cacheFile = Utils.getCacheFile(activity.get(), url);
			HttpURLConnection connection = (HttpURLConnection) new URL(url)
					.openConnection();
			// Connect and read each wait at most 30 seconds before throwing, which counts as a
			// failure.
			connection.setConnectTimeout(30000);
			connection.setReadTimeout(30000);
			connection.setInstanceFollowRedirects(true);
			InputStream is = connection.getInputStream();
			OutputStream os = new FileOutputStream(cacheFile);
			int copied = Utils.copyStream(is, os);
			is.close();
			os.close();
			// A result of 0 is treated as an empty download: the cache file is deleted and false
			// returned.
			if (copied == 0) {
				Log.e(TAG, "xzz == Failed to download " + url);
				cacheFile.delete();
				ret = false;
			}
		} catch (Exception e) {
			Log.e(TAG, "Failed to download " + url);
			e.printStackTrace();
			ret = false;
		}

		return ret;
	}

	void load(final String imgUrl) {

		executorService.submit(new Runnable() {

			@Override
			public void run() {
				if (downloadImage(imgUrl)) {
					// Same URL and context give the same file that downloadImage wrote.
					final File cacheFile = Utils.getCacheFile(activity.get(),
							imgUrl);
					
					// Posting to the UI thread lets the listener touch views directly.
					activity.get().runOnUiThread(new Runnable() {

						@Override
						public void run() {
							listener.onPhotoLoaded(imgUrl,
									cacheFile.getAbsolutePath());
						}
					});
				} else {
					activity.get().runOnUiThread(new Runnable() {

						@Override
						public void run() {
							listener.onPhotoFailedToLoad(imgUrl, 1);
						}
					});
				}
			}
		});
	}

	/**
	 * Queued downloads still run; load calls made afterwards are rejected by the executor.
	 */
	public void shutdown() {
		executorService.shutdown();
	}
}
