/*
 * Carries either a background job's result or its failure.
 */
package gnss;

/**
 * The result of a background job: a value, or the error that stopped it.
 */
public final class Outcome {
    public final Object value;
    public final Throwable error;

    public Outcome(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    /**
     * Decided by error alone, so a successful job may still have a null value.
     */
    public boolean isSuccess() {
        return error == null;
    }
}
