// Stand-in for a Hilt generated provider (of the application component).
package gnss;

public class AppComponentProvider implements ValueProvider {
    @Override
    public AppComponent get() {
        return null;
    }
}
