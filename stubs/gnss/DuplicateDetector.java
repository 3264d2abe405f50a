// Stand-in for a Jackson internal (DupDetector).
package gnss;

public class DuplicateDetector {
    public DuplicateDetector(GeneratorBase source) {
    }
}
