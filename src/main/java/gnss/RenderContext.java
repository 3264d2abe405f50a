/*
 * Immutable holder for the line width handed to route drawing.
 */
package gnss;

/**
 * How route lines are drawn: their width in dp.
 */
public final class RenderContext {
    public final float lineWidth;

    public RenderContext(float lineWidth) {
        this.lineWidth = lineWidth;
    }
}
