// Stand-in for a ConstraintLayout solver internal (a widget's anchor).
package gnss;

public class ConstraintAnchor {
    public int margin;
    public SolverVariable variable;
}
