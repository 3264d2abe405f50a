/*
 * Checked exception that wraps the error that stopped a stored credential from being read.
 */
package gnss;

/**
 * A stored Dropbox credential that cannot be read back.
 */
public final class CredentialParseException extends Exception {
    public CredentialParseException(Throwable cause) {
        super(cause);
    }
}
