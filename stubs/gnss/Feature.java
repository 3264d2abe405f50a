// Stand-in for an androidx.webkit internal (ConditionallySupportedFeature).
package gnss;

public interface Feature {
}
