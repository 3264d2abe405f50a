/*
 * Holds a single shared SourceFile instance, created when the class is initialized.
 */
package gnss;

public abstract class ProtoDefaults {
    public static final SourceFile INSTANCE = new SourceFile();
}
