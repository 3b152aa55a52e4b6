/*
 * Builds the default profile image for the drawer as an icon drawable.
 */
package com.mikepenz.materialdrawer.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

@SuppressLint("InlinedApi")
public class DrawerPlaceholders {
    /**
     * helper method to get the profile placeholder drawable
     */
    public static Drawable getPlaceholder(Context ctx) {
        // Draws the person glyph in the accent color on a primary-color background, sized 56dp
        // with 16dp padding; each call builds a new drawable.
        return new com.mikepenz.iconics.IconicsDrawable(ctx, com.mikepenz.materialdrawer.icons.MaterialDrawerFont.Icon.mdf_person)
                .colorRes(com.mikepenz.materialdrawer.R.color.accent)
                .backgroundColorRes(com.mikepenz.materialdrawer.R.color.primary)
                .sizeDp(56)
                .paddingDp(16);
    }
}
