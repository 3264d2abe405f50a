// Stand-in for a Play services internal (the client's version constant).
package gnss;

public final class PlayServicesVersion {
    public static int VERSION;
}
