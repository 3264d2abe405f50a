// Stand-in for an OM SDK internal (Partner).
package gnss;

public final class Partner {
    public static Partner create(String name, String version) {
        return null;
    }
}
