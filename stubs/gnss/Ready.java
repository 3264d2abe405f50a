// Stand-in for a Kotlin stdlib internal (IndexedValue).
package gnss;

public class Ready {
    public int index;
    public Object value;
}
