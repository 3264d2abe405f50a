// Stand-in for a Dagger internal (a provider read through create()).
package gnss;

public interface ObjectProvider {
    Object create();
}
