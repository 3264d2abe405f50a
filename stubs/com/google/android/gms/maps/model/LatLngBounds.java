// Stand-in for the Maps SDK's LatLngBounds.
package com.google.android.gms.maps.model;

import java.io.Serializable;

public final class LatLngBounds implements Serializable {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        // Takes any two corners, while LatLngBounds throws IllegalArgumentException when northeast
        // lies south of southwest.
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
