// Stand-in for a media3 internal (TrackOutput.CryptoData).
package gnss;

public class SampleCryptoData {
}
