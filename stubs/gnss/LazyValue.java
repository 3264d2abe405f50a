// Stand-in for a Dagger internal (dagger.Lazy).
package gnss;

public interface LazyValue {
}
