// Stand-in for a Hilt generated component (a sensor module's binding).
package gnss;

public interface SensorComponent {
}
