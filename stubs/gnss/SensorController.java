// Stand-in for a Hilt generated component (the sensor binding as GnssComponent takes it).
package gnss;

public interface SensorController {
}
