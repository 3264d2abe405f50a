// Stand-in for a Guava internal (message builder for index checks).
package gnss;

public final class MessageText {
    public static StringBuilder builder(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
