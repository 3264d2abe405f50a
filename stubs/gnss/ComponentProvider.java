// Stand-in for a Google Mobile Ads internal (provider of a component).
package gnss;

public interface ComponentProvider {
}
