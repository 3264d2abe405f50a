/*
 * Starts an ad load for one request. It fills the shared request state with the request, the
 * extras and a banner load info. It then assembles a request component from the root and source
 * components and loads through the loader that component gives.
 */
package gnss;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;

public final class ComponentBuilder extends AdLoaderBase {
    public final AdComponent adLoaderFactory;
    public final RequestState requestBuilder;
    public final SourceComponent component;
    public final LoaderConfig config;
    public final LoaderOptions options;

    public ComponentBuilder(final AdComponent loaderBuilder, final RequestState requestBuilder, final SourceComponent component,
                     final LoaderConfig config, final LoaderOptions options) {
        this.adLoaderFactory = loaderBuilder;
        this.requestBuilder = requestBuilder;
        this.component = component;
        this.config = config;
        this.options = options;
    }

    @Override
    public AdResultFuture build(final AdRequestType request, final Bundle extras, final BannerSpec banner, final LoadCallback cb) {
        requestBuilder.request = request;
        requestBuilder.extras = extras;
        requestBuilder.info = new BannerLoadInfo(cb, banner, config, 25);
        // Options are copied in only when the loader-options flag is on; otherwise the state keeps
        // whatever options it already held.
        if ((Boolean) zzba.zzc().get(AdFlags.LOADER_OPTIONS_ENABLED)) requestBuilder.options = options;

        // The factory must be an AdComponentImpl, or the cast throws.
        final AdComponentImpl root = ((AdComponentImpl) adLoaderFactory).root;
        final RequestModule module = new RequestModule(requestBuilder);
        ProviderChecks.checkBuilderRequirement(component, SourceComponent.class);
        final RequestLoader loader =
                new RequestComponent(root, component, module, new DefaultModule(), null, null).get();
        return loader.load(loader.createRequest());
    }
}
