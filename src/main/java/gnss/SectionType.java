/*
 * Two ways a track can be divided: by distance or by duration.
 */
package gnss;

/**
 * What the sections page divides a track by (preference gui.gpx.partition.sectionType).
 */
public enum SectionType {
    DISTANCE, DURATION
}
