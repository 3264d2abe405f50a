// Stand-in for a Hilt generated provider (reads a view module's binding).
package gnss;

public class ViewModuleProvider implements ValueProvider {
    public Module module;

    @Override
    public Object get() {
        return null;
    }

    public static class Module {
        public Object view;
    }
}
