/*
 * Names the two ways of showing a section's tempo; it holds no logic.
 */
package gnss;

/**
 * How the sections page shows a section's tempo: pace (time per distance) or speed
 * (preference gui.gpx.partition.tempoType).
 */
public enum TempoType {
    PACE, SPEED
}
