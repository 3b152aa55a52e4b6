package com.misatro.pubgstats;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

/**
 * A request builder whose chainable calls return {@link GlideRequest} and which keeps its
 * options as {@link GlideOptions}.
 *
 * @param <TranscodeType> The type of resource the request produces.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    @Override
    public GlideRequest<TranscodeType> clone() {
        return cloneRequest();
    }

    /**
     * Package-private, so only code in this package, such as GlideRequests.as, creates requests.
     */
    GlideRequest(Glide glide, RequestManager requestManager,
                 Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * If getMutableOptions() already yields GlideOptions, its method is used. Otherwise
     * requestOptions is replaced by a new GlideOptions with it applied, so the named method is
     * available. Either way requestOptions ends up as GlideOptions.
     */
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).onlyRetrieveFromCache(onlyRetrieveFromCache);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).onlyRetrieveFromCache(onlyRetrieveFromCache);
        }
        return this;
    }

    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).skipMemoryCache(skip);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).skipMemoryCache(skip);
        }
        return this;
    }

    public GlideRequest<TranscodeType> apply(com.bumptech.glide.request.RequestOptions requestOptions) {
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }

    public GlideRequest<TranscodeType> transition(
            TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    public GlideRequest<TranscodeType> load(
            Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    public GlideRequest<TranscodeType> loadResourceId(
            Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    public GlideRequest<TranscodeType> cloneRequest() {
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
