// Stand-in for a Google Mobile Ads internal (loader options).
package gnss;

public class LoaderOptions {
}
