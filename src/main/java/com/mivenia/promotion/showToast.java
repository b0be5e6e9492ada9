/*
 * Lets Unity code show a short toast: _showToast takes Unity's current activity and posts the
 * toast to that activity's UI thread, so it can be called from any thread.
 */
package com.mivenia.promotion;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

public class showToast {
    public static void _showToast(final String msg) {
        final Activity activity = UnityPlayer.currentActivity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast.text(activity, msg);
            }
        });
    }

    public static void text(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
