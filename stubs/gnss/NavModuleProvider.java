// Stand-in for a Hilt generated provider (reads a navigation module's binding).
package gnss;

public class NavModuleProvider implements ValueProvider {
    public Module module;

    @Override
    public Object get() {
        return null;
    }

    public static class Module {
        public Object navigation;
    }
}
