// Stand-in for a Google Mobile Ads internal (gmsg handlers of the web view).
package gnss;

public final class GmsgHandlers {
    public static final Object nativeAdViewSignals = null;
    public static final Object nativeClickMeta = null;
}
