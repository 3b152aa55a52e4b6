package com.misatro.pubgstats;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * An extension of {@link RequestManager} whose request builders are {@link GlideRequest} instances and whose
 * options are kept as {@link GlideOptions}.
 */
public class GlideRequests extends RequestManager {
    public GlideRequests(
            Glide glide,
            Lifecycle lifecycle,
            RequestManagerTreeNode treeNode,
            Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions toSet) {
        // Store the options as GlideOptions so chained calls keep the generated type.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }

    @SuppressWarnings("unchecked")
    public GlideRequest<Bitmap> asBitmap() {
        // The unchecked cast relies on super.asBitmap() returning a GlideRequest. Otherwise it throws
        // ClassCastException.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @SuppressWarnings("unchecked")
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    /**
     * Creates a request to load a resource of the given type.
     *
     * @param clazz the type of resource that will be decoded.
     * @param <ResourceType> the type of resource.
     */
    public <ResourceType> GlideRequest<ResourceType> as(
            Class<ResourceType> clazz) {
        // Builds a GlideRequest directly, passing this manager along with inherited fields glide
        // and context.
        return new GlideRequest<ResourceType>(glide, this, clazz, context);
    }

    @SuppressWarnings("unchecked")
    public GlideRequest<Drawable> loadResourceId(
            Integer resourceId) {
        // The cast requires the base call to return a GlideRequest.
        return (GlideRequest<Drawable>) super.load(resourceId);
    }
}
