// Stand-in for a Google Mobile Ads internal (request loader).
package gnss;

public class RequestLoader {
    public Object createRequest() {
        return null;
    }

    public AdResultFuture load(Object request) {
        return null;
    }
}
