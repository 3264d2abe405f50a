package gnss;

import java.util.ArrayList;
import java.util.Iterator;

// Matches a time if any of the contained entries matches it.
public final class EntryList implements TimeFilter, Iterable {
    public final ArrayList items = new ArrayList();

    @Override
    public final boolean matches(long time) {
        // An empty list never matches.
        for (TimeEntry e : (ArrayList<TimeEntry>) items) if (e.matches(time)) return true;
        return false;
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a fresh iterator over this list.
        return new EntryIterator(this);
    }
}
