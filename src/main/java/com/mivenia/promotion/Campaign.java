/*
 * Holds a campaign id and its list of promoted apps, and keeps each app's display count in the
 * activity's private preferences file named after the package name plus ".promotion". Every stored
 * key is built as campaignId-appId-suffix, so the campaign id must be set before counters are read
 * or written. synchronizeWithPreferences loads stored counts into the apps and writes each app's
 * id, package and display limit. increaseDisplayCount then bumps one app's count in memory and
 * writes it back under the same key.
 */
package com.mivenia.promotion;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.Vector;

public class Campaign {
    /**
     * Non-static inner class: each instance is created through a Campaign, as in campaign.new
     * App(), and holds a reference to that campaign.
     */
    public class App {
        private String id;
        private String name;
        private String packageName;
        private String imageUrl;
        private String videoUrl;
        private String headerImageUrl;
        private String logoImageUrl;
        private String playImageUrl;
        private String cacheImage;
        private int videoWidth, videoHeight;
        /**
         * Taken from the feed's repeat value and written to preferences by
         * synchronizeWithPreferences.
         */
        private int displayLimit;
        /**
         * In-memory copy of the stored counter, loaded by synchronizeWithPreferences and raised by
         * increaseDisplayCount.
         */
        private int displayCount;
        private int order;

        public App() {
        }

        /**
         * Leaves the video fields null and the video sizes 0, so hasVideo returns false for apps
         * built this way.
         */
        public App(String id, String name, String packageName, String imageUrl) {
            this.id = id;
            this.name = name;
            this.packageName = packageName;
            this.imageUrl = imageUrl;
        }

        public App(String id, String name, String packageName, String imageUrl,
                String videoUrl, String headerImageUrl, String logoImageUrl,
                String playImageUrl, int videoWidth, int videoHeight) {
            this.id = id;
            this.name = name;
            this.packageName = packageName;
            this.imageUrl = imageUrl;
            this.videoUrl = videoUrl;
            this.headerImageUrl = headerImageUrl;
            this.logoImageUrl = logoImageUrl;
            this.playImageUrl = playImageUrl;
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
        }

        public String getCacheImage() {
            return cacheImage;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getDisplayLimit() {
            return displayLimit;
        }

        public String getHeaderImageUrl() {
            return headerImageUrl;
        }

        public String getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLogoImageUrl() {
            return logoImageUrl;
        }

        public String getName() {
            return name;
        }

        public int getOrder() {
            return order;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getPlayImageUrl() {
            return playImageUrl;
        }

        public int getVideoHeight() {
            return videoHeight;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getVideoWidth() {
            return videoWidth;
        }

        /**
         * Checks only for null, so an empty video URL still counts as having a video.
         */
        public boolean hasVideo() {
            return videoUrl != null;
        }

        public void setCacheImage(String cacheImage) {
            this.cacheImage = cacheImage;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        public void setDisplayLimit(int displayLimit) {
            this.displayLimit = displayLimit;
        }

        public void setHeaderImageUrl(String headerImageUrl) {
            this.headerImageUrl = headerImageUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLogoImageUrl(String logoImageUrl) {
            this.logoImageUrl = logoImageUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setPlayImageUrl(String playImageUrl) {
            this.playImageUrl = playImageUrl;
        }

        public void setVideoHeight(int videoHeight) {
            this.videoHeight = videoHeight;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setVideoWidth(int videoWidth) {
            this.videoWidth = videoWidth;
        }
    }

    /**
     * Prefix of every preference key; campaigns that keep this default id share the same counters.
     */
    String id = "default";
    /**
     * Keeps apps in the order they were added, which is feed order when filled by the parser.
     */
    Vector<App> apps = new Vector<App>();

    public void addApp(App app) {
        apps.add(app);
    }

    /**
     * Returns the live Vector rather than a copy, so changes made by the caller change this
     * campaign.
     */
    Vector<App> getApps() {
        return apps;
    }

    public String getId() {
        return id;
    }

    /**
     * For campaign "spring", app "42" and a count of 2, the count becomes 3 and is stored under
     * "spring-42-displayCount".
     */
    public void increaseDisplayCount(Activity activity, App app) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(
                activity.getPackageName() + ".promotion",
                Context.MODE_PRIVATE);
        // 提高播放计数
        app.setDisplayCount(app.getDisplayCount() + 1);
        Editor editor = sharedPreferences.edit();

        editor.putInt(id + "-" + app.getId() + "-displayCount",
                app.getDisplayCount());
        // commit writes synchronously and blocks the calling thread until the file is written.
        editor.commit();
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Meant to run once after parsing: it overwrites each app's in-memory count with the stored
     * one, so call it before any increaseDisplayCount.
     */
    public void synchronizeWithPreferences(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(
                activity.getPackageName() + ".promotion",
                Context.MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();

        for (App app : apps) {
            // An app with no stored counter starts at 0; reads see only values committed earlier,
            // not this editor's pending puts.
            app.setDisplayCount(sharedPreferences.getInt(id + "-"
                    + app.getId() + "-displayCount", 0));
            editor.putString(id + "-" + app.getId() + "-id", app.getId());
            editor.putString(id + "-" + app.getId() + "-package",
                    app.getPackageName());
            editor.putInt(id + "-" + app.getId() + "-displayLimit",
                    app.getDisplayLimit());
        }

        // One commit for all apps, so the file is written once however many apps there are.
        editor.commit();
    }

}
