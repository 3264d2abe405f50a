/*
 * Holds an immutable camera position and converts it to and from an XML element with lat, lon,
 * zoom and bearing attributes.
 */
package gnss;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A map camera: centre in degrees, zoom level and bearing; kept across restarts as a small XML
 * element {@code <camera lat lon zoom bearing/>}.
 */
public final class MapCamera {
    public final double latitude;
    public final double longitude;
    public final double zoom;
    public final int bearing;

    public MapCamera(double latitude, double longitude, double zoom, int bearing) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoom = zoom;
        this.bearing = bearing;
    }

    public MapCamera(Element element) {
        // A missing or non-numeric attribute makes the parse throw NumberFormatException, so no
        // camera is built.
        this(Double.parseDouble(element.getAttribute("lat")), Double.parseDouble(element.getAttribute("lon")),
                Double.parseDouble(element.getAttribute("zoom")), Integer.parseInt(element.getAttribute("bearing")));
    }

    public String toXml() throws Exception {
        // Starts from a parsed empty camera element, sets the four attributes and serializes it as
        // UTF-8; any parser or serializer failure propagates as Exception.
        Document document = ViewHelper.parseXml("<camera/>");
        Element element = document.getDocumentElement();
        // Double.toString gives text that Double.parseDouble reads back to the same value, so a
        // camera survives the round trip unchanged.
        element.setAttribute("lat", Double.toString(latitude));
        element.setAttribute("lon", Double.toString(longitude));
        element.setAttribute("zoom", Double.toString(zoom));
        element.setAttribute("bearing", Integer.toString(bearing));
        return ViewHelper.documentToString(document, "UTF-8");
    }
}
