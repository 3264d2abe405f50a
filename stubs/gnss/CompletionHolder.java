// Stand-in for a Google Mobile Ads internal (holder of a task completion source or callback).
package gnss;

public class CompletionHolder {
    public final Object completionSource;

    public CompletionHolder(Object completionSource) {
        this.completionSource = completionSource;
    }
}
