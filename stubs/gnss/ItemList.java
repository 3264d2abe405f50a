// Stand-in for a Google Mobile Ads internal (a native ad's model from a Dagger source).
package gnss;

public class ItemList extends NativeAdModel {
}
