package gnss;

/**
 * Checked exception that can be created with no detail, a message or a cause.
 */
public class ProcessException extends Exception {
    public ProcessException() {
    }

    public ProcessException(String str) {
        super(str);
    }

    public ProcessException(Throwable th) {
        super(th);
    }
}
