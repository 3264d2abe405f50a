// Stand-in for a Google Mobile Ads internal (response settings of an ad load).
package gnss;

public class AdResponseInfo {
}
