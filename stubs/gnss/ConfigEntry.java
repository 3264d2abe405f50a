// Stand-in for a protobuf-lite internal (generated message type).
package gnss;

public class ConfigEntry {
}
