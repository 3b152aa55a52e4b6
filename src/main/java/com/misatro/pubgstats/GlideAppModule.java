package com.misatro.pubgstats;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Application-wide module for the image loading library.
 */
public final class GlideAppModule extends AppGlideModule {}
