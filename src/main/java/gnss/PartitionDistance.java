/*
 * Lists the distance choices for track sections.
 */
package gnss;

/**
 * Section lengths for sections by distance (preference gui.gpx.partition.distance). VALUES are
 * metres per kilometre of the distance unit: times the unit's kilometres they give metres.
 */
public enum PartitionDistance {
    HALF, ONE, TWO, FIVE, TEN;

    /**
     * One value per constant, in the constants' order; TWO gives 2000.
     */
    public static final double[] VALUES = {500, 1000, 2000, 5000, 10000};
}
