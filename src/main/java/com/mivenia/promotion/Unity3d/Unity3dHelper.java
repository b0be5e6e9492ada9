/*
 * Forwards a static call to Promotion.loadAndShow, passing UnityPlayer's current activity.
 */
package com.mivenia.promotion.Unity3d;

import com.mivenia.promotion.Promotion;
import com.unity3d.player.UnityPlayer;

public class Unity3dHelper {
    public static void showPromotion() {
        Promotion.loadAndShow(UnityPlayer.currentActivity);
    }
}
