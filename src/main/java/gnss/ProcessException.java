/*
 * Checked exception that can be built with no details, with a message, or with a cause.
 */
package gnss;

public class ProcessException extends Exception {
    public ProcessException() {
    }

    public ProcessException(String message) {
        super(message);
    }

    public ProcessException(Throwable cause) {
        super(cause);
    }
}
