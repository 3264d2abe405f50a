// Stand-in for a Google Mobile Ads internal (future of a load result).
package gnss;

public class AdResultFuture {
}
