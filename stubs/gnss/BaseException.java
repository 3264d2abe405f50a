// Stand-in for a library internal (base exception with an error code).
package gnss;

public class BaseException extends Exception {
    public BaseException(int errorCode, String message, Throwable cause) {
        super(message, cause);
    }
}
