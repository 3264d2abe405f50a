// Stand-in for a Play services internal (a component bound to a context).
package gnss;

public interface ContextComponent {
}
