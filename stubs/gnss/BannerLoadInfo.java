// Stand-in for a Google Mobile Ads internal (banner load info of a request).
package gnss;

public class BannerLoadInfo {
    public BannerLoadInfo(LoadCallback callback, BannerSpec banner, LoaderConfig config, int kind) {
    }
}
