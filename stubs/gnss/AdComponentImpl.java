// Stand-in for a Google Mobile Ads internal (ad component implementation).
package gnss;

public class AdComponentImpl implements AdComponent {
    public AdComponentImpl root;
}
