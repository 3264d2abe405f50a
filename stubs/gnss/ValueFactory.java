// Stand-in for a Google Mobile Ads internal (factory of one value).
package gnss;

public interface ValueFactory {
    Object create();
}
