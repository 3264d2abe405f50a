// Stand-in for a Hilt generated provider (reads a settings module's binding).
package gnss;

public class SettingsModuleProvider implements ValueProvider {
    public Module module;

    @Override
    public Object get() {
        return null;
    }

    public static class Module {
        public Object settings;
    }
}
