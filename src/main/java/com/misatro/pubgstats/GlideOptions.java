package com.misatro.pubgstats;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Request options whose chainable calls return {@link GlideOptions} instead of the base type.
 */
public final class GlideOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    /**
     * Returns copy() instead of Object.clone, so cloning takes the same path as copy().
     */
    @Override
    public GlideOptions clone() {
        return copy();
    }

    /**
     * Named methods call super. Calling clone() here instead of super.clone() would go back
     * through copy() and loop until the stack overflows. Each cast throws
     * ClassCastException if the base call returns a type other than GlideOptions.
     */
    public final GlideOptions sizeMultiplier(float value) {
        return (GlideOptions) super.sizeMultiplier(value);
    }

    public final GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    public final GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    public final GlideOptions priority(Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    public final GlideOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (GlideOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    public final GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    public final GlideOptions optionalTransform(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.optionalTransform(transformation);
    }

    public final GlideOptions copy() {
        return (GlideOptions) super.clone();
    }

    /**
     * The type parameter ties value to the option's type.
     */
    public final <Y> GlideOptions set(Option<Y> option, Y value) {
        return (GlideOptions) super.set(option, value);
    }

    public final GlideOptions resourceClass(Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    public final GlideOptions downsample(DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    public final GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    public final GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    public final GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    /**
     * Accepts only Transformation<Bitmap>.
     */
    public final GlideOptions transform(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    public final GlideOptions apply(com.bumptech.glide.request.RequestOptions options) {
        return (GlideOptions) super.apply(options);
    }

    public final GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    public final GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }
}
