// Stand-in for a mapsforge internal (Model).
package gnss;

public class MapModel {
    public DisplayModel displayModel;
}
