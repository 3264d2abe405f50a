// Stand-in for an AndroidX WebKit internal (WebMessageCompat payload).
package gnss;

public class u8 {
    /** The payload type: 0 string, 1 array buffer. */
    public int b;
    public String c;

    public u8(String data) {
        this.c = data;
    }

    /**
     * The bytes are dropped here; WebMessageCompat keeps them as its array-buffer payload.
     */
    public u8(byte[] data) {
        this.b = 1;
    }
}
