// Stand-in for an androidx.appcompat internal (delayed submenu hover runnable).
package gnss;

public final class Ja implements Runnable {
    public Ja(Object owner, Ka next, IA item, CA menu, int kind) {
    }

    @Override
    public void run() {
    }
}
