// Stand-in for a Google Mobile Ads internal (default module).
package gnss;

public class DefaultModule {
}
