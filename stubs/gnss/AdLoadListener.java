// Stand-in for a Google Mobile Ads internal (ad load listener forwarding to a sink).
package gnss;

public class AdLoadListener {
    public AdLoadListener(AdLoaderWrapper loader, WriterSink sink) {
    }
}
