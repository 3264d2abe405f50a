// Stand-in for a Google Mobile Ads internal (ad event listener).
package gnss;

public class AdEventListener {
    public static class Holder {
        public AdEventListener listener;
    }
}
