// Stand-in for a Tink internal (PrimitiveSet).
package gnss;

import java.util.Map;

public class PrimitiveGroup {
    public PrimitiveEntry primary;
    public Map entries;
    public GroupAnnotations annotations;
}
