// Stand-in for an androidx.appcompat internal (MenuItemImpl).
package gnss;

public class IA {
}
