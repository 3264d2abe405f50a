/*
 * Declares creating a D20 from a G20 with a timeout, plus a no-argument zzb.
 */
package gnss;

public interface FrameScheduler {
    D20 createRequest(G20 request, long timeout);

    void zzb();
}
