// Stand-in for a library internal (router with a queue of pending requests).
package gnss;

import java.util.LinkedList;

public class v30 {
    public we f;
    public Object g;
    public Object h = new LinkedList();
}
