// Stand-in for ConstraintLayout's ConstraintWidget.
package gnss;

public class LayoutWidget {
    public int horizontalResolution;
    public int verticalResolution;
    public int[] dimensionBehaviors = new int[2];
    public ConstraintAnchor leftAnchor = new ConstraintAnchor();
    public ConstraintAnchor topAnchor = new ConstraintAnchor();
    public ConstraintAnchor rightAnchor = new ConstraintAnchor();
    public ConstraintAnchor bottomAnchor = new ConstraintAnchor();
    public ConstraintAnchor baselineAnchor = new ConstraintAnchor();
    public int x;
    public int y;
    public int width;
    public int height;
    public int minWidth;
    public int minHeight;
    public int baselineDistance;
    public int visibility;

    /**
     * Both getters return the stored size even for a GONE widget; ConstraintWidget returns 0 then.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
