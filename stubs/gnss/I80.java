// Stand-in for an AndroidX WebKit internal (WebMessagePort implementation).
package gnss;

public class I80 {
    public Object g;

    public I80(int kind, boolean flag) {
    }
}
