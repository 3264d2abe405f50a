// Stand-in for a Dagger module of a Play services internal (holds the module instance).
package gnss;

public class ComponentModule {
    public Object instance;
}
