// Stand-in for a Play services internal (task completion source).
package gnss;

public class TaskCompletion {
}
