/*
 * Stand-in for Unity's engine class com.unity3d.player.UnityPlayer, which the
 * game's Unity build provides. Not rebuilt: it holds only the field that the
 * plug-in reads, the Activity the game runs in.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    /**
     * Stays null until a test assigns it; Unity's player sets it to the game's activity.
     */
    public static Activity currentActivity;
}
