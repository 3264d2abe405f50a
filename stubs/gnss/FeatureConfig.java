// Stand-in for a library internal (config a feature is built with).
package gnss;

public class FeatureConfig {
}
