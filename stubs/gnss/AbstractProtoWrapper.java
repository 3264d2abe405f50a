// Stand-in for a library internal (base of a wrapper around a protobuf message).
package gnss;

public abstract class AbstractProtoWrapper {
    public AbstractProtoWrapper(BaseProtoMessage message) {
    }
}
