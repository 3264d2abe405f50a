// Stand-in for the Maps SDK's IPolylineDelegate.Stub.
package gnss;

public final class PolylineDelegateStub {
    public static int interfaceVersion;
}
