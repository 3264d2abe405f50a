// Stand-in for a Tink internal (LegacyProtoKey).
package gnss;

public class LegacyKey {
}
