// Stand-in for a Google Mobile Ads internal (the observed request's configuration).
package gnss;

public class ConfigType {
}
