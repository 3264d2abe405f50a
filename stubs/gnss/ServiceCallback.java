// Stand-in for a Play services internal (service callback).
package gnss;

public interface ServiceCallback {
}
