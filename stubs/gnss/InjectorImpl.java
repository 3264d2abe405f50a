// Stand-in for a Google Mobile Ads internal (dependency injector component).
package gnss;

public class InjectorImpl implements Injector {
    public InjectorImpl parent;
}
