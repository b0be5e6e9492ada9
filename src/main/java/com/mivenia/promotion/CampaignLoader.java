/*
 * Fetches campaign feed text from a URL on a one-thread executor, parses it with CampaignParser,
 * syncs the counters with preferences and reports to the Listener. Error code 1 means the download
 * returned no text and 2 means parsing failed. The callbacks run on the worker thread, not the UI
 * thread.
 */
package com.mivenia.promotion;

import android.app.Activity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class CampaignLoader {
	public interface Listener {
		void onCampaignFailedToLoad(int errorCode);

		void onCampaignLoaded(Campaign campaign);
	}

	@SuppressWarnings("unused")
	private static final String TAG = CampaignLoader.class.getSimpleName();

	/**
	 * Weak so a pending load does not keep the activity alive.
	 */
	WeakReference<Activity> activity;
	ExecutorService executorService;
	Listener listener;
	String url;

	public CampaignLoader(Activity activity, String url, Listener listener) {
		this.activity = new WeakReference<Activity>(activity);
		this.url = url;
		this.listener = listener;

		// A single thread, shut down by load right after its task is submitted, so each loader can
		// run only one load.
		executorService = Executors.newFixedThreadPool(1);
	}

	/**
	 * 下载指定地址的文本内容
	 * 
	 * @param url
	 *            文本地址
	 * 
	 * @return 文本内容，失败时返回 null
	 */
	private String downloadText(String url) {
		// Stays null if any step below throws, which load reports as error code 1.
		String text = null;

		HttpClient client = new DefaultHttpClient();
		try {
			HttpGet httpGet = new HttpGet(url);

			HttpResponse response = client.execute(httpGet);
			HttpEntity httpEntity = response.getEntity();

			InputStream inputStream = httpEntity.getContent();
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					inputStream, "utf-8"), 8);

			StringBuilder builder = new StringBuilder();
			for (String line = null; (line = reader.readLine()) != null;) {
				// readLine strips line endings, so every line, including the last, ends with a
				// single "\n".
				builder.append(line).append("\n");
			}
			inputStream.close();
			text = builder.toString();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs on both success and failure, releasing the client's connections.
			client.getConnectionManager().shutdown();
		}

		return text;
	}

	public void load() {
		executorService.submit(new Runnable() {

			@Override
			public void run() {
				String text = downloadText(url);
				if (text != null) {
					Campaign campaign = new CampaignParser(text).parse();
					if (campaign != null) {
						// 和preferences中的计数器同步...
						campaign.synchronizeWithPreferences(activity.get());
						listener.onCampaignLoaded(campaign);
					} else {
						listener.onCampaignFailedToLoad(2);
					}
				} else {
					listener.onCampaignFailedToLoad(1);
				}
			}
		});
		// The submitted task still runs; any later submit is rejected by the executor.
		executorService.shutdown();
	}


}
