// Stand-in for a Play services internal (a service run on a scheduler).
package gnss;

public class ScheduledService {
    public ScheduledService(Scheduler scheduler, int kind, ProvidedService service) {
    }
}
