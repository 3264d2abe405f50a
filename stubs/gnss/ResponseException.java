// Stand-in for a Google Mobile Ads internal (ad response failure).
package gnss;

public class ResponseException extends Exception {
}
