// Stand-in for an androidx.appcompat internal (action bar over a DecorToolbar).
package gnss;

public class ToolbarController {
    public Object decorToolbar;
    public Object titleAdapter;
}
