// Stand-in for an androidx.webkit internal (WebViewFeatureInternal holder).
package gnss;

public final class Features {
    public static FeatureGroup defaultGroup;
}
