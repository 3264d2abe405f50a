// Stand-in for a media3 internal (LoadControl).
package gnss;

public interface BufferingPolicy {
    boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs);

    void onTracksSelected(PlayerContext player, RendererSlot[] renderers, TrackChoice[] trackSelectionArray);

    void onPrepared(PlayerContext player);

    boolean shouldContinueLoading(PlayerContext player, long bufferedDurationUs, float playbackSpeed);

    void onStopped(PlayerContext player);

    void onReleased(PlayerContext player);

    long getBackBufferDurationUs();

    vO getAllocator();
}
