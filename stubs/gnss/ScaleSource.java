// Stand-in for a mapsforge internal (scale bar steps).
package gnss;

public interface ScaleSource {
    int[] getScaleSteps();
}
