// Stand-in for a Play services internal (the instance a Dagger module provides).
package gnss;

public class ModuleInstance {
}
