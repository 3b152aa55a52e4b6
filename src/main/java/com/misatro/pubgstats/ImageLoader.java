package com.misatro.pubgstats;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Provides static access to {@link GlideRequests}.
 */
public final class ImageLoader {
    /**
     * Returns the {@link GlideRequests} associated with the given context.
     *
     * @param context The context to use.
     * @return The {@link GlideRequests} for the context.
     */
    public static GlideRequests with(Context context) {
        // Throws ClassCastException if the returned object is not a GlideRequests.
        return (GlideRequests) Glide.with(context);
    }
}
