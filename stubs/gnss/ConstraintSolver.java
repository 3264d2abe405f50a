// Stand-in for ConstraintLayout's LinearSystem.
package gnss;

public class ConstraintSolver {
    public SolverVariable createVariable(Object anchor) {
        // Null here, unlike LinearSystem, which returns a variable.
        return null;
    }

    public void addEquality(SolverVariable variable, int value) {
    }
}
