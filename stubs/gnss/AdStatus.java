// Stand-in for a Google Mobile Ads internal (ad error status).
package gnss;

public class AdStatus {
    public AdStatus(int code) {
    }
}
