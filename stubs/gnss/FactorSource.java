// Stand-in for a library internal (a multiplier source).
package gnss;

public interface FactorSource {
    double getMultiplier();
}
