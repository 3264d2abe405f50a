// Stand-in for a Play services internal (a service object a holder owns).
package gnss;

public class ServiceInstance {
}
