/*
 * Glide's startup reaches the app through this class: each configuration hook is passed straight
 * to a single GlideAppModule, and the factory it supplies makes every request manager a
 * GlideRequests, so callers get the app's typed request API back.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.misatro.pubgstats.GlideAppModule;
import com.misatro.pubgstats.GlideRequests;

import java.util.Collections;
import java.util.Set;

/**
 * The generated module that Glide looks up by name. It hands on to {@link GlideAppModule} and
 * makes Glide.with return {@link GlideRequests}.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * One instance for the life of this module, so all three hooks reach the same object.
     */
    private final GlideAppModule appGlideModule = new GlideAppModule();

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // No module class is excluded.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // A new factory on each call; every manager it builds is a GlideRequests.
        return new RequestManagerRetriever.RequestManagerFactory() {
            @Override
            public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
                return new GlideRequests(glide, lifecycle, treeNode, context);
            }
        };
    }
}
