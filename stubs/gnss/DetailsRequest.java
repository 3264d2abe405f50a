// Stand-in for a Play services internal (details request).
package gnss;

public class DetailsRequest {
}
