// Stand-in for a Firebase encoders internal (Protobuf.IntEncoding).
package gnss;

public enum IntEncodingMode {
    DEFAULT
}
