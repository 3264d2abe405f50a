// Stand-in for a protobuf-lite internal (ExtensionSchema).
package gnss;

public class ExtensionSchema {
}
