// Stand-in for a Tink internal (a wrapped monitored primitive).
package gnss;

public class MonitoredPrimitiveImpl {
}
