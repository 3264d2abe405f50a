// Stand-in for an OM SDK internal (SDK activation state).
package gnss;

public final class OmSdk {
    public static final OmSdk instance = new OmSdk();
    public boolean activated;
}
