// Stand-in for a Tink internal (a monitored primitive interface).
package gnss;

public interface MonitoredPrimitive {
}
