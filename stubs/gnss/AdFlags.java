// Stand-in for a Google Mobile Ads internal (flag keys read through the flag registry).
package gnss;

public final class AdFlags {
    public static final Object FALLBACK_FLAG = null;
    public static final Object LOADER_OPTIONS_ENABLED = null;
}
