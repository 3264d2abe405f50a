/*
 * Holds one section's distance and duration as immutable values, set once by the constructor.
 */
package gnss;

/**
 * One section of a track on the sections page: its distance in metres and duration in seconds.
 */
public final class Section {
    public final double distance;
    public final double duration;

    public Section(double distance, double duration) {
        this.distance = distance;
        this.duration = duration;
    }
}
