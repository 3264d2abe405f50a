// Stand-in for a protobuf-lite internal (generated enum verifiers).
package gnss;

public final class FieldInfoHolder {
    public static Object VERIFIER;
    public static Object primaryModeVerifier;
    public static Object secondaryModeVerifier;
}
