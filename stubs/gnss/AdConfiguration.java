// Stand-in for a Google Mobile Ads internal (mediation ad configuration).
package gnss;

public class AdConfiguration {
}
