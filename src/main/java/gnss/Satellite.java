/*
 * A snapshot of one satellite from a GnssStatus. The static factory collects every entry into a
 * TreeSet sorted by compareTo.
 */
package gnss;

import android.location.GnssStatus;

import java.util.TreeSet;

/**
 * One satellite of a GnssStatus, ordered by system and number.
 */
public final class Satellite implements Comparable<Satellite> {
    public final GnssSystem system;
    public final int prn;
    public final float azimuth;
    public final float elevation;
    public final float cn0;
    /**
     * Taken from usedInFix: true when the satellite was used in the latest position.
     */
    public final boolean seenInPosition;

    public Satellite(GnssSystem system, int prn, float azimuth, float elevation, float cn0, boolean seenInPosition) {
        this.system = system;
        this.prn = prn;
        this.azimuth = azimuth;
        this.elevation = elevation;
        this.cn0 = cn0;
        this.seenInPosition = seenInPosition;
    }

    /**
     * The set treats compareTo 0 as equal, so a later entry with the same system and svid is
     * dropped. For example, a satellite reported on two carrier frequencies keeps only its first
     * entry.
     */
    public static TreeSet<Satellite> of(GnssStatus status) {
        final TreeSet<Satellite> satellites = new TreeSet<>();
        for (int i = 0; i < status.getSatelliteCount(); i++) {
            satellites.add(new Satellite(GnssSystem.of(status.getConstellationType(i)), status.getSvid(i),
                    status.getAzimuthDegrees(i), status.getElevationDegrees(i), status.getCn0DbHz(i), status.usedInFix(i)));
        }
        return satellites;
    }

    @Override
    public int compareTo(Satellite other) {
        // Systems sort by enum declaration order, then by PRN. Two GPS satellites 5 and 12 sort 5
        // before 12.
        return system != other.system ? system.compareTo(other.system) : Integer.compare(prn, other.prn);
    }
}
