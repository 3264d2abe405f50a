// Stand-in for a library internal (the value ProtoDefaults holds).
package gnss;

public class SourceFile {
}
