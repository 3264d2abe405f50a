// Stand-in for a protobuf-lite internal (a generated enum value with its number).
package gnss;

public final class SecondaryMode {
    public int number;
}
