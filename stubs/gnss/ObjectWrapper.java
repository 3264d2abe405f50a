// Stand-in for a Google Mobile Ads internal (wrapped object passed through binder calls).
package gnss;

public interface ObjectWrapper {
}
