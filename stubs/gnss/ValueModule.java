// Stand-in for a Dagger module of a Play services internal (holds one value).
package gnss;

public class ValueModule {
    public Object value;
}
