// Stand-in for a Hilt generated provider (reads a map module's binding).
package gnss;

public class MapModuleProvider implements ValueProvider {
    public Module module;

    @Override
    public Object get() {
        // Always null here with module unread, whereas a generated provider returns the module's
        // binding.
        return null;
    }

    public static class Module {
        public Object map;
    }
}
