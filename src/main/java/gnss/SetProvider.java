package gnss;

import java.util.HashSet;
import java.util.Set;

public interface SetProvider {
    Set getEntries();

    Set getExcluded();

    Set getIncluded();

    String getName();

    Set getPending();

    void setEntries(HashSet hashSet);

    void setExcluded(HashSet hashSet);

    void setIncluded(HashSet hashSet);

    void setName(String str);

    void setPending(HashSet hashSet);
}
