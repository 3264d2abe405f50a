// Stand-in for a Google Mobile Ads internal (caching provider).
package gnss;

public class CachedProvider {
    public Object zzb() {
        return null;
    }
}
