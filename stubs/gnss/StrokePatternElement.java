// Stand-in for the Maps SDK's PatternItem.
package gnss;

import java.io.Serializable;

public class StrokePatternElement implements Serializable {
    public final int type;
    public final Float length;

    public StrokePatternElement(int type, Float length) {
        this.type = type;
        this.length = length;
    }
}
