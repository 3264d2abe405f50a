// Stand-in for a Google Mobile Ads internal (provider of the ad configuration component).
package gnss;

public class AdConfigProvider implements ComponentProvider {
    public Component get() {
        return null;
    }

    public static class Component {
        public Object getConfig() {
            return null;
        }
    }
}
