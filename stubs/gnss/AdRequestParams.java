// Stand-in for a Google Mobile Ads internal (mediation ad request parameters).
package gnss;

public class AdRequestParams {
}
