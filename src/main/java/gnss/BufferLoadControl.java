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
		vO imp = new vO();
		this.allocator = imp;
		// All values are in microseconds: 15 s minimum, 30 s maximum, 2.5 s before playback
		// starts, and 5 s after a rebuffer.
		this.minBufferUs = 15000000L;
		this.maxBufferUs = 30000000L;
		this.bufferForPlaybackUs = 2500000L;
		this.bufferForPlaybackAfterRebufferUs = 5000000L;
	}

	@Override
	public final boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs)
	{
		long duration = rebuffering ? this.bufferForPlaybackAfterRebufferUs : this.bufferForPlaybackUs;
		// A zero or negative threshold starts playback at once.
		return duration <= 0 || bufferedDurationUs >= duration;
	}

	@Override
	public final void onTracksSelected(PlayerContext player, RendererSlot[] renderers, TrackChoice[] trackSelectionArray)
	{
		this.bufferedSize = 0;
		// Only the first two slots are counted, so both arrays need at least two entries.
		for (int i = 0; i < 2; i++)
		{
			if (trackSelectionArray[i] != null)
			{
				int i3 = renderers[i].trackType;
				// Track type 1 adds 13107200 and any other type adds 131072000. Types 1 and 2
				// together give 144179200.
				int iMax = i3 != 1 ? 131072000 : 13107200;
				this.bufferedSize += iMax;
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
		// The result is 0 above the maximum, 2 below the minimum and 1 in between.
		int i = bufferedDurationUs > this.maxBufferUs ? 0 : bufferedDurationUs < this.minBufferUs ? 2 : 1;
		vO imp = this.allocator;
		int i5;
		synchronized (imp)
		{
			i5 = imp.g * 65536;
		}
		int i6 = this.bufferedSize;
		// Below the minimum, loading always continues. Between the bounds it continues only if
		// already buffering and g*65536 is under bufferedSize. Above the maximum it stops.
		boolean zTrim = i == 2 || (i == 1 && this.buffering && i5 < i6);
		this.buffering = zTrim;
		return zTrim;
	}

	@Override
	public final void onStopped(PlayerContext player)
	{
		this.bufferedSize = 0;
		this.buffering = false;
		vO imp = this.allocator;
		synchronized (imp)
		{
			imp.B(0);
		}
	}

	@Override
	public final void onReleased(PlayerContext player)
	{
		this.bufferedSize = 0;
		this.buffering = false;
		vO imp = this.allocator;
		synchronized (imp)
		{
			imp.B(0);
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
