// Stand-in for a protobuf-lite internal (composite message info factory).
package gnss;

public final class ft0 {
    public final Fu0[] factories;

    public ft0(Fu0[] factories) {
        this.factories = factories;
    }
}
