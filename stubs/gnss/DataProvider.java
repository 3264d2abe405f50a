// Stand-in for a Hilt generated provider (of a data binding).
package gnss;

public class DataProvider implements ValueProvider {
    @Override
    public Object get() {
        return null;
    }
}
