// Stand-in for a Play services internal (sets a task's result or its API exception from a status).
package gnss;

import com.google.android.gms.common.api.Status;

public final class TaskResultUtil {
    /**
     * Does nothing here, unlike the Play services helper, which sets the result on a successful
     * status and otherwise an ApiException.
     */
    public static void completeTask(Status status, Object result, TaskCompletion completion) {
    }
}
