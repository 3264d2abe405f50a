// Stand-in for a mapsforge internal (Layers).
package gnss;

import java.util.Collections;
import java.util.Iterator;

public class LayerList implements Iterable {
    public LayerList(Redrawer redrawer, DisplayModel displayModel) {
    }

    @Override
    public Iterator iterator() {
        // Always empty in this stub, unlike mapsforge's Layers, which iterates its layers.
        return Collections.emptyIterator();
    }
}
