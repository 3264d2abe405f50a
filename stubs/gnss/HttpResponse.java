// Stand-in for an OkHttp internal (Response).
package gnss;

public class HttpResponse {
    public Object body;

    public HttpResponseBuilder newBuilder() {
        // Starts empty in this stub; OkHttp's newBuilder copies this response's fields, body
        // included.
        return new HttpResponseBuilder();
    }
}
