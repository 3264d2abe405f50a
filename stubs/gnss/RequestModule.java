// Stand-in for a Google Mobile Ads internal (request module).
package gnss;

public class RequestModule {
    public RequestModule(RequestState state) {
    }
}
