// Stand-in for a Google Mobile Ads internal (dependency injector).
package gnss;

public interface Injector {
}
