// Stand-in for a library internal (a source of feature names).
package gnss;

public interface FeatureSource {
    String[] getFeatures();
}
