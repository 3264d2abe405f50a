// Stand-in for an OkHttp internal (Response.Builder).
package gnss;

public class HttpResponseBuilder {
    public Object body;

    public HttpResponse build() {
        // Drops the body in this stub; OkHttp's build carries it over.
        return new HttpResponse();
    }
}
