// Stand-in for a Google Mobile Ads internal (native ad image).
package gnss;

public class AdImage {
    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public WrappedObject getWrappedDrawable() {
        return null;
    }
}
