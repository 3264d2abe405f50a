// Stand-in for an OM SDK internal (AdSessionConfiguration).
package gnss;

public final class AdSessionConfig {
    public static AdSessionConfig create(CreativeType creativeType, Object impressionType, OmidImpressionOwner impressionOwner, OmidImpressionOwner mediaEventsOwner, boolean isolateVerificationScripts) {
        return new AdSessionConfig();
    }
}
