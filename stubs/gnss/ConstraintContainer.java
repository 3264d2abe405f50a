// Stand-in for ConstraintLayout's ConstraintWidgetContainer.
package gnss;

public class ConstraintContainer extends LayoutWidget {
}
