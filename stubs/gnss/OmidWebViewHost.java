// Stand-in for an OM SDK internal (host of the OMID web view).
package gnss;

public class OmidWebViewHost {
    public Object webView;
}
