/*
 * Continuation for a suspending call in SuspendingTask: on resume it stores the result, sets the
 * sign bit of state and calls execute again, passing itself.
 */
package gnss;

public final class SuspendContinuation extends SuspendBase
{
	public final SuspendingTask owner;
	public Object value;
	public int state;

	public SuspendContinuation(SuspendingTask owner, ze continuation)
	{
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object resumeWith(Object result)
	{
		this.value = result;
		this.state |= Integer.MIN_VALUE;
		return this.owner.execute(null, this);
	}
}
