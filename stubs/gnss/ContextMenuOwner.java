// Stand-in for a library internal (owner of a row's context menu).
package gnss;

public class ContextMenuOwner {
}
