package com.misatro.pubgstats;

import com.a.a.e.a_2;

/**
 * Application-wide module for the image loading library.
 */
public final class GlideAppModule extends a_2 {}
