// Stand-in for a protobuf-lite internal (message info factory of generated messages).
package gnss;

public final class am0 implements Fu0 {
    public static final am0 b = new am0(0);
    public final int kind;

    public am0(int kind) {
        this.kind = kind;
    }
}
