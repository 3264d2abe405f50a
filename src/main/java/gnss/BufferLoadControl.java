/*
 * Playback buffering policy that decides when playback may start and whether to keep loading. It
 * uses the buffered duration in microseconds and the bytes held by the allocator. Track selection
 * sets a byte target, and stop or release resets that target and the allocator. Defaults are a 15
 * s minimum, a 30 s maximum, 2.5 s to start and 5 s to restart after a rebuffer.
 */
package gnss;

public final class BufferLoadControl implements BufferingPolicy
{
	public final vO allocator;
	public long minBufferUs;
	public long maxBufferUs;
	public long bufferForPlaybackUs;
	public long bufferForPlaybackAfterRebufferUs;
	public int bufferedSize;
	public boolean buffering;

	public BufferLoadControl()
	{
		this.allocator = new vO();
		this.minBufferUs = 15000000L;
		this.maxBufferUs = 30000000L;
		this.bufferForPlaybackUs = 2500000L;
		this.bufferForPlaybackAfterRebufferUs = 5000000L;
	}

	@Override
	public final boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs)
	{
		long duration = rebuffering ? this.bufferForPlaybackAfterRebufferUs : this.bufferForPlaybackUs;
		// A non-positive threshold starts playback at once; e.g. 3,000,000 µs buffered starts
		// normal playback but not playback after a rebuffer, which needs 5,000,000.
		return duration <= 0 || bufferedDurationUs >= duration;
	}

	@Override
	public final void onTracksSelected(PlayerContext player, RendererSlot[] renderers, TrackChoice[] trackSelectionArray)
	{
		this.bufferedSize = 0;
		// Only the first two renderers are examined, so both arrays need at least two entries.
		for (int i = 0; i < 2; i++)
		{
			if (trackSelectionArray[i] != null)
			{
				int trackType = renderers[i].trackType;
				// Track type 1 adds 13,107,200 bytes and any other type adds 131,072,000; e.g.
				// selected tracks of types 1 and 2 give a target of 144,179,200.
				int trackBufferSize = trackType != 1 ? 131072000 : 13107200;
				this.bufferedSize += trackBufferSize;
			}
		}
		this.allocator.B(this.bufferedSize);
	}

	@Override
	public final void onPrepared(PlayerContext player)
	{
		this.bufferedSize = 0;
		this.buffering = false;
	}

	@Override
	public final boolean shouldContinueLoading(PlayerContext player, long bufferedDurationUs, float playbackSpeed)
	{
		// Level 2 below 15 s, level 0 above 30 s, and level 1 in between.
		int level = bufferedDurationUs > this.maxBufferUs ? 0 : bufferedDurationUs < this.minBufferUs ? 2 : 1;
		vO allocator = this.allocator;
		int allocatedBytes;
		synchronized (allocator)
		{
			allocatedBytes = allocator.g * 65536;
		}
		int targetSize = this.bufferedSize;
		// Below the minimum, loading always continues. Between the limits, it continues only if it
		// already was and the allocated bytes are still under the target. Above the maximum, it
		// stops.
		boolean continueLoading = level == 2 || (level == 1 && this.buffering && allocatedBytes < targetSize);
		this.buffering = continueLoading;
		return continueLoading;
	}

	@Override
	public final void onStopped(PlayerContext player)
	{
		this.bufferedSize = 0;
		this.buffering = false;
		synchronized (this.allocator)
		{
			this.allocator.B(0);
		}
	}

	@Override
	public final void onReleased(PlayerContext player)
	{
		this.bufferedSize = 0;
		this.buffering = false;
		synchronized (this.allocator)
		{
			this.allocator.B(0);
		}
	}

	@Override
	public final long getBackBufferDurationUs()
	{
		return 0L;
	}

	@Override
	public final vO getAllocator()
	{
		return this.allocator;
	}
}
