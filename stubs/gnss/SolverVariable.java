// Stand-in for a ConstraintLayout solver internal (a solver variable).
package gnss;

public class SolverVariable {
}
