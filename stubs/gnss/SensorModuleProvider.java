// Stand-in for a Hilt generated provider (reads a sensor module's binding).
package gnss;

public class SensorModuleProvider implements ValueProvider {
    public Module module;

    @Override
    public Object get() {
        return null;
    }

    public static class Module {
        public Object sensor;
    }
}
