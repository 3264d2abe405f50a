// Stand-in for a Play services internal (an executor for background tasks).
package gnss;

public interface TaskExecutor {
}
