package gnss;

public final class ChildContinuation extends BaseContinuation implements ContinuationHandle {
    public final ParentJob parentJob;

    public ChildContinuation(JobNode parentJob) {
        this.parentJob = parentJob;
    }

    @Override
    public final boolean tryResume(Throwable token) {
        return getJob().childCancelled(token);
    }

    @Override
    public final Object invoke(Object u1) {
        cancelParent((Throwable) u1);
        return UnitValue.INSTANCE;
    }

    @Override
    public final void cancelParent(Throwable cause) {
        JobNode job = getJob();
        ((JobNode) parentJob).parentCancelled(job);
    }
}
