// Stand-in for a Play services internal (a shared task scheduler).
package gnss;

public class Scheduler {
}
