/*
 * Stand-in for the Unity Ads SDK (an ad service that cannot be had here). It has only what
 * MainActivity calls, shows no ad and calls no listener.
 */
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INITIALIZE_FAILED, INTERNAL_ERROR }

    /**
     * Empty here, unlike Unity Ads, which starts the SDK and calls the listener back.
     */
    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
    }
}
