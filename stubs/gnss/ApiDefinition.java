// Stand-in for a Play services internal (Api: a named API with its key and builder).
package gnss;

public class ApiDefinition {
    public ApiDefinition(String name, ApiClientKey key, SignInClientBuilder builder) {
    }
}
