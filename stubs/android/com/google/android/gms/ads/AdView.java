package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AdMob's banner (not served): a plain placeholder view that never loads an ad.
 */
public class AdView extends FrameLayout {
    /**
     * Only the constructor used for XML inflation exists here, whereas AdMob's AdView also offers
     * AdView(Context) for views created in code.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
