// Stand-in for a Google Mobile Ads internal (loader configuration).
package gnss;

public class LoaderConfig {
}
