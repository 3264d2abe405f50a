// Stand-in for an OM SDK internal (AdSession implementation).
package gnss;

public final class AdSessionImpl {
    public AdSessionImpl(AdSessionConfig config, AdSessionContext context, String id) {
    }
}
