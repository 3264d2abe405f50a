// Stand-in for an androidx.appcompat internal (menu item hover listener).
package gnss;

public interface HA {
    void u(CA menu, IA item);

    void b(CA menu, IA item);
}
