package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob (not served): there are no ads, so there is nothing to initialize.
 */
public class MobileAds {
    /**
     * Both arguments are ignored, whereas AdMob's initialize starts the ads SDK for that
     * application code.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
