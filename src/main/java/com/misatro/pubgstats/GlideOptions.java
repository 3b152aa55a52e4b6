package com.misatro.pubgstats;

import android.graphics.Bitmap;

import com.a.a.c.d.a.j;
import com.a.a.c.h;
import com.a.a.c.i;
import com.a.a.c.m;
import com.a.a.i_2;

/**
 * Request options whose chainable calls return {@link GlideOptions} instead of the base type.
 */
public final class GlideOptions extends com.a.a.g.e implements Cloneable {
    /**
     * Each short-named override forwards to a named method below. Calls through the base type
     * therefore still produce GlideOptions.
     */
    @Override
    public com.a.a.g.e a() {
        return copy();
    }

    @Override
    public com.a.a.g.e a(float p0) {
        return sizeMultiplier(p0);
    }

    @Override
    public com.a.a.g.e a(int width, int height) {
        return override(width, height);
    }

    @Override
    public com.a.a.g.e a(j strategy) {
        return downsample(strategy);
    }

    @Override
    public com.a.a.g.e a(i option, Object value) {
        return set(option, value);
    }

    @Override
    public com.a.a.g.e a(m transformation) {
        return transform(transformation);
    }

    @Override
    public com.a.a.g.e a(com.a.a.g.e options) {
        return apply(options);
    }

    @Override
    public com.a.a.g.e a(i_2 priority) {
        return priority(priority);
    }

    @Override
    public com.a.a.g.e a(boolean skip) {
        return skipMemoryCache(skip);
    }

    @Override
    public com.a.a.g.e b(com.a.a.c.b.i strategy) {
        return diskCacheStrategy(strategy);
    }

    @Override
    public com.a.a.g.e b(h transformation) {
        return optionalTransform(transformation);
    }

    @Override
    public com.a.a.g.e b(Class resourceClass) {
        return resourceClass(resourceClass);
    }

    @Override
    public com.a.a.g.e b(boolean onlyRetrieveFromCache) {
        return onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    /**
     * Returns copy() instead of Object.clone, so cloning takes the same path as copy().
     */
    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public com.a.a.g.e d() {
        return centerCrop();
    }

    @Override
    public com.a.a.g.e e() {
        return fitCenter();
    }

    @Override
    public com.a.a.g.e f() {
        return centerInside();
    }

    @Override
    public com.a.a.g.e g() {
        return circleCrop();
    }

    @Override
    public com.a.a.g.e h() {
        return dontTransform();
    }

    /**
     * Named methods call super, never the overrides above. Calling a() here instead of super.a()
     * would go back through copy() and loop until the stack overflows. Each cast throws
     * ClassCastException if the base call returns a type other than GlideOptions.
     */
    public final GlideOptions sizeMultiplier(float value) {
        return (GlideOptions) super.a(value);
    }

    public final GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.a(skip);
    }

    public final GlideOptions diskCacheStrategy(com.a.a.c.b.i strategy) {
        return (GlideOptions) super.b(strategy);
    }

    public final GlideOptions priority(i_2 priority) {
        return (GlideOptions) super.a(priority);
    }

    public final GlideOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (GlideOptions) super.b(onlyRetrieveFromCache);
    }

    public final GlideOptions override(int width, int height) {
        return (GlideOptions) super.a(width, height);
    }

    public final GlideOptions optionalTransform(h transformation) {
        return (GlideOptions) super.b(transformation);
    }

    public final GlideOptions copy() {
        return (GlideOptions) super.a();
    }

    /**
     * The type parameter ties value to the option's type. The raw override a(i, Object) gives up
     * that check.
     */
    public final <Y> GlideOptions set(i<Y> option, Y value) {
        return (GlideOptions) super.a(option, value);
    }

    public final GlideOptions resourceClass(Class<?> resourceClass) {
        return (GlideOptions) super.b(resourceClass);
    }

    public final GlideOptions downsample(j strategy) {
        return (GlideOptions) super.a(strategy);
    }

    public final GlideOptions centerCrop() {
        return (GlideOptions) super.d();
    }

    public final GlideOptions fitCenter() {
        return (GlideOptions) super.e();
    }

    public final GlideOptions centerInside() {
        return (GlideOptions) super.f();
    }

    /**
     * Accepts only m<Bitmap>. The raw override a(m) passes any m through unchecked.
     */
    public final GlideOptions transform(m<Bitmap> transformation) {
        return (GlideOptions) super.a(transformation);
    }

    public final GlideOptions apply(com.a.a.g.e options) {
        return (GlideOptions) super.a(options);
    }

    public final GlideOptions circleCrop() {
        return (GlideOptions) super.g();
    }

    public final GlideOptions dontTransform() {
        return (GlideOptions) super.h();
    }
}
