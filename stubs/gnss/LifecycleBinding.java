// Stand-in for an androidx internal (an owner's observer registration with its host).
package gnss;

import java.lang.ref.WeakReference;

public class LifecycleBinding {
    public TrackedOwnersHost host;
    public WeakReference ownerRef;
    public LifecycleObserver observer;
}
