// Stand-in for a Google Mobile Ads internal (mediation adapter initialization task).
package gnss;

public class AdapterInitTask {
    public Object adapter;
    public Object loader;
    public Object config;
    public Object request;
}
