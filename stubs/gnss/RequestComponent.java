// Stand-in for a Google Mobile Ads internal (request component).
package gnss;

public class RequestComponent {
    public RequestComponent(AdComponentImpl root, SourceComponent source, RequestModule module, DefaultModule defaults,
            Object extra1, Object extra2) {
    }

    public RequestLoader get() {
        return null;
    }
}
