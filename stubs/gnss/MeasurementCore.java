// Stand-in for a Google Analytics measurement internal (measurement core).
package gnss;

public class MeasurementCore {
    public Object clock;
    public long counter;
    public String identifier;

    public void enqueue(Runnable task) {
    }
}
