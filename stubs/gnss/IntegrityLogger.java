// Stand-in for a Play Core internal (a tagged logger).
package gnss;

public class IntegrityLogger {
    public IntegrityLogger(String tag) {
    }
}
