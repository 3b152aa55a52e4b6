package com.mikepenz.materialdrawer.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Suppresses the lint warning about API constants that are inlined at compile time.
 */
@SuppressLint("InlinedApi")
public class DrawerPlaceholders {
    /**
     * helper method to get the profile placeholder drawable
     */
    public static Drawable getPlaceholder(Context ctx) {
        return new com.mikepenz.c.a_2(ctx, com.mikepenz.materialdrawer.b.a_2.a_3.mdf_person)
                .b(com.mikepenz.materialdrawer.a_2.a_3.accent)
                .m(com.mikepenz.materialdrawer.a_2.a_3.primary)
                .g(56)
                .e(16);
    }
}
