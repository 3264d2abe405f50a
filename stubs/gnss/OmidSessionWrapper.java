// Stand-in for a Google Mobile Ads internal (OM SDK session holder).
package gnss;

public final class OmidSessionWrapper {
    public OmidSessionWrapper(AdSessionImpl session, AdSessionContext context) {
    }
}
