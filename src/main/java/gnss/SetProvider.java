/*
 * Contract for an object with a name and four sets (entries, excluded, included and pending), each
 * read as a Set and replaced with a HashSet.
 */
package gnss;

import java.util.HashSet;
import java.util.Set;

public interface SetProvider {
    Set getEntries();

    Set getExcluded();

    Set getIncluded();

    String getName();

    Set getPending();

    void setEntries(HashSet entries);

    void setExcluded(HashSet excluded);

    void setIncluded(HashSet included);

    void setName(String name);

    void setPending(HashSet pending);
}
