// Stand-in for a Google Mobile Ads internal (ad view size).
package gnss;

public class AdSizeSpec {
    public AdSizeSpec(int kind, int width, int height) {
    }
}
