// Stand-in for a media3 internal (DefaultAllocator).
package gnss;

public class vO {
    public int g;

    public synchronized void B(int targetBufferSize) {
    }
}
