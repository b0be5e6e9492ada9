/*
 * Stateless static helpers: copy a stream, decode a bitmap from a path, name a cache file after a
 * URL, check for or open a package's store page, and show a toast from any thread.
 */
package com.mivenia.promotion;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

public class Utils {
    public static int copyStream(InputStream input, OutputStream output) {
        try {
            byte[] buffer = new byte[1024];
            // Copies 1024-byte chunks while available() reports at least that many, writing the
            // whole buffer each time, then copies byte by byte until read() returns -1 and returns
            // 1; any exception is printed and gives 0.
            while ( input.available() >= 1024) {
                input.read(buffer);
                output.write(buffer);
            }
            while (true) {
                int nextByte = input.read();
                if (nextByte != -1) {
                    output.write(nextByte);
                } else {
                    return 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static Bitmap getBitmap(String fileName) {
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        return BitmapFactory.decodeFile(fileName, bitmapOptions);
    }

    public static File getCacheFile(Context context, String url) {
        File cacheDir = context.getCacheDir();
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // The name is the URL's hashCode in decimal and may be negative, such as "-1234"; URLs
        // with equal hash codes map to one file.
        return new File(cacheDir, String.valueOf(url.hashCode()));
    }

    public static String getPackageName(Activity activity) {
        return activity.getApplicationContext().getPackageName();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        boolean result = false;
        PackageManager pm = context.getPackageManager();
        try {
            // Any exception, such as an unknown package name, leaves the result false.
            pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            result = true;
        } catch (Exception e) {
        }
        return result;
    }

    public static void openStore(Activity activity, String packageName) {
        try {
            // The market: scheme is tried first; if no activity handles it, the web store URL
            // opens instead, and a failure there propagates.
            activity.startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void showToast(final Activity activity, final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
