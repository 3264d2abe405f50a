package gnss;

public final class SuspendContinuation extends SuspendBase
{
	public final SuspendingTask owner;
	public Object value;
	public int state;

	public SuspendContinuation(SuspendingTask timeAnimator, ze continuation)
	{
		super(continuation);
		this.owner = timeAnimator;
	}

	@Override
	public final Object resumeWith(Object obj)
	{
		this.value = obj;
		// Sets the sign bit of state and keeps the lower bits, then re-enters execute.
		this.state |= Integer.MIN_VALUE;
		return this.owner.execute(null, this);
	}
}
