// Stand-in for a Google Mobile Ads internal (asynchronous step of a load pipeline).
package gnss;

public interface AsyncTransform {
    ListenableFutureHolder loadAd(Object input) throws ResponseException;
}
