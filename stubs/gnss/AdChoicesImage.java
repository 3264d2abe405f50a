// Stand-in for a Google Mobile Ads internal (AdChoices image over a remote image).
package gnss;

public class AdChoicesImage {
    public AdChoicesImage(RemoteAdImage image) {
    }
}
