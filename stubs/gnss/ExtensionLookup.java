// Stand-in for a protobuf-lite internal (ExtensionRegistryLite).
package gnss;

public class ExtensionLookup {
}
