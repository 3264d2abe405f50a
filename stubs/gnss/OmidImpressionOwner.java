// Stand-in for an OM SDK internal (Owner).
package gnss;

public enum OmidImpressionOwner {
    NONE
}
