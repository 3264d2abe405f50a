// Stand-in for a Play services internal (a consumer of one object).
package gnss;

public interface ObjectConsumer {
    void accept(Object obj);
}
