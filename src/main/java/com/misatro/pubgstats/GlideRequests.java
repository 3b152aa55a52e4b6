package com.misatro.pubgstats;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.a.a.d.h;
import com.a.a.d.m;
import com.a.a.e_2;
import com.a.a.k;
import com.a.a.l;

/**
 * An extension of {@link l} whose request builders are {@link GlideRequest} instances and whose
 * options are kept as {@link GlideOptions}.
 */
public class GlideRequests extends l {
    /**
     * Short-named overrides forward to named methods, so base-type calls still return GlideRequest
     * builders.
     */
    @Override
    public k a(Class resourceClass) {
        return as(resourceClass);
    }

    @Override
    public k a(Integer resourceId) {
        return loadResourceId(resourceId);
    }

    @Override
    public k f() {
        return asBitmap();
    }

    @Override
    public k g() {
        return asDrawable();
    }

    public GlideRequests(
            e_2 glide,
            h lifecycle,
            m treeNode,
            Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void a(com.a.a.g.e toSet) {
        // Store the options as GlideOptions so chained calls keep the generated type.
        if (toSet instanceof GlideOptions) {
            super.a(toSet);
        } else {
            super.a(new GlideOptions().apply(toSet));
        }
    }

    @SuppressWarnings("unchecked")
    public GlideRequest<Bitmap> asBitmap() {
        // The unchecked cast relies on super.f() returning a GlideRequest. Otherwise it throws
        // ClassCastException.
        return (GlideRequest<Bitmap>) super.f();
    }

    @SuppressWarnings("unchecked")
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.g();
    }

    /**
     * Creates a request to load a resource of the given type.
     *
     * @param clazz the type of resource that will be decoded.
     * @param <ResourceType> the type of resource.
     */
    public <ResourceType> GlideRequest<ResourceType> as(
            Class<ResourceType> clazz) {
        // Builds a GlideRequest directly, passing this manager along with inherited fields a and
        // b. a(Class) reaches here through its override.
        return new GlideRequest<ResourceType>(a, this, clazz, b);
    }

    @SuppressWarnings("unchecked")
    public GlideRequest<Drawable> loadResourceId(
            Integer resourceId) {
        // The cast requires the base call to return a GlideRequest.
        return (GlideRequest<Drawable>) super.a(resourceId);
    }
}
