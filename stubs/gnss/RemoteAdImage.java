// Stand-in for a Google Mobile Ads internal (remote native ad image interface).
package gnss;

public interface RemoteAdImage {
}
