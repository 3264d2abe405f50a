/*
 * Exception carrying an error code, a message and a cause, all handed to BaseException.
 */
package gnss;

public final class ProtoException extends BaseException {
    public ProtoException(int errorCode, String s, Throwable throwable) {
        super(errorCode, s, throwable);
    }
}
