// Stand-in for a protobuf-lite internal (SchemaUtil).
package gnss;

public final class SchemaUtil {
    public static void mergeUnknown(UnknownFieldSchema schema, Object message, Object other) {
    }
}
