// Stand-in for a library internal (configuration source).
package gnss;

public class ConfigSource {
}
