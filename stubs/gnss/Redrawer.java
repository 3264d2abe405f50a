// Stand-in for a mapsforge internal (Redrawer).
package gnss;

public interface Redrawer {
}
