// Stand-in for a Play Integrity internal (the token request's callback).
package gnss;

public class TokenCallback {
    public TokenCallback(IntegrityClient client, TaskSource source) {
    }
}
