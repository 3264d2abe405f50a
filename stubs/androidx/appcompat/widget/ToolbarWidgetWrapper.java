// Stand-in for androidx.appcompat ToolbarWidgetWrapper (R8-renamed members).
package androidx.appcompat.widget;

public class ToolbarWidgetWrapper {
    public Toolbar a;
}
