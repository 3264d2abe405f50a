// Stand-in for a library internal (lazily shared holder of a flag property).
package gnss;

public class PropertyHolder {
    public final Object property = new ObservableProperty(null);

    public PropertyHolder(int kind) {
    }
}
