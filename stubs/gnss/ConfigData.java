// Stand-in for a library internal (configuration data).
package gnss;

public class ConfigData {
}
