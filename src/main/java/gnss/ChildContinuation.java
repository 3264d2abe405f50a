/*
 * Links a child job to its parent so that cancellation passes between them, each way by
 * delegation. tryResume forwards the cause to this job's childCancelled. invoke and cancelParent
 * pass this job to the parent's parentCancelled and ignore the cause there.
 */
package gnss;

public final class ChildContinuation extends BaseContinuation implements ContinuationHandle {
    public final ParentJob parentJob;

    public ChildContinuation(JobNode parentJob) {
        this.parentJob = parentJob;
    }

    @Override
    public final boolean tryResume(Throwable cause) {
        return getJob().childCancelled(cause);
    }

    @Override
    public final Object invoke(Object cause) {
        // The argument must be a Throwable or null, or this cast throws ClassCastException.
        cancelParent((Throwable) cause);
        return UnitValue.INSTANCE;
    }

    @Override
    public final void cancelParent(Throwable cause) {
        JobNode job = getJob();
        ((JobNode) parentJob).parentCancelled(job);
    }
}
