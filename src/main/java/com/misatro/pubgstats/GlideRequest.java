package com.misatro.pubgstats;

import android.content.Context;

import com.a.a.e_2;
import com.a.a.k;
import com.a.a.l;
import com.a.a.m;

/**
 * A request builder whose chainable calls return {@link GlideRequest} and which keeps its
 * options as {@link GlideOptions}.
 *
 * @param <TranscodeType> The type of resource the request produces.
 */
public class GlideRequest<TranscodeType> extends k<TranscodeType> implements Cloneable {
    /**
     * These overrides route base-type calls to the named methods, which call super directly to
     * avoid recursion.
     */
    @Override
    public k a(com.a.a.g.e requestOptions) {
        return apply(requestOptions);
    }

    @Override
    public k a(m transitionOptions) {
        return transition(transitionOptions);
    }

    @Override
    public k a(Integer resourceId) {
        return loadResourceId(resourceId);
    }

    @Override
    public k a(Object model) {
        return load(model);
    }

    @Override
    public Object clone() {
        return cloneRequest();
    }

    /**
     * Package-private, so only code in this package, such as GlideRequests.as, creates requests.
     */
    GlideRequest(e_2 glide, l requestManager,
                 Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * If a() already yields GlideOptions, its method is used. Otherwise b is replaced by a new
     * GlideOptions with b applied, so the named method is available. Either way b ends up as
     * GlideOptions.
     */
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        if (a() instanceof GlideOptions) {
            b = ((GlideOptions) a()).onlyRetrieveFromCache(onlyRetrieveFromCache);
        } else {
            b = new GlideOptions().apply(b).onlyRetrieveFromCache(onlyRetrieveFromCache);
        }
        return this;
    }

    public GlideRequest<TranscodeType> apply(com.a.a.g.e requestOptions) {
        return (GlideRequest<TranscodeType>) super.a(requestOptions);
    }

    public GlideRequest<TranscodeType> transition(
            m<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.a(transitionOptions);
    }

    /**
     * Goes through cloneRequest, which calls super.b(), not this override.
     */
    @Override
    public k b() {
        return cloneRequest();
    }

    public GlideRequest<TranscodeType> load(
            Object model) {
        return (GlideRequest<TranscodeType>) super.a(model);
    }

    public GlideRequest<TranscodeType> loadResourceId(
            Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.a(resourceId);
    }

    public GlideRequest<TranscodeType> cloneRequest() {
        return (GlideRequest<TranscodeType>) super.b();
    }
}
