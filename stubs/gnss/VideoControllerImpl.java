// Stand-in for a Google Mobile Ads internal (video controller).
package gnss;

public class VideoControllerImpl {
    public final Object lock = new Object();
    public ContentChangedListenerProxy contentChangedListener;
}
