// Stand-in for a Play Integrity internal (an integrity token request).
package gnss;

public class TokenRequest {
}
