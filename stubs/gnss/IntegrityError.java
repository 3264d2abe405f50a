// Stand-in for a Play Integrity internal (IntegrityServiceException with an error code).
package gnss;

public class IntegrityError extends Exception {
    public IntegrityError(int code, Throwable cause) {
        super(cause);
    }
}
