// Stand-in for a Tink internal (MonitoringAnnotations).
package gnss;

import java.util.Map;

public class GroupAnnotations {
    public Map values;
}
