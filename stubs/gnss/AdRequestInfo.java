// Stand-in for a Google Mobile Ads internal (request info of an ad load).
package gnss;

public class AdRequestInfo {
}
