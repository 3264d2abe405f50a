// Stand-in for a Dagger internal (a caching factory of one instance).
package gnss;

public class CachedInstanceSource implements InstanceFactory {
    @Override
    public Object create() {
        return null;
    }
}
