package gnss;

import com.google.android.gms.ads.internal.client.zzba;

/**
 * The source must be an AdConfigProvider, or create() throws ClassCastException.
 */
public final class AdCheckFlag implements ValueFactory {

    public final ComponentProvider source;

    public AdCheckFlag(ComponentProvider source) {
        this.source = source;
    }

    /**
     * The fallback flag is read only when the config is null.
     */
    @Override
    public Boolean create() {
        // false only when no config is present and the fallback flag is off
        return (Boolean)
                (((AdConfigProvider)
                        source).get().getConfig() == null
                        && !((Boolean) zzba.zzc().get(AdFlags.FALLBACK_FLAG))
                        .booleanValue() ? false : true);
    }
}
