/*
 * Pairs a remote directory path with a file name.
 */
package gnss;

/**
 * A file offered for download: its directory path under the server URL and its name.
 */
public final class RemoteEntry {
    public final String path;
    public final String name;

    public RemoteEntry(String path, String name) {
        this.path = path;
        this.name = name;
    }

    /** The name it is stored under: the plain file name. */
    public String localName() {
        // File.getName keeps only the text after the last separator, so "maps/a.map" becomes
        // "a.map".
        return new java.io.File(name).getName();
    }
}
