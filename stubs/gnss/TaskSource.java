// Stand-in for a Play services internal (TaskCompletionSource).
package gnss;

public class TaskSource {
    /**
     * Ignored here, unlike TaskCompletionSource, which fails its task with the exception.
     */
    public void setException(Exception exc) {
    }
}
