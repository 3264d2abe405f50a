// Stand-in for a Google Mobile Ads internal (banner specification).
package gnss;

public class BannerSpec {
}
