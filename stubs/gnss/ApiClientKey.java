// Stand-in for a Play services internal (Api.ClientKey).
package gnss;

public class ApiClientKey {
    public ApiClientKey(int kind) {
    }
}
