// Stand-in for a Dagger internal (SetFactory: provides a set of bindings).
package gnss;

import java.util.Set;

public interface SetSource extends InstanceProvider {
    @Override
    Set get();
}
