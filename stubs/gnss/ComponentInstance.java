// Stand-in for a Play services internal (the instance a Dagger factory provides).
package gnss;

public class ComponentInstance {
}
