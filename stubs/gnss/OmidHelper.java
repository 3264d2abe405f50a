// Stand-in for a Google Mobile Ads internal (OM SDK value parsers).
package gnss;

public final class OmidHelper {
    public static OmidImpressionOwner parseOwner(String name) {
        return null;
    }

    public static CreativeType parseCreativeType(String name) {
        return null;
    }

    public static Object parseImpressionType(String name) {
        return null;
    }
}
