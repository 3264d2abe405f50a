/*
 * An immutable bundle of what the file browser needs: the callback that receives the chosen file,
 * the title, the start options and a kind.
 */
package gnss;

/**
 * A request to the in-app file browser: who gets the file, the title, where to browse.
 */
public final class FileBrowserRequest {
    public final FileSelectionCallback callback;
    public final String title;
    public final FileBrowserOptions options;
    public final int kind;

    public FileBrowserRequest(FileSelectionCallback callback, String title, FileBrowserOptions options, int kind) {
        this.callback = callback;
        this.title = title;
        this.options = options;
        this.kind = kind;
    }
}
