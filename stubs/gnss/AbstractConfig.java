// Stand-in for a library internal (base of a configuration value class).
package gnss;

public abstract class AbstractConfig {
}
