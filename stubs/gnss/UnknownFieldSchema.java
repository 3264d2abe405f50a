// Stand-in for a protobuf-lite internal (UnknownFieldSetLiteSchema).
package gnss;

public class UnknownFieldSchema {
    public static void freeze(Object message) {
    }

    public static void mutableFieldsOf(Object message) {
    }
}
