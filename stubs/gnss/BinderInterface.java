// Stand-in for a Play services internal (remote interface).
package gnss;

public interface BinderInterface {
}
