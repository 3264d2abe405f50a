// Stand-in for a Play services internal (a service from a Dagger source).
package gnss;

public class ProvidedService {
}
