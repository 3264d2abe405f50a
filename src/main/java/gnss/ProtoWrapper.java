/*
 * Final wrapper that hands the target message to AbstractProtoWrapper and adds nothing else.
 */
package gnss;

public final class ProtoWrapper
        extends AbstractProtoWrapper {
    public ProtoWrapper(BaseProtoMessage targetMessage) {
        super(targetMessage);
    }
}
