// Stand-in for a Google Mobile Ads internal (receiver of mediation ad events).
package gnss;

public interface AdDelegate {
    void onAdEvent(ObjectWrapper adSlot);
}
