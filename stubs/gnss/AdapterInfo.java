// Stand-in for a Google Mobile Ads internal (mediation adapter).
package gnss;

public class AdapterInfo {
    public String name;
}
